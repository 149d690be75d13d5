/*
 * Holds one selectable option: a display title, an integer see-type code and a selected flag that
 * a list can toggle. It implements Serializable, so instances can be written through Java
 * serialization.
 */
package com.ralrobex.vision.bean;

import java.io.Serializable;

//发布权限可见性实体类
public class EyeReleaseVisibleBean implements Serializable {
    private String title;
    private int seeType;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public EyeReleaseVisibleBean(String title, int seeType, boolean select) {
        this.title = title;
        this.seeType = seeType;
        this.select = select;
    }
}
