/*
 * Bridges the edit view and its model. Each call hands the map to the model and routes the
 * callback to the matching view method, or to the view's onFail on error. A response that arrives
 * while getView() returns null is dropped, so no callback reaches a view that is no longer
 * attached.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyePersonEditActivityPresenter extends BasePresenter<EyePersonEditActivityContract.View> implements EyePersonEditActivityContract.Presenter {
    private EyePersonEditActivityModel model = new EyePersonEditActivityModel();

    @Override
    public void getEditPeopleEyeAccountInfo(Map<String, String> map) {
        // Both error paths share the view's single onFail, so the view cannot tell an edit failure
        // from an upload failure by which method is called.
        model.getEditPeopleEyeAccountInfoData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    getView().getEditPeopleEyeAccountInfoSuccess(data);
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
    public void uploadImg(Map<String, String> params) {
        model.uploadImgData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if (getView() != null) {
                    getView().uploadImgSuccess(data);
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
