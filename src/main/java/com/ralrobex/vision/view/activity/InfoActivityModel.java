/*
 * Sends each news detail request over the shared ViseHttp client and relays the outcome unchanged
 * to the caller's callback. The two reads build GET requests and attach the parameter map with
 * addParams. The four writes serialise the same map to JSON with the shared Gson instance and send
 * it as the body of a POST. No state is kept between calls, so the methods may be called in any
 * order.
 */
package com.ralrobex.vision.view.activity;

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

public class InfoActivityModel extends BaseModel implements InfoActivityContract.Model {
    @Override
    public void getNewsDetailData(Map<String, String> map, ACallback<DataBean> callback) {
        // The map's entries go on the request through addParams rather than into a body, as for
        // any GET request here.
        ViseHttp.BASE(new ApiGetRequest("news/getNewsDetail"))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    // The inner callback only forwards: success data, and failure code and
                    // message, reach the caller exactly as received, so all handling of them
                    // happens in the caller.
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
    public void getCommentData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        // Same GET pattern as the detail request, but the result is typed as a list of entries
        // rather than a single bean.
        ViseHttp.BASE(new ApiGetRequest("newsComment/getNewsComment"))
                .addParams(map)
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
    public void postNewThumbsData(Map<String, String> map, ACallback<DataBean> callback) {
        // The whole map becomes one JSON object, for example {"id":"5"} for a map holding key id
        // with value 5, sent as the POST body instead of as separate parameters.
        ViseHttp.BASE(new ApiPostRequest("news/newsThumbs")
                .setJson(GsonUtil.gson().toJson(map)))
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

    @Override
    public void postFocusAccountData(Map<String, String> map, ACallback<Object> callback) {
        // This write and the collection write below declare their result as Object, so the caller
        // receives whatever the client produced without a specific bean type.
        ViseHttp.BASE(new ApiPostRequest("peopleyesAccountFocus/focusPeopleyesAccount")
                .setJson(GsonUtil.gson().toJson(map)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void postAddCollectionData(Map<String, String> map, ACallback<Object> callback) {
        ViseHttp.BASE(new ApiPostRequest("newsCollection/addCollection")
                .setJson(GsonUtil.gson().toJson(map)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void postNewsCommentThumbsData(Map<String, String> map, ACallback<DataBean> callback) {
        // Same JSON POST pattern as the thumbs request, with the request built on one line; the
        // response is typed as a single bean.
        ViseHttp.BASE(new ApiPostRequest("newsComment/newsCommentThumbs").setJson(GsonUtil.gson().toJson(map)))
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
