/*
 * Connects the channel settings view to its model. Each presenter method passes the view's
 * parameter map to the matching model method, then sends the result to the matching view callback
 * or the failure to the view's onFail. Every callback checks getView() first, so a reply that
 * arrives after the view is gone is dropped rather than delivered. The presenter holds no state
 * besides its model.
 */
package com.ralrobex.vision.view.dialog.home;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class HomeChannelSettingDialogPresenter extends BasePresenter<HomeChannelSettingDialogContract.View> implements HomeChannelSettingDialogContract.Presenter {
    private HomeChannelSettingDialogModel model;
    public HomeChannelSettingDialogPresenter(){
        // Creates one model per presenter. The model keeps no state, so calls from the same
        // presenter can overlap.
        model = new HomeChannelSettingDialogModel();
    }
    @Override
    public void onGetEditIndexDefaultChannel(Map<String, String> params) {
        model.onGetEditIndexDefaultChannelData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // getView() can be null once the dialog is detached, because replies arrive
                // asynchronously.
                if (getView() != null){
                    getView().onGetEditIndexDefaultChannelSuccess(o);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (getView() != null){
                    // Failures from every request go to the shared onFail of the base view, which
                    // receives only the code and message, not which request failed.
                    getView().onFail(i, s);
                }
            }
        });
    }

    @Override
    public void onGetIndexChannelSetting(Map<String, String> params) {
        model.onGetIndexChannelSettingData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null){
                    // The DataBean is passed through unchanged; the dialog reads defaultChannel,
                    // myChannel and moreChannel from it.
                    getView().onGetIndexChannelSettingSuccess(dataBean);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (getView() != null){
                    getView().onFail(i, s);
                }
            }
        });
    }

    @Override
    public void onGetAddToMyChannel(Map<String, String> params) {
        model.onGetAddToMyChannelData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean o) {
                if (getView() != null){
                    // The view posts the bus event, so nothing is published after the view has
                    // gone.
                    getView().onGetAddToMyChannelSuccess(o);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (getView() != null){
                    getView().onFail(i, s);
                }
            }
        });
    }

    @Override
    public void onGetDeleteMyChannel(Map<String, String> params) {
        model.onGetDeleteMyChannelData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null){
                    // The view's delete handler is empty, so a successful delete changes nothing
                    // on screen from here.
                    getView().onGetDeleteMyChannelSuccess(o);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (getView() != null){
                    getView().onFail(i, s);
                }
            }
        });
    }

    @Override
    public void onGetExchangeMyChannelSort(Map<String, String> params) {
        model.onGetExchangeMyChannelSortData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null){
                    // Only reached when onGetExchangeMyChannelSort is called, and the dialog's
                    // reorder path does not call it.
                    getView().onGetExchangeMyChannelSortSuccess(o);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (getView() != null){
                    getView().onFail(i, s);
                }
            }
        });
    }
}
