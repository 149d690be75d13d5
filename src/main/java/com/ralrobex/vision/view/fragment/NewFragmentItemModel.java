/*
 * Fetches a channel's news, its list of sub-channels and the accounts linked to a channel, each
 * through a GET request built from an endpoint path and the caller's parameter map. Every method
 * wraps the caller's callback in a new ACallback that passes the success data, or the failure code
 * and message, on unchanged. The class keeps no fields, so its calls can be made in any order and
 * may overlap.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class NewFragmentItemModel extends BaseModel implements NewFragmentItemContract.Model {


    @Override
    public void getChannelInfoData(Map<String, String> params, ACallback<DataBean> callback) {
        // The params map goes into the request as given: no key is checked, added or defaulted
        // here, so the caller must supply everything the endpoint needs.
        ViseHttp.BASE(new ApiGetRequest("news/getNewsByChannel")).addParams(params).request(new ACallback<DataBean>() {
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
    public void getSubChannelData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // Unlike the other two calls, this one delivers a typed List of DataListBean rather than
        // one DataBean wrapper.
        ViseHttp.BASE(new ApiGetRequest("newsChannel/getSubChannelList")).addParams(params).request(new ACallback<List<DataListBean>>() {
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
    public void getSpecialInfoChannelData(Map<String, String> params, ACallback<DataBean> callback) {
        // Uses the same forwarding pattern as the two calls above, so a failure surfaces to the
        // caller only through onFail with the request layer's code and message.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountsByChannel")).addParams(params).request(new ACallback<DataBean>() {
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
