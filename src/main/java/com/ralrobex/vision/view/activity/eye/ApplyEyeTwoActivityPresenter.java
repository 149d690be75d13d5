/*
 * Links the view to the model. Each presenter method hands its map to the model and relays success
 * or failure to the attached view. Every callback checks getView() first, because the response
 * arrives asynchronously and the view may be null by then; in that case the result is dropped.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

/**
 * 人民慧眼 - 账号申请
 */
public class ApplyEyeTwoActivityPresenter extends BasePresenter<ApplyEyeTwoActivityContract.View> implements ApplyEyeTwoActivityContract.Presenter {
    private ApplyEyeTwoActivityModel model;

    /**
     * One model is created per presenter and reused for both requests.
     */
    public ApplyEyeTwoActivityPresenter() {
        this.model = new ApplyEyeTwoActivityModel();
    }

    @Override
    public void applyPeopleyesAccountSecondStep(Map<String, String> hashMap) {
        model.applyPeopleyesAccountSecondStepData(hashMap, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // Drops the result when no view is attached, instead of calling into a missing
                // screen.
                if (getView() != null) {
                    getView().applyPeopleyesAccountSecondStepSuccess(data);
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
    public void getPeopleEyeAccountFormInfo(Map<String, String> getPeopleEyeAccountFormInfoMap) {
        model.getPeopleEyeAccountFormInfoData(getPeopleEyeAccountFormInfoMap, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // Passes the fetched rows to the view, which replaces its list and re-checks the
                // submit button.
                if (getView() != null) {
                    getView().getPeopleEyeAccountFormInfoSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Fetch failures reach the view's onFail, which shows the message as a toast.
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
