/*
 * Declares the three roles of the comments screen. The View receives loaded comments and thumbs
 * results, and the Presenter takes request parameters from the view. The Model runs the requests
 * and reports each outcome through an ACallback.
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

public class CommentFragmentContract {

    public interface View extends IBaseView {

        void getUserCommentsSuccess(List<DataListBean> dataList);

        void postNewsCommentThumbsSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {

        void getUserComments(Map<String, String> params);

        void postNewsCommentThumbs(Map<String, String> params);
    }

    public interface Model extends IBaseModel {

        void getUserCommentsData(Map<String, String> params, ACallback<List<DataListBean>> callback);

        void postNewsCommentThumbsData(Map<String, String> params, ACallback<DataBean> callback);
    }

}
