/*
 * Declares the MVP contract for releasing a video post. Each presenter request pairs with a model
 * method that takes the same parameter map plus a typed ACallback. It also pairs with a view
 * success method for that result type: Object for publishing and DataBean for image upload.
 */
package com.ralrobex.vision.mvp.contract;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleaseVideoFragmentContract {

    public interface View extends IBaseView {

        void postNewsSuccess(Object dataBean);

        void getUploadImgSuccess(DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * 发布
         *
         * @param params 请求参数
         */
        void postNews(Map<String, String> params);
        void getUploadImg(Map<String, String> params);
    }

    public interface Model extends IBaseModel {

        /**
         * The result of publishing is untyped, so postNewsSuccess in the view also takes a plain
         * Object.
         */
        void postNewsData(Map<String, String> params, ACallback<Object> callback);

        void getUploadImgData(Map<String, String> params, ACallback<DataBean> callback);
    }
}
