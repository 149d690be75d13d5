/*
 * Serializable data holder for one account's profile, counters and follow flags, with Lombok @Data
 * generating accessors, equals, hashCode and toString; it nests lists of ProfileListBean and
 * TabInfoListBean.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PeopleEyeAccountBean implements Serializable {

    private int id;
    private String avatar;
    private String name;
    /**
     * 关注量
     */
    private String focusCount;
    /**
     * 推送量
     */
    private String pushCount;
    private String profile;
    /**
     * 关注状态,是否关注于该人眼账号
     */
    private boolean focusStatus;
    /**
     * 是否属于自己的人眼账号
     */
    private boolean myPeopleyesAccount;
    /**
     * 阅读量
     */
    private String readCount;
    private String introduction;
    private String coverImg;
    private boolean attestationStatus;
    /**
     * Each entry pairs an icon with a profile text, as ProfileListBean defines.
     */
    private List<ProfileListBean> profileList;
    private List<TabInfoListBean> tabInfoList;
    private List<String> tagList;

}
