/*
 * POST form of BaseHttpRequest that sends a JSON string as the body; the params map is not sent.
 */
package com.cybevia.android.lib_common.http.request;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** POST with a JSON body set by setJson. */
public class ApiPostRequest extends BaseHttpRequest<ApiPostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Defaults to an empty JSON object, so a request with no setJson still sends a valid body.
     */
    private String json = "{}";

    public ApiPostRequest(String suffixUrl) {
        super(suffixUrl);
    }

    public ApiPostRequest setJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Observable<String> call(ApiService service) {
        return service.postJson(suffixUrl, RequestBody.create(JSON, json));
    }
}
