package com.cybevia.android.lib_common.bean;

import lombok.Data;

@Data
public class TabInfoListBean {

    private String name;
    /**
     * The meaning of type values is not defined here; name is the tab label.
     */
    private int type;
    
    
}
