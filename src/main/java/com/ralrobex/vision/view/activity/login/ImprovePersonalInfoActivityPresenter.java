/*
 * Relays the view's parameter map to the model and routes the result back to the view: success
 * goes to onGetUpdateUserInfoSuccess and failure to onFail.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class ImprovePersonalInfoActivityPresenter extends BasePresenter<ImprovePersonalInfoActivityContract.View>
        implements ImprovePersonalInfoActivityContract.Presenter {

    private ImprovePersonalInfoActivityModel model;

    public ImprovePersonalInfoActivityPresenter() {
        model = new ImprovePersonalInfoActivityModel();
    }

    @Override
    public void onGetUpdateUserInfo(Map<String, String> params) {
        model.onGetUpdateUserInfoData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The view is looked up again when the reply arrives and skipped if null, so a
                // response that comes after the screen detaches does nothing.
                if (getView() != null) getView().onGetUpdateUserInfoSuccess(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) getView().onFail(errCode, errMsg);
            }
        });
    }
}
