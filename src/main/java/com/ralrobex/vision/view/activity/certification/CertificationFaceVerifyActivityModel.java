/*
 * Makes the two HTTP calls for the face-verify screen through ViseHttp and passes each outcome
 * unchanged to the presenter's callback. The report is a POST whose body is the params map
 * serialized to JSON by Gson. The status query is a GET whose params are added as request
 * parameters.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

public class CertificationFaceVerifyActivityModel extends BaseModel implements CertificationFaceVerifyActivityContract.Model {
    @Override
    public void onGetReportFaceVerifyData(Map<String, String> params, ACallback<Object> callback) {
        // The whole map becomes one JSON string, so the body fields are the result, reason and
        // dataId put in by the activity.
        ViseHttp.BASE(new ApiPostRequest("userCert/reportFaceVerify").setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onGetPeopleStatusData(Map<String, String> params, ACallback<DataBean> callback) {
        // The wrapper callback forwards onSuccess and onFail as they are; no retry or conversion
        // happens here.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountStatus"))
                .addParams(params)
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
