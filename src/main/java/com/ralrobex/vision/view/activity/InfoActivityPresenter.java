/*
 * Connects the news detail screen's view to its model: each public method hands the parameter map
 * to the model method of the same name plus Data, and routes the outcome back to the attached
 * view. Success goes to the view's operation-specific success method. Every failure, whatever the
 * operation, goes to the view's shared onFail with the code and message. The only state is the
 * model instance, and the view is looked up afresh through getView() when each response arrives
 * rather than captured at call time.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class InfoActivityPresenter extends BasePresenter<InfoActivityContract.View> implements InfoActivityContract.Presenter {

    /**
     * One model per presenter, created with it; the model keeps no state, and all six operations
     * share it.
     */
    private InfoActivityModel model = new InfoActivityModel();

    @Override
    public void getNewsDetail(Map<String, String> map) {
        model.getNewsDetailData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // The view is checked inside the callback because the response arrives later; when
                // getView() returns null the result is dropped instead of causing a
                // NullPointerException.
                if (getView() != null) {
                    getView().getNewsDetailSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failures from all six operations converge on this one view method, so the view
                // cannot tell from the call which request failed.
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void getComment(Map<String, String> map) {
        model.getCommentData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getCommentSuccess(data);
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
    public void postNewThumbs(Map<String, String> map) {
        model.postNewThumbsData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // Same null check as above; a thumbs result with no view is discarded, and nothing
                // is retried.
                if (getView() != null) {
                    getView().postNewThumbsSuccess(data);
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
    public void postFocusAccount(Map<String, String> map) {
        model.postFocusAccountData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The untyped result is passed through as is for the view to interpret.
                if (getView() != null) {
                    getView().postFocusAccountSuccess(data);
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
    public void postAddCollection(Map<String, String> map) {
        model.postAddCollectionData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    getView().postAddCollectionSuccess(data);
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
    public void postNewsCommentThumbs(Map<String, String> map) {
        model.postNewsCommentThumbsData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if (getView() != null) {
                    getView().postNewsCommentThumbsSuccess(data);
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
