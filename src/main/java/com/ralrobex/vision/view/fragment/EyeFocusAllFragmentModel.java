/*
 * Issues the three HTTP GETs behind the account list screen: category accounts, followed accounts
 * and recommended accounts. Each method builds a request from a relative path, adds the caller's
 * parameter map, and wraps the caller's callback in one that forwards the success data, or the
 * failure code and message, unchanged. Any filtering or paging logic therefore lives in the
 * caller.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class EyeFocusAllFragmentModel extends BaseModel implements EyeFocusAllFragmentContract.Model {
    @Override
    public void getAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {

        // Category accounts: the fragment puts pageNum, pageSize and dictItemId in params, and
        // this method adds nothing of its own.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccounts"))
                .addParams(params)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void getMyFocusAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {

        // Same endpoint as the attention model's followed list, so both screens read the same
        // data. Here params carry only paging keys.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getMyFocusPeopleyesAccounts"))
                .addParams(params)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void getRecommendAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {

        // Same recommend endpoint as the attention model uses, called with paging keys only.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                .addParams(params)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }
}
