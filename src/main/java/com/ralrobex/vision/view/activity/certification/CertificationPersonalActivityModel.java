/*
 * Sends the start-verification request as a POST to userCert/initFaceVerify, with the params map
 * serialized to JSON by Gson. It forwards the parsed DataBean, or the error code and message,
 * unchanged to the caller's callback.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

public class CertificationPersonalActivityModel extends BaseModel implements CertificationPersonalActivityContract.Model {
    @Override
    public void onGetInitFaceVerifyData(Map<String, String> params, ACallback<DataBean> callback) {
        // The body holds certName, certNo and metaInfo as put in by the activity.
        ViseHttp.BASE(new ApiPostRequest("userCert/initFaceVerify").setJson(GsonUtil.gson().toJson(params)))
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
