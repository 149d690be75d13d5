/*
 * Declares the MVP roles for the account list screen. Each of the presenter's three fetch calls
 * pairs with one model method that takes a callback and one view success method, while failures
 * from all three reach the view through one onFail.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeFocusAllFragmentContract {
    public interface View extends IBaseView {
        /**
         * The view decides between replacing and appending itself, so these methods only hand over
         * the fetched list.
         */
        void getAccountsSuccess(List<DataListBean> list);

        void getMyFocusAccountsSuccess(List<DataListBean> list);
        void getRecommendAccountsSuccess(List<DataListBean> list);
    }

    public interface Model extends IBaseModel {
        void getAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback);

        void getMyFocusAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback);
        void getRecommendAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getAccounts(Map<String, String> params);
        void getMyFocusAccounts(Map<String, String> params);
        void getRecommendAccounts(Map<String, String> params);
    }
}
