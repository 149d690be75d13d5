/*
 * Sends three GET requests to the backend, for user info, the app version check and account
 * status, using the caller's map as request parameters. Each method wraps the caller's callback in
 * its own callback. That wrapper passes success data and the error code and message through
 * unchanged. Results come back only through the callback, asynchronously, never as a return value.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.Map;

public class MineFragmentModel extends BaseModel implements MineFragmentContract.Model {

    @Override
    public void onGetUserInfoData(Map<String, String> map, ACallback<DataBean> callback) {
        // The request path is the only difference between the three methods. Keys and values in
        // the map are added as parameters as given, with no defaults or validation here.
        ViseHttp.BASE(new ApiGetRequest("userInfo/getUserInfo"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onGetCheckAppVersionData(Map<String, String> map, ACallback<DataBean> callback) {
        // The version check uses the same pattern: the parameters the caller supplies decide what
        // is checked, and the raw DataBean is returned for the presenter to read.
        ViseHttp.BASE(new ApiGetRequest("appVersion/checkAppVersion"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onGetPeopleStatusData(Map<String, String> map, ACallback<DataBean> callback) {
        // The account-status lookup forwards failures with their original error code, so the
        // caller can tell server errors apart.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountStatus"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

}
