/*
 * Connects a fragment view to NewFragmentItemModel. Each public method hands its map to the
 * matching model call and sends the result either to that request's own success method on the view
 * or to the shared onFail. Responses arrive later through callbacks, so every delivery checks
 * getView() again at that moment. If the view is gone by then, the result is dropped silently.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class NewFragmentItemPresenter extends BasePresenter<NewFragmentItemContract.View> implements NewFragmentItemContract.Presenter {


    /**
     * One model per presenter; the model holds no state, so all three requests share it safely.
     */
    private NewFragmentItemModel model=new NewFragmentItemModel();


    @Override
    public void getChannelInfo(Map<String, String> map) {
        model.getChannelInfoData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                // getView() is read when the response arrives, not when the request starts, so a
                // view detached in the meantime is skipped rather than updated.
                if (getView() != null) {
                    getView().getChannelInfoSuccess(dataBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // All three requests report failure through this same onFail, so the view
                    // cannot tell from the call alone which request failed.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getSubChannel(Map<String, String> map) {
        model.getSubChannelData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getSubChannelSuccess(data);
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

    @Override
    public void getSpecialInfoChannel(Map<String, String> map) {
        model.getSpecialInfoChannelData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null) {
                    getView().getSpecialInfoChannelSuccess(dataBean);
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
