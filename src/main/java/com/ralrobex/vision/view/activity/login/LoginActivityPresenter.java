/*
 * Hands the view's parameter maps to a LoginActivityModel it owns and routes each callback back to
 * the view. Successes go to the matching onGet…Success method, and failures from both requests go
 * to the view's onFail.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class LoginActivityPresenter extends BasePresenter<LoginActivityContract.View> implements LoginActivityContract.Presenter {

    /**
     * One model instance is created with the presenter and serves both requests.
     */
    private LoginActivityModel model = new LoginActivityModel();

    @Override
    public void onGetSmsCode(Map<String, String> params) {
        model.onGetSmsCodeData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // getView() may return null if the response arrives after the view is gone; the
                // result is then dropped.
                if (getView() != null) {
                    getView().onGetSmsCodeSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (getView() != null) {
                    getView().onFail(errCode, msg);
                }
            }
        });
    }

    @Override
    public void onGetLogin(Map<String, String> params) {
        model.onGetLoginData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if (getView() != null) {
                    getView().onGetLoginSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                // Failures from both requests reach the same view onFail, which tells them apart
                // only by error code.
                if (getView() != null) {
                    getView().onFail(errCode, msg);
                }
            }
        });
    }
}
