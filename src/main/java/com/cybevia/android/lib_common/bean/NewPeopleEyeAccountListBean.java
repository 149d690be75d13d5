/*
 * Holds a list of PeopleEyeAccountBean accounts; currentType reports NEW_PEOPLE_ACCOUNT_TYPE,
 * which is 5.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

import lombok.Data;

@Data
public class NewPeopleEyeAccountListBean extends NewAllBean {

    /*
     * 人民之眼
     */
    private List<PeopleEyeAccountBean> accountBeanList;

    @Override
    public int currentType() {
        return NEW_PEOPLE_ACCOUNT_TYPE;
    }
}
