/*
 * Groups the three MVP interfaces of the application screen: the view gets one success callback
 * per request, the presenter exposes the same four requests taking string maps, and the model
 * performs them and reports back through ACallback.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class ApplyEyeOneActivityContract {

    /**
     * Failures use the onFail that the activity overrides from its base, not a method declared
     * here.
     */
    public interface View extends IBaseView {
        void getApplyPeopleEyeAccountFirstStepSuccess(DataBean data);
        void uploadImgSuccess(DataBean data);
        void getPeopleEyeAccountStatusSuccess(DataBean data);
        void getPeopleInfoSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {
        void getApplyPeopleEyeAccountFirstStep(Map<String,String> map);
        void uploadImg(Map<String,String> map);
        void getPeopleEyeAccountStatus(Map<String,String> map);
        void getPeopleInfo(Map<String,String> map);
    }

    public interface Model extends IBaseModel {
        void getApplyPeopleEyeAccountFirstStepData(Map<String,String> map, ACallback<DataBean> callback);
        void uploadImgData(Map<String,String> map, ACallback<DataBean> callback);
        void getPeopleEyeAccountStatusData(Map<String,String> map, ACallback<DataBean> callback);
        void getPeopleInfoData(Map<String,String> map, ACallback<DataBean> callback);
    }
}
