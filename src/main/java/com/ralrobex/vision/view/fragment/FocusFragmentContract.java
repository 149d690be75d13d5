/*
 * Declares the three roles of the followed-accounts list. The presenter takes a parameter map, the
 * model fetches a list of DataListBean through an ACallback, and the view receives that list.
 * Failures reach the view through the onFail inherited from IBaseView.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class FocusFragmentContract {

    public interface Model extends IBaseModel {
        void getAccountsData(Map<String, String> params, ACallback<List<DataListBean>> callback);
    }

    public interface View extends IBaseView {
        void getAccountsSuccess(List<DataListBean> dataBeanList);
    }

    public interface Presenter extends IBasePresenter {
        void getAccounts(Map<String, String> params);
    }

}
