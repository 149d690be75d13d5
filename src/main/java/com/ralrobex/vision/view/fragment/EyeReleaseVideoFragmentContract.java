/*
 * Declares the MVP contract for the video release screen with the same image-upload and news-post
 * pair as the photo contract. The presenter takes a parameter map, and the model answers through
 * ACallback. The view gets success results, while failures go through IBaseView.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleaseVideoFragmentContract {

    public interface Presenter extends IBasePresenter {
        void getUploadImg(Map<String, String> map);
        void postNews(Map<String, String> map);
    }

    public interface View extends IBaseView {
        void getUploadImgSuccess(DataBean dataBean);
        void postNewsSuccess(Object dataBean);
    }

    public interface Model extends IBaseModel {
        void getUploadImgData(Map<String, String> map, ACallback<DataBean> aCallback);
        void postNewsData(Map<String, String> map, ACallback<Object> aCallback);
    }
}
