/*
 * Integer codes that tell parsers whether the response data field is an object, an array or a
 * primitive value.
 */
package com.cybevia.android.lib_common.http.common;

/**
 * @describe ：响应类型（data字段对象/数组/基本类型）
 */
public class ResponseType {

    public static final int TYPE_OBJECT = 0; // data字段是对象
    public static final int TYPE_LIST = 1; //data字段是数组
    public static final int TYPE_BASE = 2;  //data字段是基本类型
}
