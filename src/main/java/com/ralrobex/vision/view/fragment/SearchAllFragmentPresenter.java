/*
 * Passes the search map to SearchAllFragmentModel and returns the result list to the view through
 * getSearchNewsSuccess, or errors through onFail. Each time it first checks that the view is still
 * attached.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class SearchAllFragmentPresenter extends BasePresenter<SearchAllFragmentContract.View> implements SearchAllFragmentContract.Presenter {

    private SearchAllFragmentModel model = new SearchAllFragmentModel();

    @Override
    public void getSearchNews(Map<String, String> map) {
        model.getSearchNewsData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // If the fragment has detached before the response arrives, the results are
                // dropped.
                if (getView() != null) {
                    getView().getSearchNewsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

}
