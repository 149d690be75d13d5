/*
 * Performs the video screen's two requests through ViseHttp with the same endpoints and parameters
 * as the photo model: an image upload to upload/uploadImg and a JSON POST to news/pushNews. Each
 * result, success or failure, is forwarded unchanged to the caller's ACallback.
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

public class EyeReleaseVideoFragmentModel  extends BaseModel implements EyeReleaseVideoFragmentContract.Model {

    @Override
    public void getUploadImgData(Map<String, String> paramas, ACallback<DataBean> aCallback) {
        // The path under "headImg" is sent as the file, named by the value under "key"; without
        // "headImg", new File throws a NullPointerException. addParams also sends every map entry,
        // those two included, as plain fields.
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

    @Override
    public void postNewsData(Map<String, String> paramas, ACallback<Object> aCallback) {
        // Gson turns the full map into the request body, so a map with title=a posts
        // {"title":"a"}.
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
}
