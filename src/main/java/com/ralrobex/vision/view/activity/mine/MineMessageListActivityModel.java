/*
 * Makes the two network calls for the message list through ViseHttp. Each result or error code and
 * message is passed unchanged to the caller's callback. The message list is a GET whose map
 * entries become request parameters. The like toggle is a POST whose body is the map turned into
 * JSON by Gson.
 */
package com.ralrobex.vision.view.activity.mine;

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

public class MineMessageListActivityModel extends BaseModel implements MineMessageListActivityContract.Model {
    @Override
    public void getUserMessagesData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        // Paging and type travel as request parameters, for example pageNum=1, pageSize=10 and
        // type=2.
        ViseHttp.BASE(new ApiGetRequest("userMessage/getUserMessages"))
                .addParams(map)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> listData) {
                        callback.onSuccess(listData);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void postNewsCommentThumbsData(Map<String, String> map, ACallback<DataBean> callback) {
        // Gson writes the map as it is, so the Integer id put in by the activity goes out as a
        // JSON number, for example {"newsCommentId":12}.
        ViseHttp.BASE(new ApiPostRequest("newsComment/newsCommentThumbs")
        .setJson(GsonUtil.gson().toJson(map)))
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
