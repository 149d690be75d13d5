/*
 * Declares the contract for the recommendation screen. The Model issues each of the three requests
 * with a callback, the Presenter exposes matching calls that take a parameter map, and the View
 * has one success method per request.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeRecommendFragmentContract {

    /**
     * Each method reports its result or error through the given ACallback instead of returning a
     * value.
     */
    public interface Model extends IBaseModel {
        /**
         * getFocusAndApply接口
         */
        void getFocusAndApplyData(Map<String, String> map, ACallback<DataBean> callback);

        void getListData(Map<String, String> map, ACallback<List<DataListBean>> callback);

        void getRecommendPeopleData(Map<String, String> map, ACallback<List<DataListBean>> callback);
    }

    /**
     * Failures are not declared here; they reach the view through onFail, which the fragment
     * overrides.
     */
    public interface View extends IBaseView {
        /**
         * getFocusAndApply的View接口
         */
        void getFocusAndApplySuccess(DataBean bean);

        void getListSuccess(List<DataListBean> list);

        void getRecommendPeopleSuccess(List<DataListBean> list);
    }

    public interface Presenter extends IBasePresenter {
        void getFocusAndApply(Map<String, String> map);

        void getList(Map<String, String> map);

        void getRecommendPeople(Map<String, String> map);
    }
}
