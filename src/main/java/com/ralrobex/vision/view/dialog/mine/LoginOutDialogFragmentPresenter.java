/*
 * Links the logout dialog to its model. It forwards the parameter map to
 * LoginOutDialogFragmentModel and routes the result to the attached view: success goes to
 * onGetLogOffSuccess with the raw data object, and failure goes to onFail. A result is dropped
 * when getView() returns null at the moment the callback runs.
 */
package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/** 
 * describe：退出登录 、注销账号
 *
 */
public class LoginOutDialogFragmentPresenter extends BasePresenter<LoginOutDialogFragmentContract.View>
        implements LoginOutDialogFragmentContract.Presenter {
    private LoginOutDialogFragmentModel model = new LoginOutDialogFragmentModel();


    @Override
    public void onGetLogOff(Map<String, String> params) {
        model.onGetLogOffData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    getView().onGetLogOffSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // Failures use the base view's generic onFail, because the contract defines
                    // only a success method.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
