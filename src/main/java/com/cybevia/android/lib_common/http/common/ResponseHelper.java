/*
 * Decides whether a parsed API result counts as success. A null result fails, code 1000 passes,
 * and a fixed set of error codes also passes.
 */
package com.cybevia.android.lib_common.http.common;

import com.cybevia.android.lib_common.http.common.HttpConstants.ResponseCode;
import com.cybevia.android.lib_common.http.mode.ApiResult;

public class ResponseHelper {

    public static boolean isSuccess(ApiResult result) {
        if (result == null) {
            return false;
        } else {
            return result.getCode() == ResponseCode.HTTP_SUCCESS ||
                    ignoreSomeIssue(result.getCode()) ? true : false;
        }
    }

    /**
     * Returns true for codes 1001 to 1005 and for 1008. For example, AUTH_ERROR (1005) passes,
     * while 1006 does not.
     */
    private static boolean ignoreSomeIssue(int code) {
        switch (code) {
            case ResponseCode.ALERT_DIALOG:
            case ResponseCode.PARAM_ERROR:   // 提交参数错误
            case ResponseCode.REFRESH_TOKEN_EXPIRED:
            case ResponseCode.OTHER_PHONE_LOGIN:
            case ResponseCode.TIMESTAMP_ERROR:
            case ResponseCode.AUTH_ERROR:
                return true;
        }
        return false;
    }
}
