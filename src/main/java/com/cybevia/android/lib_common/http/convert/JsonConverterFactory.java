/*
 * Offers a converter only for String responses. Returning null for other types makes Retrofit ask
 * the next factory, and call setup fails if no factory matches.
 */
package com.cybevia.android.lib_common.http.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Hands String response bodies to JsonResponseBodyConverter; the envelope is parsed by the request. */
public class JsonConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? new JsonResponseBodyConverter<String>() : null;
    }
}
