/*
 * Drives NewFragmentModel for a fragment view. It turns the channel and hot-search responses into
 * view callbacks and checks that the view still exists before each delivery.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class NewFragmentPresenter extends BasePresenter<NewFragmentContract.View> implements NewFragmentContract.Presenter {


    /**
     * The model is created once with the presenter and reused for both requests.
     */
    private NewFragmentModel model=new NewFragmentModel();

    @Override
    public void getChannel(Map<String, String> map) {
        model.getChannelData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null) {
                    // When getView() is null the response is discarded, with nothing queued for a
                    // later view.
                    getView().getChannelSuccess(dataBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // Both requests share this failure path on the view.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getHotSearchList(Map<String, String> map) {
        model.getHotSearchListData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getHotSearchListSuccess(data);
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
