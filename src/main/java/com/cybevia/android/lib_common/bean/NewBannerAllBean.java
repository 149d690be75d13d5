/*
 * Banner section with a public list of BannerNewBean; currentType returns NEW_BANNER_NEW_TYPE,
 * which is 2.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

public class NewBannerAllBean extends NewAllBean {
    //轮播图集合(新)
    public List<BannerNewBean> bannerList;
    @Override
    public int currentType() {
        return NEW_BANNER_NEW_TYPE;
    }
}
