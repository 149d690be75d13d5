/*
 * Fetches one page of video news with a GET to news/getVideoNews, sending the caller's map as
 * request parameters. It relays success or failure unchanged to the callback the presenter passes
 * in.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class VideoFragmentModel extends BaseModel implements VideoFragmentContract.Model {


    @Override
    public void getVideoNewsData(Map<String, String> data, ACallback<List<DataListBean>> callback) {
        // The map comes from VideoFragment and holds pageNum and pageSize. The inner callback only
        // forwards the list, or the error code and message.
        ViseHttp.BASE(new ApiGetRequest("news/getVideoNews"))
                .addParams(data)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onFail(int errCode, String error) {
                        callback.onFail(errCode, error);
                    }
                });
    }
}
