/*
 * Connects the picker view to its model: it forwards the load request and passes either the item
 * list or the error code and message back to the view.
 */
package com.ralrobex.vision.view.dialog.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeSortPickerPresenter extends BasePresenter<EyeSortPickerContract.View> implements
        EyeSortPickerContract.Presenter {

   /**
    * Each presenter owns its own model instance.
    */
   private EyeSortPickerModel model=new EyeSortPickerModel();

    @Override
    public void onGetDictItemByCode(Map<String, String> map) {
        model.onGetDictItemByCodeData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // Skips delivery when getView() returns null, so a response that arrives while no
                // view is attached is dropped.
                if (getView() != null) {
                    getView().onGetDictItemByCodeSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // Failures go to the view's generic onFail rather than a picker-specific
                    // method.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }


}
