/*
 * Supplies fixed integer status codes, from 1000 for success up to 1008 for a signature error, as
 * the IResponseState implementation.
 */
package com.cybevia.android.lib_common.http.temp;

import java.util.List;

public class DefaultResponseState implements IResponseState {
    @Override
    public int httpSuccess() {
        return 1000;
    }

    @Override
    public int accessTokenExpired() {
        return 1001;
    }

    @Override
    public int refreshTokenExpired() {
        return 1002;
    }

    @Override
    public int otherPhoneLogin() {
        return 1003;
    }

    @Override
    public int timestampError() {
        return 1004;
    }

    @Override
    public int noAccessToken() {
        return 1005;
    }

    @Override
    public int signError() {
        return 1008;
    }

    @Override
    public List<Integer> otherError() {
        // Returns null rather than a list, so callers must check for null before iterating.
        return null;
    }
}
