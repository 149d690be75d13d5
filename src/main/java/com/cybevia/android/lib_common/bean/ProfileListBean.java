/*
 * Serializable icon-and-text pair; Lombok @Data generates its accessors and equality.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProfileListBean implements Serializable {

    private String icon;
    private String profile;

}
