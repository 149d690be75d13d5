/*
 * Fetches three lists for the attention screen, each with one HTTP GET built from a relative path
 * plus the caller's parameter map. Every method wraps the caller's callback in a fresh one that
 * forwards the success data, or the failure code and message, without change. Results therefore
 * surface asynchronously, and the presenter decides what to do with them.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class EyeAttentionFragmentModel extends BaseModel implements EyeAttentionFragmentContract.Model {
    @Override
    public void getRecommendedAttentionData(Map<String, String> params, ACallback<List<DataListBean>> callback) {

        // Recommended accounts come from the focus path's recommend endpoint. The params map is
        // passed through as given, so paging keys are the caller's job.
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

    @Override
    public void getMyFocusData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // Same request shape as above, pointed at the followed-accounts endpoint.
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
    public void getEyeAccountListData(Map<String, String> params, ACallback<List<DataListBean>> callback) {

        // This account list is read from the news path rather than the focus path used by the
        // other two methods.
        ViseHttp.BASE(new ApiGetRequest("news/getPeopleyesAccountNews"))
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
