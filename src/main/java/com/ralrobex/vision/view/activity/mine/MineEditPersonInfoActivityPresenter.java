/*
 * Presenter for the profile edit screen. It passes each request map unchanged to its own model
 * instance and routes the outcome to the attached view. Success goes to uploadImgSuccess or
 * onGetUpdateUserInfoSuccess, and both calls report failure through the shared onFail.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MineEditPersonInfoActivityPresenter extends BasePresenter<MineEditPersonInfoActivityContract.View> implements MineEditPersonInfoActivityContract.Presenter {
    private MineEditPersonInfoActivityModel model = new MineEditPersonInfoActivityModel();


    @Override
    public void uploadImg(Map<String, String> map) {
        model.uploadImgData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // The view is checked in each callback because the reply can arrive after the
                // screen has detached; the result is then dropped.
                if (getView() != null) {
                    getView().uploadImgSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode,errMsg);
                }
            }
        });
    }

    @Override
    public void onGetUpdateUserInfo(Map<String, String> map) {
        // The same attached-view guard as the upload applies to both outcomes of this call.
        model.onGetUpdateUserInfoData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    getView().onGetUpdateUserInfoSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode,errMsg);
                }
            }
        });
    }
}
