/*
 * Performs the two comment requests with ViseHttp and hands each success or failure straight to
 * the caller's callback. A comment list is fetched with a GET to newsComment/getUserComments, with
 * the map added as parameters. A thumbs toggle is a POST to newsComment/newsCommentThumbs, with
 * the map sent as a JSON body built by Gson.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.List;
import java.util.Map;

public class CommentFragmentModel extends BaseModel implements CommentFragmentContract.Model {

    @Override
    public void getUserCommentsData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        ViseHttp.BASE(new ApiGetRequest("newsComment/getUserComments"))
                .addParams(params)
                .request(new ACallback<List<DataListBean>>() {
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
    public void postNewsCommentThumbsData(Map<String, String> params, ACallback<DataBean> callback) {
        // The map is turned into JSON before sending, so numeric values such as the comment id are
        // written as JSON numbers rather than strings.
        ViseHttp.BASE(new ApiPostRequest("newsComment/newsCommentThumbs").setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<DataBean>() {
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
