/*
 * Declares the three roles for this screen. The view receives the submit result and the form rows,
 * the presenter accepts string-keyed parameter maps, and the model runs the matching requests and
 * reports back through ACallback.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

/**
 * 人民慧眼 - 账号申请
 */
public class ApplyEyeTwoActivityContract {

    /**
     * Failures reach the view through the onFail inherited from IBaseView, which the presenter
     * calls.
     */
    public interface View extends IBaseView {
        void applyPeopleyesAccountSecondStepSuccess(DataBean data);
        void getPeopleEyeAccountFormInfoSuccess(List<DataListBean> list);
    }

    public interface Presenter extends IBasePresenter {
        void applyPeopleyesAccountSecondStep(Map<String, String> map);
        void getPeopleEyeAccountFormInfo(Map<String, String> map);
    }

    public interface Model extends IBaseModel {
        /**
         * Both model methods return at once and deliver their result later through the callback.
         */
        void applyPeopleyesAccountSecondStepData(Map<String, String> map, ACallback<DataBean> callback);
        void getPeopleEyeAccountFormInfoData(Map<String, String> map, ACallback<List<DataListBean>> callback);
    }
}
