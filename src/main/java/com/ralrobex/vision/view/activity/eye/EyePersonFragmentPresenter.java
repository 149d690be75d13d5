/*
 * Connects the eye person view to its model. Each presenter method hands its parameters to the
 * model and, when the request finishes, reports either the result or the error code and message to
 * the attached view.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyePersonFragmentPresenter extends BasePresenter<EyePersonFragmentContract.View> implements EyePersonFragmentContract.Presenter{
    private EyePersonFragmentModel model;

    public EyePersonFragmentPresenter() {
        model = new EyePersonFragmentModel();
    }

    @Override
    public void onGetPeopleEyesAccountNewsById(Map<String, String> params) {
        model.onGetPeopleEyesAccountNewsByIdData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // The view is looked up again when the response arrives and skipped if null, so a
                // reply that comes after the view is detached is dropped.
                if(getView()!=null) getView().onGetPeopleEyesAccountNewsByIdSuccess(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView()!=null) getView().onFail(errCode, errMsg);
            }
        });
    }

    @Override
    public void postDelNews(Map<String, String> params) {
        model.postDelNewsData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Delete success reports the newsId read from the captured request map, so callers
                // must put that key in params or the view receives null.
                if(getView()!=null) getView().postDelNewsSuccess(params.get("newsId"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if(getView()!=null) getView().onFail(errCode, errMsg);
            }
        });
    }
}
