/*
 * Declares the three roles of an MVP trio for the attention screen. The view receives three kinds
 * of lists, the model fetches them through a callback, and the view calls the presenter. Each
 * presenter method pairs with one model method and one view success method, and failures reach the
 * view through the onFail it inherits.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeAttentionFragmentContract {
    public interface View extends IBaseView {

        void getEyeAccountListSuccess(List<DataListBean> eyeAccountListBeanList);

        void getRecommendedAttentionSuccess(List<DataListBean> recommendedAttentionBeanList);
        void getMyFocusSuccess(List<DataListBean> recommendedAttentionBeanList);

    }

    /**
     * Model methods return nothing, so results arrive only through the callback.
     */
    public interface Model extends IBaseModel {

        void getEyeAccountListData(Map<String,String> params, ACallback<List<DataListBean>> callback);
        void getRecommendedAttentionData(Map<String,String> params, ACallback<List<DataListBean>> callback);

        void getMyFocusData(Map<String,String> params, ACallback<List<DataListBean>> callback);
    }

    public interface Presenter extends IBasePresenter {

        void getEyeAccountList(Map<String,String> params);

        void getRecommendedAttention(Map<String,String> params);

        void getMyFocus(Map<String,String> params);

    }
}
