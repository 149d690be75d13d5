/*
 * Retrofit converter that reads the whole response body into a String and returns it to the caller
 * through an unchecked cast to T.
 */
package com.cybevia.android.lib_common.http.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @describe ：将响应体转换为字符串
 */
final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    @Override
    public T convert(ResponseBody value) throws IOException {
        return (T) value.string();
    }
}
