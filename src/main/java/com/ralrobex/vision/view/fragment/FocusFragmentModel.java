/*
 * Fetches one page of followed accounts with a GET to the
 * peopleyesAccountFocus/getMyFocusPeopleyesAccounts path, and sends the caller's map as the
 * request parameters.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class FocusFragmentModel extends BaseModel implements FocusFragmentContract.Model {

    @Override
    public void getAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // The inner callback passes success and failure unchanged to the caller's callback, so the
        // presenter sees the list as it arrived, including null or empty, and the server's error
        // code and message.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getMyFocusPeopleyesAccounts"))
                .addParams(params)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> dataBeanList) {
                        callback.onSuccess(dataBeanList);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

}
