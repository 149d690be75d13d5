/*
 * Holds fields from many different server responses in one flat bean, such as login and profile
 * data, channel lists, news feeds, article detail, account verification and app-update info. Gson
 * fills only the fields present in each JSON payload. Lombok's @Data adds accessors, equals,
 * hashCode and toString for every field, and Serializable lets instances go through Java
 * serialization.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;
import com.cybevia.android.lib_common.widget.selection.Label;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DataBean implements Serializable{
    private String mobile;
    private int version;
    private int platform;
    private String token;
    private boolean infoPerfect;
    private int inviteUserId;
    private String nickname;
    private int gender;
    private int userId;
    private int id;
    private String avatar;
    private int defaultChannel;
    private String personProfile;
    /**
     * Because this is typed as Object, Gson keeps whichever JSON type arrives, so a number becomes
     * a Double and a string stays a String. Callers must check the type before using it.
     */
    private Object readCount;
    private Object focusCount;
    private boolean canApplyPeopleyesAccount;
    /**
     * The serialized names match the field names, so these annotations keep the JSON keys fixed
     * even if the fields are renamed.
     */
    @SerializedName("myChannel")
    private List<Label> myChannel;
    @SerializedName("moreChannel")
    private List<Label> moreChannel;
    @SerializedName("newsChannelList")
    private List<NewsChannelListBean> newsChannelList;
    /**
     * Java serialization of this bean throws NotSerializableException if any populated list holds
     * elements whose class is not Serializable.
     */
    public List<TopNewBean> topNewsList;
    public List<BannerNewBean> bannerList;
    public List<DataListBean> newsList;
    private int code;
    private String message;
    private String createTime;
    public String title;
    public String content;
    public String videoUrl;
    public int type;
    private String coverImg;
    public int authorId;
    public String author;
    public String authorAvatar;
    public String pushTime;
    public boolean focusStatus;
    public boolean thumbsStatus;
    /**
     * These counts are held as String, unlike the int fields, so they must be parsed before any
     * arithmetic.
     */
    public String thumbsCount;
    public String commentCount;
    public boolean collectStatus;
    public List<DataListBean> aboutNews;
    private String name;
    private String pushCount;
    private String profile;
    private boolean myPeopleyesAccount;
    private String imgUrl;
    private String videoResId;
    private int verifyStatus;
    private int peopleyesAccountId;
    private String verifyReason;
    private boolean showFocus;
    private boolean showApply;
    private String videoCoverImg;
    private String description;
    private String shareImage;
    private String webpageUrl;
    private boolean updateStatus;
    private boolean forceStatus;
    private String currentVersion;
    private String pkgUrl;
    private List<DataListBean> formList;
    private int userChannelId;
    private String contentUrl;
    private List<PeopleEyeAccountBean> peopleyesAccountList;
    private boolean hasAudio;
    private String audioUrl;
    private List<String> imgList;
    private int certificationStatus;
    private String certVerifyReason;
    private String certifyId;
    private int dataId;
    private String introduction;
    private boolean attestationStatus;
    private List<ProfileListBean> profileList;
    private List<TabInfoListBean> tabInfoList;
    private List<String> tagList;
}
