/*
 * Takes the view's requests, passes them to a model it owns, and sends each asynchronous reply to
 * a matching view method. Each request has its own success method, but all failures go to the same
 * onFail. The view therefore cannot tell from the callback alone which request failed. Every reply
 * first checks getView() for null, so a reply that arrives while no view is attached is dropped
 * instead of throwing.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MineFragmentPresenter extends BasePresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter{

    /**
     * The model is created once per presenter and reused for every request.
     */
    private MineFragmentModel model = new MineFragmentModel();

    @Override
    public void onGetUserInfo(Map<String, String> map) {
        model.onGetUserInfoData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // Without this null check, a late reply would call a method on a null view.
                if(getView() != null){
                    getView().onGetUserInfoSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView() != null){
                    // User-info failures share this generic handler with the other two requests.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void onGetCheckAppVersion(Map<String, String> map) {
        model.onGetCheckAppVersionData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if(getView() != null){
                    // Passes the DataBean through unparsed. The view decides whether an update is
                    // offered.
                    getView().onGetCheckAppVersionSuccess(data);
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
    public void onGetPeopleStatus(Map<String, String> map) {
        model.onGetPeopleStatusData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if(getView() != null){
                    // The success and failure paths for account status mirror the two calls above.
                    getView().onGetPeopleStatusSuccess(data);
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
