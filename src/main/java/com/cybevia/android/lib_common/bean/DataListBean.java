/*
 * Holds one item of a list response, filled by Gson straight from JSON into its fields. It carries
 * fields for many kinds of item, and any one response fills only some of them, leaving the rest at
 * null, 0 or false. Lombok's @Data adds setters, equals, hashCode and toString. It skips each
 * getter and canEqual written here, so those hand-written versions are the ones used. Items can
 * nest through dataListBeans.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode compare every field, nested lists included, so two items match
 * only when all fields, not just ids, agree.
 */
@Data
public class DataListBean implements Serializable {
    /**
     * Gson leaves an int at 0 when its key is absent, so an id of 0 cannot be told apart from a
     * missing one. The same holds for the other int fields.
     */
    public int id;
    /**
     * Each name given here equals the field name, so JSON keys still match if the field is
     * renamed; unannotated fields lose their key on rename.
     */
    @SerializedName("special")
    private boolean special;
    @SerializedName("defaultStatus")
    private boolean defaultStatus;
    public int userChannelId;
    @SerializedName("sort")
    private int sort;
    public boolean hasSubChannel;
    public String title;
    public String publisherAvatar;
    public String publisherName;
    public String name;
    /**
     * Counts arrive as strings, so arithmetic or sorting on them needs a parse that can fail on
     * non-numeric text.
     */
    public String commentsNumber;
    public String createTimeStr;
    /**
     * Java serialization of this bean throws NotSerializableException unless the runtime object
     * held here is Serializable. The same rule applies to the Object fields below.
     */
    public DetailBean detailObject;
    public String avatar;
    public String focusCount;
    public String pushCount;
    public String profile;
    public boolean focusStatus;
    public boolean myPeopleyesAccount;
    public int userId;
    public String nickname;
    public String thumbsCount;
    public boolean thumbsStatus;
    public String pushTime;
    public String content;
    private String authorProfile;
    public String result;
    public String keyWord;
    public String author;
    public String videoUrl;
    public String commentCount;
    public int type;
    public List<String> imgList;
    private String coverImg;//视频封面
    private String videoLength;//视频长度


    private int dictId;
    private String dictItemName;
    private String dictItemCode;
    /**
     * Each element is the same type, so items form a tree. The generated equals, hashCode and
     * toString walk it recursively, and the nesting must stay acyclic.
     */
    private List<DataListBean> dataListBeans;
    private boolean showApply;
    private boolean showFocus;
    private String label; //标签名

    private boolean requireStatus; //是否必选
    private int maxLength;   //输入最大长度

    private String paramName;
    private String paramValue;
    private String authorAvatar;
    private int peopleyesAccountId;
    /**
     * Gson reads this from the JSON key isChecked, since it uses field names. Lombok's setter
     * drops the prefix and becomes setChecked.
     */
    private boolean isChecked;
    private int userHistoryId;   //浏览历史id
    private String dateStr; //日期
    private String createTime;// 日期
    private int collectionId;
    private int newsId;
    private int fromUserId;
    private int extend;
    private String contentUrl; //文章url
    private String readCount;//文章阅读量
    /**
     * Gson fills an Object field with whatever the JSON holds: a String, Double, Boolean, List or
     * map. Callers must check the runtime type before casting.
     */
    private Object channelType;
    private Object cssTemplate;//文章模板
    private int dataType;
    private int layoutType;
    private String shareImg;
    private String shareDesc;
    private String introduction;
    private boolean isSearchChecked;

    /**
     * Lombok's equals calls other.canEqual(this). Because the test is instanceof, a subclass
     * compares equal to a parent unless it overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DataListBean;
    }

    public int getId() {
        return id;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public int getUserChannelId() {
        return userChannelId;
    }

    public int getSort() {
        return sort;
    }

    public boolean isHasSubChannel() {
        return hasSubChannel;
    }

    public String getTitle() {
        return title;
    }

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getName() {
        return name;
    }

    public String getCommentsNumber() {
        return commentsNumber;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public DetailBean getDetailObject() {
        return detailObject;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public String getPushCount() {
        return pushCount;
    }

    public String getProfile() {
        return profile;
    }

    public boolean isFocusStatus() {
        return focusStatus;
    }

    public boolean isMyPeopleyesAccount() {
        return myPeopleyesAccount;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumbsCount() {
        return thumbsCount;
    }

    public boolean isThumbsStatus() {
        return thumbsStatus;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getAuthor() {
        return author;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public int getType() {
        return type;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public int getDictId() {
        return dictId;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    public String getDictItemCode() {
        return dictItemCode;
    }

    public List<DataListBean> getDataListBeans() {
        return dataListBeans;
    }

    public boolean isShowApply() {
        return showApply;
    }

    public boolean isShowFocus() {
        return showFocus;
    }

    public String getLabel() {
        return label;
    }

    public boolean isRequireStatus() {
        return requireStatus;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getPeopleyesAccountId() {
        return peopleyesAccountId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getUserHistoryId() {
        return userHistoryId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public int getExtend() {
        return extend;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getReadCount() {
        return readCount;
    }

    public Object getChannelType() {
        return channelType;
    }

    public Object getCssTemplate() {
        return cssTemplate;
    }

    public int getDataType() {
        return dataType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getAuthorProfile() {
        // Null becomes an empty string, so callers can use the profile in text without a null
        // check. The stored field stays null, and equals still sees it that way.
        return authorProfile == null ? "" : authorProfile;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Like isChecked, the key is isSearchChecked and the Lombok setter is setSearchChecked.
     */
    public boolean isSearchChecked() {
        return isSearchChecked;
    }
}
