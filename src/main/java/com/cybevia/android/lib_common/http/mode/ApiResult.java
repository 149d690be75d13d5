/*
 * Gson target for one response: the JSON field status lands in code, while message, data and
 * userTip map by field name, and T is the shape of data.
 */
package com.cybevia.android.lib_common.http.mode;

import com.google.gson.annotations.SerializedName;

/** The server's envelope {"status","message","data","userTip"}; code is read from "status" as in BaseBean. */
public class ApiResult<T> {
    @SerializedName("status")
    private int code;
    private String message;
    /**
     * Stays null when the response has no data field.
     */
    private T data;
    private String userTip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getUserTip() {
        return userTip;
    }

    public void setUserTip(String userTip) {
        this.userTip = userTip;
    }
}
