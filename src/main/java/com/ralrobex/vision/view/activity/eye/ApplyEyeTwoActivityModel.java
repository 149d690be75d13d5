/*
 * Runs this screen's two HTTP calls through ViseHttp and passes every outcome unchanged to the
 * callback the presenter supplies. The form fetch is a GET with the map as query parameters. The
 * submit is a POST with the map serialized to a JSON body. Neither method changes the data or
 * handles errors itself.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.List;
import java.util.Map;

/**
 * 人民慧眼 - 账号申请
 */
public class ApplyEyeTwoActivityModel extends BaseModel implements ApplyEyeTwoActivityContract.Model{


    @Override
    public void getPeopleEyeAccountFormInfoData(Map<String, String> getPeopleEyeAccountFormInfoMap, ACallback<List<DataListBean>> callback) {
        // The map entries become query parameters, so the caller's peopleyesAccountId string goes
        // out as-is.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountFormInfo"))
                .addParams(getPeopleEyeAccountFormInfoMap)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean>data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void applyPeopleyesAccountSecondStepData(Map<String, String> hashMap, ACallback<DataBean> callback) {
        // Every map value is a String, so Gson writes each one as a JSON string in the request
        // body.
        String requestData = GsonUtil.gson().toJson(hashMap);
        ViseHttp.BASE(new ApiPostRequest("peopleyesAccount/applyPeopleyesAccountSecondStep")
                .setJson(requestData))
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
