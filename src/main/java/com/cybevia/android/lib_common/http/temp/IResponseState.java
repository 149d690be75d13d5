package com.cybevia.android.lib_common.http.temp;

import java.util.List;

/**
 * Each method returns the server status code for one named condition, so callers compare response
 * codes against these values rather than against literals.
 */
public interface IResponseState {
    /**
     * Http请求成功状态码
     *
     * @return
     */
    int httpSuccess();

    /**
     * accessToken过期
     *
     * @return
     */
    int accessTokenExpired();

    /**
     * refreshToken过期
     *
     * @return
     */
    int refreshTokenExpired();

    /**
     * 账号在其他手机登陆
     *
     * @return
     */
    int otherPhoneLogin();

    /**
     * 时间戳错误
     *
     * @return
     */
    int timestampError();

    /**
     * 没有accessToken
     *
     * @return
     */
    int noAccessToken();

    /**
     * 签名错误
     *
     * @return
     */
    int signError();

    /**
     * 其他异常错误
     *
     * @return
     */
    List<Integer> otherError();
}
