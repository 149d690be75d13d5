/*
 * Integer codes for how a request is sent: GET, form POST, upload, or POST with a JSON body.
 */
package com.cybevia.android.lib_common.http.common;

/**
 * @describe ：请求类型（Get：0，Post：1，UPLOAD：2，JSON：3）
 */
public class RequestType {

    public static final int TYPE_GET = 0; // GET请求
    public static final int TYPE_POST = 1; // POST请求
    public static final int TYPE_UPLOAD = 2;  //UPLOAD请求
    public static final int TYPE_JSON = 3;  //POST请求提交JSON数据
}
