/*
 * Groups the three interfaces for enterprise certification. The view passes parameter maps to the
 * presenter, the presenter hands them to the model, and the model runs the HTTP request and
 * reports through an ACallback. The presenter then relays a success to the matching View method
 * and a failure to the view's inherited onFail.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * 描述:企业认证Contract接口类
 */
public class CertificationEnterpriseActivityContract {

    public interface View extends IBaseView{

        /**
         * Receives the upload response; the activity reads the image URL from it with getImgUrl.
         */
        void uploadImgSuccess(DataBean resp);

        /**
         * The response is typed as Object, but the activity casts it to Boolean to decide whether
         * the application was accepted.
         */
        void getSubmitEnterpriseCertSuccess(Object resp);

    }

    public interface Presenter extends IBasePresenter {
        /**
         * 上传图片文件
         *
         * @param params key 文件字段名, headImg 图片路径
         */
        void uploadImg(Map<String, String> params);

        /**
         * 提交企业认证
         *
         * @param params img1 正面照
         * @param params img2 反面照
         * @param params img3 执照
         */
        void getSubmitEnterpriseCert(Map<String, String> params);

    }

    public interface Model extends IBaseModel{
        /**
         * The params map must hold "key" (the multipart field name) and "headImg" (the local file
         * path).
         */
        void uploadImgData(Map<String, String> params, ACallback<DataBean> callback);

        void getSubmitEnterpriseCertData(Map<String, String> params, ACallback<Object> callback);
    }
}
