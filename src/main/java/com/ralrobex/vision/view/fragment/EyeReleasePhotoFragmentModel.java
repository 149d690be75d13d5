/*
 * Sends the two release requests through ViseHttp: news posting as a JSON POST and image upload as
 * a file upload request. Each method forwards the server's success or failure result unchanged to
 * the caller's ACallback, so the presenter sees the same data and error codes.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class EyeReleasePhotoFragmentModel extends BaseModel implements EyeReleasePhotoFragmentContract.Model {

    @Override
    public void postNewsData(Map<String, String> paramas, ACallback<Object> aCallback) {
        // The whole map becomes the JSON body, so a map holding title=a posts {"title":"a"}.
        ViseHttp.BASE(new ApiPostRequest("news/pushNews")
                .setJson(GsonUtil.gson().toJson(paramas)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataBean) {
                        aCallback.onSuccess(dataBean);
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        aCallback.onFail(errCode, errMsg);
                    }
                });
    }
    @Override
    public void getUploadImgData(Map<String, String> paramas, ACallback<DataBean> aCallback) {
        // "headImg" holds the local file path and "key" the field name for the file; a missing
        // "headImg" makes new File throw a NullPointerException. addParams then sends every map
        // entry, those two included, as plain fields.
        ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg")
                .addFile(paramas.get("key"), new File(paramas.get("headImg")){}))
                .addParams(paramas)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean dataBean) {
                        aCallback.onSuccess(dataBean);
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        aCallback.onFail(errCode, errMsg);
                    }
                });
    }
}
