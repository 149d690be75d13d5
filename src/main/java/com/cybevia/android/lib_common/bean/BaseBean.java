/*
 * Generic envelope for a JSON response. Gson fills the status, message, data payload and user tip,
 * and Lombok generates the accessors.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseBean<T> implements Serializable {
    @SerializedName("status")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")

    private T data;
    @SerializedName("userTip")
    private String userTip;
}
