/*
 * Base for the sections of a mixed list: each subclass holds one kind of item list and reports a
 * type constant through currentType.
 */
package com.cybevia.android.lib_common.bean;

public abstract class NewAllBean {
    //type
    //新闻顶部
    public static final int NEW_TOP_NEW_TYPE = 1;
    //新闻轮播图
    public static final int NEW_BANNER_NEW_TYPE = 2;
    //普通新闻列表
    public static final int NEW_NEWS_TYPE = 3;
    //新闻轮播图（新）
    public static final int NEW_BANNER_TWO_TYPE = 4;
    //人民之眼
    public static final int NEW_PEOPLE_ACCOUNT_TYPE = 5;
    //品牌馆
    public static final int NEW_BRAND_PAVILION_TYPE = 6;
    //讲堂
    public static final int NEW_LECTURE_HALL_TYPE = 7;
    //数字文创
    public static final int NEW_DIGITAL_CULTURAL_CREATIVE_TYPE = 8;

    /**
     * Each subclass here returns a different constant from 1 to 8, so the value alone tells which
     * subclass and list an item holds.
     */
    public abstract int currentType();
}
