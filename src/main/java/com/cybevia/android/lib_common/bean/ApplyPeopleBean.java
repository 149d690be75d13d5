/*
 * Pairs a parameter name with its value; both are set only through the constructor.
 */
package com.cybevia.android.lib_common.bean;

public class ApplyPeopleBean {
    private String paramName;
    private String paramValue;

    public ApplyPeopleBean(String paramName, String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }
}
