/*
 * Shows a paged list of comments and lets each row be liked, deleted, or opened as a news item or
 * as the commenter's profile page. The user id comes from the arguments set by instance(). A value
 * of -1 leaves userId out of the request and sets the adapter's from-type to 1; any other id sets
 * it to 2. Requests go through CommentFragmentPresenter, and results return to
 * getUserCommentsSuccess, postNewsCommentThumbsSuccess or onFail. pageNum is shared by the first
 * load, load-more and onFail, and position links a tap to the like or delete result that follows
 * it.
 */
package com.ralrobex.vision.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.CommentsAdapter;
import com.ralrobex.vision.databinding.FragmentCommentBinding;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.mine.MinePersonPageActivity;
import com.ralrobex.vision.view.dialog.mine.DeleteCommentDialog;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseLazyFragment<FragmentCommentBinding, CommentFragmentContract.View,
        CommentFragmentPresenter> implements CommentFragmentContract.View {
    static String ARG = "user_id";

    @MethodName(path = "newsComment", url = "getUserComments", responseType = 1)
    String getUserComments;
    @MethodName(path = "newsComment", url = "newsCommentThumbs", requestType = 3)
    String postNewsCommentThumbs;

    private CommentsAdapter commentsAdapter;
    private BaseLoadMoreModule loadMoreModule;

    private int userId = -1;
    /**
     * Starts at 1. Page 1 replaces the list, higher pages append to it, and onFail steps this back
     * after a failed load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int type = -1;
    private List<DataListBean> dataListBeans;
    /**
     * Index of the last tapped row. The like result and the delete callback both act on this index
     * when they complete.
     */
    private int position;
    private Intent mIntent;

    public CommentFragment() {

    }

    /**
     * For example, instance(5, 2) stores user_id=5 and type=2, which initView reads back with -1
     * as the default.
     */
    public static CommentFragment instance(int userId, int type) {
        Bundle args = new Bundle();
        args.putInt(ARG, userId);
        args.putInt("type", type);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInitData() {
        getUserComments();
    }

    /**
     * All values are sent as strings. For example, user 5 on the second page sends userId=5,
     * pageNum=2 and pageSize=10.
     */
    private void getUserComments() {
        Map params = new HashMap();

        if (userId != -1) {
            params.put("userId", userId + "");
        }
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        mPresenter.getUserComments(params);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mIntent = new Intent();

        userId = getArguments().getInt(ARG, -1);
        type = getArguments().getInt("type", -1);
        commentsAdapter = new CommentsAdapter();

        commentsAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            this.position = position;

            // Held so the delete callback can remove the row from the adapter's own list.
            dataListBeans = (List<DataListBean>) adapter.getData();

            DataListBean dataListBean = commentsAdapter.getData().get(position);
            //点赞
            if (view.getId() == R.id.iv_like) {
                likeComment(dataListBean.id);
            } else if (view.getId() == R.id.mine_delete_comment) {
               showDeleteCommentDialog(dataListBean.id);
            } else if (view.getId() == R.id.line_info){
                InfoActivity.start(mContext,dataListBean.getNewsId());
            } else if (view.getId() == R.id.iv_public){
                mIntent.setClass(mContext, MinePersonPageActivity.class);
                mIntent.putExtra("userId", dataListBean.getUserId());
                startActivity(mIntent);
            }
        });

        // Each load-more requests the next page with the same page size.
        loadMoreModule = commentsAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            pageNum++;
            getUserComments();
        });

        if (userId == -1) {
            commentsAdapter.setFromType(1);
        } else {
            commentsAdapter.setFromType(2);
        }
        mBinding.rvComment.setAdapter(commentsAdapter);
    }

    /**
     * After a delete, the listener removes the row at position. Row 0 gets a full redraw. Any
     * other row gets a removal notice and, if it was not at the new last index, a change notice
     * for the rows from position onward so they rebind.
     */
    private void showDeleteCommentDialog(int id) {
        DeleteCommentDialog deleteCommentDialog = DeleteCommentDialog.newInstance(id);
        deleteCommentDialog.show(getChildFragmentManager(), "DeleteCommentDialog");
        deleteCommentDialog.setListener(() -> {
            dataListBeans.remove(position);
            if (position == 0){
                commentsAdapter.notifyDataSetChanged();
            }else{
                commentsAdapter.notifyItemRemoved(position);
                if (position!= commentsAdapter.getItemCount()-1){
                    commentsAdapter.notifyItemRangeChanged(position, commentsAdapter.getItemCount() - 1);
                }
            }

        });
    }

    /**
     * commentId is put in as an int. The model serializes this map to a JSON body.
     */
    private void likeComment(int commentId) {
        Map params = new HashMap();
        params.put("newsCommentId", commentId);
        mPresenter.postNewsCommentThumbs(params);
    }

    @Override
    protected CommentFragmentPresenter createPresenter() {
        return new CommentFragmentPresenter();
    }

    @Override
    public void getUserCommentsSuccess(List<DataListBean> dataList) {
        if (pageNum == 1) {
            commentsAdapter.setList(dataList);
        } else {
            loadMoreModule.loadMoreComplete();
            if (dataList != null && dataList.size() > 0) {
                commentsAdapter.addData(dataList);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void postNewsCommentThumbsSuccess(DataBean data) {
        commentsAdapter.getData().get(position).thumbsStatus = data.thumbsStatus;
        commentsAdapter.getData().get(position).thumbsCount = data.thumbsCount;
        commentsAdapter.notifyItemChanged(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed load-more steps the page back and marks load-more as failed, so the next try
        // asks for the same page again.
        if (loadMoreModule.isLoading()) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
