/*
 * Holds a digital cultural creative list of PeopleEyeAccountBean; currentType reports
 * NEW_DIGITAL_CULTURAL_CREATIVE_TYPE, which is 8.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

import lombok.Data;

@Data
public class DigitalCulturalCreativeListBean extends NewAllBean {

    /*
     * 数字文创
     */
    private List<PeopleEyeAccountBean> digitalCulturalCreative;

    @Override
    public int currentType() {
        return NEW_DIGITAL_CULTURAL_CREATIVE_TYPE;
    }
}
