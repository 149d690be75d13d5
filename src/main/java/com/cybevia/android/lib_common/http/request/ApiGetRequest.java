/*
 * GET form of BaseHttpRequest: call sends suffixUrl and the collected params through the service's
 * query-map GET.
 */
package com.cybevia.android.lib_common.http.request;

import io.reactivex.Observable;

/** GET with the params as the query string. */
public class ApiGetRequest extends BaseHttpRequest<ApiGetRequest> {
    public ApiGetRequest(String suffixUrl) {
        super(suffixUrl);
    }

    @Override
    protected Observable<String> call(ApiService service) {
        return service.get(suffixUrl, params);
    }
}
