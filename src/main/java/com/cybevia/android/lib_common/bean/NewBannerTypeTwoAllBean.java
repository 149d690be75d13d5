/*
 * Second banner section, also a BannerNewBean list but private with Lombok accessors; reports
 * NEW_BANNER_TWO_TYPE, which is 4.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

import lombok.Data;

@Data
public class NewBannerTypeTwoAllBean extends NewAllBean {

    /*
     *   新闻轮播图（新）
     */
    private List<BannerNewBean> bannerTypeTwoAllBeans;

    @Override
    public int currentType() {
        return NEW_BANNER_TWO_TYPE;
    }
}
