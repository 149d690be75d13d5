/*
 * Declares the three requests of the personal screen: user info, certification status and app
 * version check. Each has a model method that takes parameters and an ACallback<DataBean>, a
 * presenter method that takes parameters, and a view method that gets the DataBean on success.
 * Failures reach the view through the onFail inherited from IBaseView.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * 个人主页Fragment
 */
public class MineFragmentContract {

    /**
     * Each method reports its one DataBean result, or an error, through the callback.
     */
    public interface Model extends IBaseModel {

        void onGetUserInfoData(Map<String, String> mParams, ACallback<DataBean> mCallback);

        void onGetPeopleStatusData(Map<String, String> mParams, ACallback<DataBean> mCallback);

        void onGetCheckAppVersionData(Map<String, String> mParams, ACallback<DataBean> mCallback);
    }

    public interface View extends IBaseView {
        void onGetUserInfoSuccess(DataBean dataBean);

        void onGetPeopleStatusSuccess(DataBean dataBean);

        void onGetCheckAppVersionSuccess(DataBean dataBean);
    }

    /**
     * MineFragment calls each method with a map of string parameters, which may be empty.
     */
    public interface Presenter extends IBasePresenter {
        void onGetUserInfo(Map<String, String> mParams);

        void onGetPeopleStatus(Map<String, String> mParams);

        void onGetCheckAppVersion(Map<String, String> mParams);
    }

}
