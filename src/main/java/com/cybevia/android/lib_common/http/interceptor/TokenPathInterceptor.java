/*
 * OkHttp interceptor that checks whether a request's path needs a login token. Paths in the
 * no-token list pass straight through. For any other path, an empty stored token opens the login
 * screen through ARouter. In every branch the request still continues down the chain.
 */
package com.cybevia.android.lib_common.http.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.config.NoTokenHttpRequestConfig;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenPathInterceptor implements Interceptor {

    private static final String TAG = "TokenPathInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        //获取request
        Request request = chain.request();
        //从request中获取原始的url
        HttpUrl httpUrl = request.url();
        String strProto = httpUrl.scheme(); // 网络请求协议
        String strAddr = httpUrl.host();  // 请求地址
        // encodedPath leaves out the host and the query, so it can be compared with the list
        // entries directly.
        String path = httpUrl.encodedPath();
        String strQuery = httpUrl.encodedQuery();

        LogUtils.e(TAG,"获取到的path==>" + path);
        if(NoTokenHttpRequestConfig.getNoTokenHttpRequestList().contains(path)){
            return chain.proceed(request);
        }
        String token = SpUtilsHelper.getInstance().getToken();

        // The login screen is opened before the request proceeds, and this interceptor sends the
        // request on unchanged.
        if(CheckUtils.isEmpty(token)){
            chain.call();
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            return chain.proceed(request);
        }

        return chain.proceed(request);
    }

}
