/*
 * Turns the account list view's three fetch calls into model requests and delivers each answer
 * back. Success goes to the view method for that list, and a failure from any of them goes to the
 * shared onFail. The fragment then tells which mode failed from its own dictItemId, since the
 * callback carries only a code and a message.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeFocusAllFragmentPresenter extends BasePresenter<EyeFocusAllFragmentContract.View> implements EyeFocusAllFragmentContract.Presenter {

    /**
     * Built in the constructor, so the presenter can fetch as soon as it exists; the model keeps
     * no state between calls.
     */
    private EyeFocusAllFragmentModel model;

    public EyeFocusAllFragmentPresenter() {
        this.model = new EyeFocusAllFragmentModel();
    }

    @Override
    public void getAccounts(Map<String, String> params) {
        model.getAccountsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // The view is looked up when the answer arrives; if getView() returns null then,
                // the list or error is dropped and no view method runs.
                if (getView() != null) {
                    getView().getAccountsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getMyFocusAccounts(Map<String, String> params) {
        model.getMyFocusAccountsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getMyFocusAccountsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getRecommendAccounts(Map<String, String> params) {
        model.getRecommendAccountsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getRecommendAccountsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
