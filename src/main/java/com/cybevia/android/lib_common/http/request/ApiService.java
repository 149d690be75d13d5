/*
 * Retrofit interface whose methods take the full path at call time through @Url and return the raw
 * body as a String, decoded by JsonConverterFactory.
 */
package com.cybevia.android.lib_common.http.request;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The three request forms of the app: GET with a query, JSON POST, multipart upload. */
public interface ApiService {
    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<String> postJson(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Observable<String> upload(@Url String url, @Part List<MultipartBody.Part> parts);
}
