/*
 * Declares the edit screen's three roles. The presenter takes request maps, the model runs them
 * and reports through an ACallback, and the view is told of success. The edit reply arrives as an
 * untyped Object, and the upload reply as a DataBean from which the view reads the image URL.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyePersonEditActivityContract {
    public interface Presenter extends IBasePresenter {
        void getEditPeopleEyeAccountInfo(Map<String, String> map);
        void uploadImg(Map<String, String> map);
    }

    public interface View extends IBaseView {
        void getEditPeopleEyeAccountInfoSuccess(Object result);
        void uploadImgSuccess(DataBean result);
    }

    public interface Model extends IBaseModel {
        void getEditPeopleEyeAccountInfoData(Map<String, String> map, ACallback<Object> callback);
        void uploadImgData(Map<String, String> map, ACallback<DataBean> callback);
    }
}
