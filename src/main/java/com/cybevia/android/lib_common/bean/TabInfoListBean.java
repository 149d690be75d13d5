/*
 * Serializable tab entry holding a name and an integer type, with Lombok-generated accessors.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TabInfoListBean implements Serializable {

    private String name;
    private int type;
    
    
}
