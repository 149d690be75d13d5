/*
 * Sends the two collection requests through ViseHttp and passes each result or error code to the
 * presenter's callback unchanged. The list call is a GET to "newsCollection/getCollectionList"
 * with the map as request parameters. The delete call is a POST to "newsCollection/delCollection"
 * whose body is the map written as JSON.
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

public class MineCollectionActivityModel extends BaseModel implements MineCollectionActivityContract.Model {
    @Override
    public void getCollectionListData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        // The pageNum and pageSize entries from the activity are added here as request parameters.
        ViseHttp.BASE(new ApiGetRequest("newsCollection/getCollectionList"))
        .addParams(map)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> dataListBeans) {
                        callback.onSuccess(dataListBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode,errMsg);
                    }
                });

    }

    @Override
    public void deleteCollectionData(Map<String, String> map, ACallback<Object> callback) {
        // Gson writes the map as a JSON object, for example {"collectionId":"42"}, with the id as
        // a string because the map holds strings.
        ViseHttp.BASE(new ApiPostRequest("newsCollection/delCollection").setJson(GsonUtil.gson().toJson(map)))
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
