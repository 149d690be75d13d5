/*
 * Declares the model, view and presenter roles of the channel list screen, with one operation of
 * each kind: sub-channels, general channel content and account-channel content. The fragment
 * builds a string-keyed parameter map for each request, and the model returns its results through
 * callbacks.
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

public class NewFragmentItemContract {
    public interface Model extends IBaseModel {
        void getSubChannelData(Map<String, String> param, ACallback<List<DataListBean>> callback);

        void getChannelInfoData(Map<String, String> param, ACallback<DataBean> callback);

        void getSpecialInfoChannelData(Map<String, String> param, ACallback<DataBean> callback);
    }

    /**
     * NewFragmentItem implements this interface; failures are not declared here, and the fragment
     * handles them in its onFail override.
     */
    public interface View extends IBaseView {
        void getSubChannelSuccess(List<DataListBean> dataListBeans);

        void getChannelInfoSuccess(DataBean data);

        void getSpecialInfoChannelSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {
        void getSubChannel(Map<String, String> param);

        void getChannelInfo(Map<String, String> param);

        void getSpecialInfoChannel(Map<String, String> param);
    }

}
