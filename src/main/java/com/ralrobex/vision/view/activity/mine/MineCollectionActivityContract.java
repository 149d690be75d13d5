/*
 * Declares the three MVP roles for the collection screen. The view gets a page of items or the id
 * of a deleted collection, the presenter takes request parameter maps, and the model performs the
 * calls and reports back through ACallback.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineCollectionActivityContract {

    public interface View extends IBaseView {

        /**
         * Called for every page; on later pages the list may be null or empty, which the activity
         * reads as the end of the data.
         */
        void getCollectionListSuccess(List<DataListBean> dataListBeanList);

        /**
         * The delete response carries no typed payload; the view gets the collectionId that was
         * deleted.
         */
        void deleteCollectionSuccess(String collectionId);
    }

    public interface Presenter extends IBasePresenter {

        void getCollectionList(Map<String, String> map);

        void deleteCollection(Map<String, String> map);
    }

    public interface Model extends IBaseModel {

        void getCollectionListData(Map<String, String> map, ACallback<List<DataListBean>> callback);

        void deleteCollectionData(Map<String, String> map, ACallback<Object> callback);
    }
}
