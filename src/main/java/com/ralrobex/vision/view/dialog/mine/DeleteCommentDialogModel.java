/*
 * Posts comment-deletion parameters as a JSON body to the newsComment/delNewsComment endpoint and
 * passes the outcome back to the caller. The inner callback forwards onSuccess and onFail
 * unchanged, so the presenter receives exactly the data and error code that the HTTP layer
 * reports.
 */
package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

/**
 * describe：评论删除的dialog
 */
public class DeleteCommentDialogModel extends BaseModel implements DeleteCommentDialogContract.Model {
    @Override
    public void deleteNewCommentData(Map<String, String> params, ACallback<Object> callback) {
        // Gson turns the string map into a flat JSON object, for example {"newsCommentId":"42"}.
        ViseHttp.BASE(new ApiPostRequest("newsComment/delNewsComment")
                .setJson(GsonUtil.gson().toJson(params)))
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
