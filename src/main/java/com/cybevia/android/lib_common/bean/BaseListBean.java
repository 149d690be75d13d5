/*
 * Wraps a list response: status code, message, user tip and a list of DataListBean, with accessors
 * generated by Lombok @Data.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BaseListBean implements Serializable {
    /**
     * Gson reads code from the JSON key status and dataList from data, so these field names can
     * change without touching the JSON.
     */
    @SerializedName("status")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataListBean> dataList;
    @SerializedName("userTip")
    private String userTip;
}
