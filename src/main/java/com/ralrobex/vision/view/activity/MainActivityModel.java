/*
 * Performs the version check as a GET request to appVersion/checkAppVersion through ViseHttp.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.Map;

public class MainActivityModel extends BaseModel implements MainActivityContract.Model {
    @Override
    public void onGetCheckAppVersionData(Map<String, String> map, ACallback<DataBean> callback) {
        // Every entry of the map is added as a request parameter. Success and failure are both
        // forwarded unchanged to the caller's callback, so callback must not be null.
        ViseHttp.BASE(new ApiGetRequest("appVersion/checkAppVersion"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean dataBean) {
                        callback.onSuccess(dataBean);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }
}
