/*
 * Performs the search as one GET to news/v1_1/searchNews, with the caller's parameters. It returns
 * the resulting list, or the failure code and message, to the caller's callback unchanged.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class SearchAllFragmentModel extends BaseModel implements SearchAllFragmentContract.Model{
    @Override
    public void getSearchNewsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // Keys such as keyWord, pageNum, pageSize, type and the optional dictItemId all come from
        // the caller's map, since nothing is added here.
        ViseHttp.BASE(new ApiGetRequest("news/v1_1/searchNews")).addParams(params).request(new ACallback<List<DataListBean>>() {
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
