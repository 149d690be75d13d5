/*
 * Declares the MVP roles for editing personal info: an avatar upload answered with a DataBean, and
 * a user info update whose answer is untyped.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MineEditPersonInfoActivityContract {


    public interface View extends IBaseView {

        void uploadImgSuccess(DataBean dataBean);

        /**
         * The update response carries no typed payload, so it is passed on as an Object.
         */
        void onGetUpdateUserInfoSuccess(Object data);


    }

    public interface Presenter extends IBasePresenter {

        void uploadImg(Map<String, String> param);

        void onGetUpdateUserInfo(Map<String, String> param);

    }

    public interface Model extends IBaseModel {

        void uploadImgData(Map<String, String> param, ACallback<DataBean> callback);

        void onGetUpdateUserInfoData(Map<String, String> param, ACallback<Object> callback);

    }

}
