/*
 * Links the enterprise-certification view to its model. Each method hands the view's map to the
 * model and sends the result back to the view. A response that arrives when no view is attached is
 * dropped, because every callback first checks getView.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * 描述:企业认证Presenter接口实现类
 */
public class CertificationEnterpriseActivityPresenter extends BasePresenter<CertificationEnterpriseActivityContract.View>
        implements CertificationEnterpriseActivityContract.Presenter{

    /**
     * Created once in the constructor and used for both requests for the life of this presenter.
     */
    private CertificationEnterpriseActivityModel model;

    public CertificationEnterpriseActivityPresenter() {
        model = new CertificationEnterpriseActivityModel();
    }

    /**
     * 上传图片
     *
     * @param params key 文件字段名, headImg 图片路径
     */
    @Override
    public void uploadImg(Map<String, String> params) {
        model.uploadImgData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // If no view is attached when the response arrives, the result is dropped.
                if (getView() != null) {
                    getView().uploadImgSuccess(data);
                }
            }

            @Override
            public void onFail(int error, String errMsg) {
                if (getView() != null) {
                    // Failures go to the view's general onFail, which the activity overrides to
                    // show a toast.
                    getView().onFail(error,errMsg);
                }
            }
        });
    }

    /**
     * 提交企业认证
     *
     * @param params img1 正面照
     * @param params img2 反面照
     * @param params img3 执照
     */
    @Override
    public void getSubmitEnterpriseCert(Map<String, String> params) {
        model.getSubmitEnterpriseCertData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    // The raw submit response goes to the view, which interprets it as a Boolean.
                    getView().getSubmitEnterpriseCertSuccess(data);
                }
            }

            @Override
            public void onFail(int error, String errMsg) {
                if (getView() != null) {
                    // Failures are handled the same way as for uploads, through the view's onFail.
                    getView().onFail(error,errMsg);
                }
            }
        });
    }

}
