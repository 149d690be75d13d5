/*
 * Declares the MVP contract for posting a news item and uploading an image. The presenter takes a
 * parameter map, and the model performs each request and answers through an ACallback. The view
 * receives the success result, and failures go through IBaseView.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleasePhotoFragmentContract {

    public interface Presenter extends IBasePresenter {
        void postNews(Map<String, String> map);
        void getUploadImg(Map<String, String> map);
    }

    public interface View extends IBaseView {
        void postNewsSuccess(Object dataBean);
        void getUploadImgSuccess(DataBean dataBean);
    }

    public interface Model extends IBaseModel {
        void postNewsData(Map<String, String> map, ACallback<Object> aCallback);
        void getUploadImgData(Map<String, String> map, ACallback<DataBean> aCallback);
    }
}
