/*
 * Tag name with an attention flag; Lombok names the flag's accessors isAttention and setAttention.
 */
package com.cybevia.android.lib_common.bean;

import lombok.Data;

@Data
public class EyePersonTagBean {
    private boolean isAttention;
    private String tagName;


}
