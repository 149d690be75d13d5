/*
 * Fetches a user's profile with a GET to userInfo/getUserInfo, adding the caller's map as request
 * parameters. It passes the resulting DataBean, or the error code and message, straight to the
 * given callback. The map may be empty when the activity was opened without a user id.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.Map;

public class MinePersonPageActivityModel extends BaseModel implements MinePersonPageActivityContract.Model{
    @Override
    public void onGetUserInfoData(Map<String, String> map, ACallback<DataBean> callback) {
        ViseHttp.BASE(new ApiGetRequest("userInfo/getUserInfo"))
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
