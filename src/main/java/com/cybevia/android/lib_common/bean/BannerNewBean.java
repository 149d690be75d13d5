/*
 * Carries one banner or news entry as public mutable fields and is Serializable as a whole;
 * NewBannerAllBean and NewBannerTypeTwoAllBean hold lists of it.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;

public class BannerNewBean implements Serializable {
    //作者的昵称。
    public String author;
    // 评论数量
    public int commentCount;
    //        消息封面
    public String coverImg;
    //        跳转类型
    public int jumpType;
    //        跳转地址
    public String jumpUrl;
    //        消息ID
    public int newsId;
    //        消息发布时间
    public String pushTime;
    //        消息标题
    public String title;
}
