/*
 * Connects the followed-accounts view to FocusFragmentModel. getAccounts hands the parameters to
 * the model and sends the list or the error back to the view.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class FocusFragmentPresenter extends BasePresenter<FocusFragmentContract.View> implements FocusFragmentContract.Presenter {

    /**
     * Each presenter creates its own model when it is constructed.
     */
    private FocusFragmentModel model = new FocusFragmentModel();


    @Override
    public void getAccounts(Map<String, String> params) {
        model.getAccountsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // When getView() returns null, the result is dropped and nothing is called.
                if (FocusFragmentPresenter.this.getView() != null) {
                    FocusFragmentPresenter.this.getView().getAccountsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (FocusFragmentPresenter.this.getView() != null) {
                    // Failures go to the view's onFail, which FocusFragment uses to step pageNum
                    // back after a failed load-more.
                    FocusFragmentPresenter.this.getView().onFail(errCode, errMsg);
                }
            }
        });
    }


}
