/*
 * Requests the index channel list and the hot-search list as GET calls built from an endpoint path
 * and the caller's parameters. Each method forwards the outcome unchanged to the caller's
 * callback. The class has no fields.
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

public class NewFragmentModel extends BaseModel implements NewFragmentContract.Model {


    @Override
    public void getChannelData(Map<String, String> params, ACallback<DataBean> callback) {
        // The channel list comes back as one DataBean, while the hot-search call below yields a
        // List of DataListBean.
        ViseHttp.BASE(new ApiGetRequest("newsChannel/indexChannelList")).addParams(params).request(new ACallback<DataBean>() {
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
    public void getHotSearchListData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // The params map is passed through untouched, so any paging or filter keys come from the
        // presenter's caller.
        ViseHttp.BASE(new ApiGetRequest("news/getHotSearchList")).addParams(params).request(new ACallback<List<DataListBean>>() {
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
