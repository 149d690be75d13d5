/*
 * Model for the history screen. It issues two requests and passes each result or failure unchanged
 * to the caller's callback. The list is fetched with GET using the map as parameters, and a delete
 * is posted as a JSON body. It keeps no state between calls.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.List;
import java.util.Map;

public class MineHistoryActivityModel extends BaseModel implements MineHistoryActivityContract.Model {
    @Override
    public void onGetUserHistoryListData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        // The paging map goes out as request parameters, e.g. pageNum=1 and pageSize=10.
        ViseHttp.BASE(new ApiGetRequest("userHistory/getUserHistoryList"))
                .addParams(map)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode,errMsg);
                    }
                });
    }

    @Override
    public void onDeleteUserHistoryData(Map<String, String> map,final ACallback<Object> callback) {
        // The map becomes the JSON body, e.g. {"userHistoryId":"42"}. The id is a string because
        // the map holds only strings.
        ViseHttp.BASE(new ApiPostRequest("userHistory/delUserHistory").setJson(GsonUtil.gson().toJson(map)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode,errMsg);
                    }
                });
    }
}
