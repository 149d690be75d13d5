/*
 * Connects the view to the model: each of the four requests passes its map straight to the model
 * and routes the reply to the matching success method on the view or to its onFail. The model is
 * created with the presenter and lives as long as it does.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class ApplyEyeOneActivityPresenter extends BasePresenter<ApplyEyeOneActivityContract.View> implements ApplyEyeOneActivityContract.Presenter {

    private ApplyEyeOneActivityModel model = new ApplyEyeOneActivityModel();

    @Override
    public void getApplyPeopleEyeAccountFirstStep(Map<String, String> map) {
        model.getApplyPeopleEyeAccountFirstStepData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // A reply can arrive after the view has detached; when getView() returns null the
                // result is dropped instead of reaching a finished screen.
                if (getView() != null) {
                    getView().getApplyPeopleEyeAccountFirstStepSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // All four requests report errors through this same onFail, which receives
                    // only the code and message, not which call failed.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void uploadImg(Map<String, String> map) {
        model.uploadImgData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if(getView() != null){
                    getView().uploadImgSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView() != null){
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getPeopleEyeAccountStatus(Map<String, String> map) {
        model.getPeopleEyeAccountStatusData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if(getView() != null){
                    // This reply is what chooses the visible panel, so on failure the panels stay
                    // as they were.
                    getView().getPeopleEyeAccountStatusSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView() != null){
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getPeopleInfo(Map<String, String> map) {
        model.getPeopleInfoData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if(getView() != null){
                    // Success here also makes the view show the form again and hide the status
                    // panels.
                    getView().getPeopleInfoSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView() != null){
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
