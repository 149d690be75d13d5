/*
 * Holds a brand pavilion list of PeopleEyeAccountBean; currentType reports
 * NEW_BRAND_PAVILION_TYPE, which is 6.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

import lombok.Data;

@Data
public class BrandPavilionListBean extends NewAllBean {

    /*
     * 品牌馆
     */
    private List<PeopleEyeAccountBean> brandPavilionList;

    @Override
    public int currentType() {
        return NEW_BRAND_PAVILION_TYPE;
    }
}
