/*
 * Connects the activity view to the model for the account info request. It starts the fetch and
 * hands the outcome back to whichever view is attached when the response arrives.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * 社交号人设界面
 */
public class EyePersonActivityPresenter extends BasePresenter<EyePersonActivityContract.View> implements EyePersonActivityContract.Presenter {

    /**
     * One model instance is created with the presenter and reused for every request.
     */
    private EyePersonActivityModel model = new EyePersonActivityModel();

    @Override
    public void onGetPeopleEyeAccountInfo(Map<String, String> mParams) {
        model.onGetPeopleEyeAccountInfoData(mParams, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // If the view has been detached before the response arrives, the result is
                // dropped, and the same holds for failures.
                if (getView() != null) {
                    getView().onGetPeopleEyeAccountInfoSuccess(data);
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
