/*
 * Declares the MVP contract for the channel settings dialog. The view gets one success callback
 * per request; failures go through onFail, which the presenter calls on the base view. Each
 * presenter method takes a string parameter map, and each model method pairs that map with the
 * callback to run when the call finishes.
 */
package com.ralrobex.vision.view.dialog.home;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class HomeChannelSettingDialogContract {
    public interface View extends IBaseView {

        /**
         * Receives the settings, which hold the default channel and the my and more channel lists.
         */
        void onGetIndexChannelSettingSuccess(DataBean dataBean);
        void onGetEditIndexDefaultChannelSuccess(Object data);
        void onGetDeleteMyChannelSuccess(Object data);
        void onGetExchangeMyChannelSortSuccess(Object data);
        /**
         * Receives the added channel; its user channel id is read from the DataBean.
         */
        void onGetAddToMyChannelSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {
        void onGetIndexChannelSetting(Map<String, String> params);
        void onGetEditIndexDefaultChannel(Map<String, String> params);
        void onGetAddToMyChannel(Map<String, String> params);
        void onGetDeleteMyChannel(Map<String, String> params);
        /**
         * The dialog's reorder path posts directly, so this declared route is not used by it.
         */
        void onGetExchangeMyChannelSort(Map<String, String> params);
    }

    public interface Model extends IBaseModel {
        /**
         * Only this method issues a GET. Every other method posts its map as JSON.
         */
        void onGetIndexChannelSettingData(Map<String, String> params, ACallback<DataBean> callback);
        void onGetEditIndexDefaultChannelData(Map<String, String> params, ACallback<Object> callback);
        void onGetAddToMyChannelData(Map<String, String> params, ACallback<DataBean> callback);
        void onGetDeleteMyChannelData(Map<String, String> params, ACallback<Object> callback);
        void onGetExchangeMyChannelSortData(Map<String, String> params, ACallback<Object> callback);
    }
}
