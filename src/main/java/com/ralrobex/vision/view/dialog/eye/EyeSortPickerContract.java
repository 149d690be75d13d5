package com.ralrobex.vision.view.dialog.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

/**
 * Declares the three roles of the category picker's MVP split: the view receives the loaded list,
 * the presenter starts the load from a parameter map, and the model performs it and answers
 * through an ACallback with a success or failure.
 */
public class EyeSortPickerContract {
    public interface Model extends IBaseModel {
        /**
         * The map carries request parameters; the result arrives later through the callback.
         */
        void onGetDictItemByCodeData(Map<String, String> map, ACallback<List<DataListBean>> callback);
    }

    public interface View extends IBaseView {
        void onGetDictItemByCodeSuccess(List<DataListBean> list);
    }

    public interface Presenter extends IBasePresenter {
        void onGetDictItemByCode(Map<String, String> map);


    }
}
