/*
 * Connects MainActivity's view to MainActivityModel: a check request goes to the model, and the
 * model's callback result goes back to the view.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter {
    private MainActivityModel model = new MainActivityModel();

    @Override
    public void onGetCheckAppVersion(Map<String, String> map) {
        model.onGetCheckAppVersionData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                // The view is checked on each callback because the response arrives later and
                // getView() may then be null; in that case the result is dropped.
                if (getView() != null) {
                    getView().onGetCheckAppVersionSuccess(dataBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // Failures go to the view's onFail, declared in IBaseView.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
