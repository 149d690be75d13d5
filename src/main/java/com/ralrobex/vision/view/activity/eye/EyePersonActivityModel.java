/*
 * Fetches a social account's details with a GET request to the account info endpoint, adding the
 * given map as parameters. It relays the parsed DataBean or the error code and message to the
 * caller's callback.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.Map;

/**
 * 社交号人设界面
 */
public class EyePersonActivityModel extends BaseModel implements EyePersonActivityContract.Model {

    @Override
    public void onGetPeopleEyeAccountInfoData(Map<String, String> mParams, ACallback<DataBean> callBack) {
        // The inner callback only forwards results, so on success or failure the caller sees
        // exactly what the HTTP layer reported.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountInfo"))
                .addParams(mParams)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callBack.onFail(errCode, errMsg);
                    }
                });
    }
}
