/*
 * Builds and runs one API request. Subclasses supply call(), which turns the shared service into
 * an Observable of the raw response body, and request() subscribes to it. The body is read first
 * as an envelope of code, message and raw JSON data, then either whole or through its data part
 * into the type named by the callback's anonymous subclass. The work runs on the io scheduler and
 * the callbacks run on the Android main thread, and ViseHttp tracks each observer from
 * subscription until it completes or fails. Any failure becomes an ApiException whose code and
 * message reach onFail.
 */
package com.cybevia.android.lib_common.http.request;

import com.cybevia.android.lib_common.bean.BaseBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.common.HttpConstants;
import com.cybevia.android.lib_common.http.common.ResponseHelper;
import com.cybevia.android.lib_common.http.mode.ApiResult;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * A request to one API path: params, optional per-request timeouts (seconds, 0 = global), and
 * request(callback), which parses the envelope and calls back on the main thread with data parsed
 * into the callback's type argument.
 */
public abstract class BaseHttpRequest<R extends BaseHttpRequest<R>> {
    /**
     * Built once and shared; the data part is kept as a JsonElement so it can be converted later
     * into whatever type the caller asks for.
     */
    private static final Type RESULT_TYPE = new TypeToken<ApiResult<JsonElement>>() {}.getType();

    protected final String suffixUrl;
    /**
     * Insertion order is kept, and putting the same key again keeps only the latest value.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Left at 0 unless a subclass sets them; they are handed to ViseHttp.service each time the
     * request runs.
     */
    protected int connectTimeOut, readTimeOut, writeTimeOut;

    protected BaseHttpRequest(String suffixUrl) {
        this.suffixUrl = suffixUrl;
    }

    public R addParams(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return self();
    }

    public R addParam(String key, String value) {
        params.put(key, value);
        return self();
    }

    /**
     * The unchecked cast holds as long as each subclass passes itself as R, which lets chained
     * addParam calls return the subclass type.
     */
    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    protected abstract Observable<String> call(ApiService service);

    public <T> void request(ACallback<T> callback) {
        // Read here, before the async chain, so parse on the io thread already has the target
        // type.
        Type type = dataType(callback);
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(Object data) {
                // The cast to T is unchecked; the value's runtime class comes from parse using the
                // callback's own type argument, and untracking is left to onComplete.
                callback.onSuccess((T) data);
            }

            @Override
            public void onError(Throwable e) {
                // Untracked before onFail runs, so the request no longer counts as in flight when
                // the failure is reported.
                ViseHttp.untrack(this);
                ApiException ex = ApiException.of(e);
                callback.onFail(ex.code, ex.getMessage());
            }

            @Override
            public void onComplete() {
                ViseHttp.untrack(this);
            }
        };
        // Tracked before subscribing, so the request counts as in flight from its start until
        // onError or onComplete untracks it.
        ViseHttp.track(observer);
        // defer postpones both the service lookup and call() until subscription, so they run on
        // the io thread with the timeouts current at that moment, and an exception thrown by
        // call() reaches onError instead of the caller.
        Observable.defer(() -> call(ViseHttp.service(connectTimeOut, readTimeOut, writeTimeOut)))
                .map(body -> parse(body, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** The type argument of the (anonymous) ACallback subclass; Object when there is none. */
    private static Type dataType(Object callback) {
        // For new ACallback<User>() {...} the superclass is ACallback<User>, giving User; a
        // callback whose class has a non-parameterized superclass gives Object.class.
        Type t = callback.getClass().getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    private static Object parse(String body, Type type) {
        ApiResult<JsonElement> result;
        try {
            // Gson returns null for an empty body, which the next check turns into a parse error.
            result = GsonUtil.gson().fromJson(body, RESULT_TYPE);
        } catch (JsonParseException e) {
            throw new ApiException(HttpConstants.Request.PARSE_ERROR, e.getMessage());
        }
        if (result == null) throw new ApiException(HttpConstants.Request.PARSE_ERROR, "empty response");
        // A non-success envelope fails with the server's own code and message instead of a local
        // code.
        if (!ResponseHelper.isSuccess(result)) throw new ApiException(result.getCode(), result.getMessage());
        Class<?> raw = TypeToken.get(type).getRawType();
        try {
            // BaseBean types get the whole body, so the envelope fields land on the bean instead
            // of only the data part.
            if (BaseBean.class.isAssignableFrom(raw)) return GsonUtil.gson().fromJson(body, type);
            JsonElement data = result.getData();
            Object value = data == null || data.isJsonNull() ? null : GsonUtil.gson().fromJson(data, type);
            // Missing or JSON-null data also fails, with the envelope's code and message, even
            // though the success check passed.
            if (value == null) throw new ApiException(result.getCode(), result.getMessage());
            return value;
        } catch (JsonParseException e) {
            throw new ApiException(HttpConstants.Request.PARSE_ERROR, e.getMessage());
        }
    }

    /** A failure with the code that reaches ACallback.onFail. */
    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        /**
         * An ApiException from parse passes through unchanged. SocketTimeoutException and
         * SSLException are subclasses of IOException, so they must be checked before IOException
         * or both would map to NETWORK_ERROR.
         */
        static ApiException of(Throwable e) {
            if (e instanceof ApiException) return (ApiException) e;
            int code;
            if (e instanceof HttpException) code = HttpConstants.Request.HTTP_ERROR;
            else if (e instanceof SocketTimeoutException) code = HttpConstants.Request.TIMEOUT_ERROR;
            else if (e instanceof SSLException) code = HttpConstants.Request.SSL_ERROR;
            else if (e instanceof IOException) code = HttpConstants.Request.NETWORK_ERROR;
            else if (e instanceof JsonParseException) code = HttpConstants.Request.PARSE_ERROR;
            else if (e instanceof ClassCastException) code = HttpConstants.Request.CONVERT_ERROR;
            else code = HttpConstants.Request.UNKNOWN;
            return new ApiException(code, e.getMessage());
        }
    }
}
