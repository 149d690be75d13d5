/*
 * Declares the three roles for loading a social account's details: the model fetches data through
 * a callback, the presenter triggers that fetch, and the view receives the resulting DataBean.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * 社交号人设界面
 */
public class EyePersonActivityContract {

    public interface Model extends IBaseModel {
        /**
         * 获取社交号详情
         *
         * @param mParams  参数
         * @param callBack 返回内容
         */
        void onGetPeopleEyeAccountInfoData(Map<String, String> mParams, ACallback<DataBean> callBack);
    }

    public interface View extends IBaseView {
        /**
         * 获取社交号详情成功
         *
         * @param dataBean 内容
         */
        void onGetPeopleEyeAccountInfoSuccess(DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * 获取社交号详情
         *
         * @param mParams 参数
         */
        void onGetPeopleEyeAccountInfo(Map<String, String> mParams);
    }
}
