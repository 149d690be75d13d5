/*
 * Sits between the message list activity and its model. Each request method hands the activity's
 * map to the model and passes the success or failure on to the attached view. Every callback
 * checks getView() for null first, so a response that arrives after the view is gone is dropped.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineMessageListActivityPresenter extends BasePresenter<MineMessageListActivityContract.View> implements MineMessageListActivityContract.Presenter{
    private MineMessageListActivityModel model;

    /**
     * Each presenter owns one model. The activity's createPresenter builds the presenter, so each
     * screen gets its own pair.
     */
    public MineMessageListActivityPresenter() {
        model = new MineMessageListActivityModel();
    }

    @Override
    public void getUserMessages(Map<String, String> map) {
        model.getUserMessagesData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> listData) {
                if (getView() != null) getView().getUserMessagesSuccess(listData);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Both requests report errors through the same onFail. There the activity uses the
                // load-more state to decide what to undo.
                if (getView() != null) getView().onFail(errCode, errMsg);
            }
        });
    }

    @Override
    public void postNewsCommentThumbs(Map<String, String> map) {
        model.postNewsCommentThumbsData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null) getView().postNewsCommentThumbsSuccess(dataBean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) getView().onFail(errCode, errMsg);
            }
        });
    }
}
