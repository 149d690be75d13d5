/*
 * Holds the same name and value pair as ApplyPeopleBean plus an integer id; all three fields are
 * set only by the constructor.
 */
package com.cybevia.android.lib_common.bean;

public class ApplyPeopleChangeBean {
    private String paramName;
    private String paramValue;
    private int id;

    public ApplyPeopleChangeBean(String paramName, String paramValue, int id) {
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.id = id;
    }
}
