/*
 * Connects the attention view to its model. Each of the three view-facing calls hands its
 * parameters to the matching model fetch and routes the answer back to the view. Success goes to
 * the view method named for that list, while a failure from any of the three goes to the single
 * shared onFail, so the view cannot tell from the callback which request failed.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeAttentionFragmentPresenter extends BasePresenter<EyeAttentionFragmentContract.View> implements EyeAttentionFragmentContract.Presenter {

    /**
     * Created once in the constructor and kept for the presenter's life. The model has no fields,
     * so every request is independent.
     */
    private EyeAttentionFragmentModel model;

    public EyeAttentionFragmentPresenter() {
        this.model = new EyeAttentionFragmentModel();
    }

    @Override
    public void getRecommendedAttention(Map<String, String> params) {
        model.getRecommendedAttentionData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // The view is read again at callback time because the answer arrives later; if
                // getView() returns null by then, the result is dropped.
                if (getView() != null) {
                    getView().getRecommendedAttentionSuccess(data);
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
    public void getMyFocus(Map<String, String> params) {
        model.getMyFocusData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getMyFocusSuccess(data);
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
    public void getEyeAccountList(Map<String, String> params) {
        model.getEyeAccountListData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getEyeAccountListSuccess(data);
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
