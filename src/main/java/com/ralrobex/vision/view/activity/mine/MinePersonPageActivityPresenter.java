/*
 * Forwards the profile request map to its own model and gives the result to the attached view.
 * Success and failure are both dropped when getView() returns null, so a response that arrives
 * after the view is detached is not delivered.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MinePersonPageActivityPresenter extends BasePresenter<MinePersonPageActivityContract.View> implements MinePersonPageActivityContract.Presenter {
    private MinePersonPageActivityModel model;

    /**
     * One model is created per presenter and used for every profile request it makes.
     */
    public MinePersonPageActivityPresenter() {
        model = new MinePersonPageActivityModel();
    }

    @Override
    public void onGetUserInfo(Map<String, String> map) {
        model.onGetUserInfoData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null) getView().onGetUserInfoSuccess(dataBean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) getView().onFail(errCode, errMsg);
            }
        });
    }
}
