/*
 * Shows one account's news for a given type: page 1 is loaded lazily, and further pages of ten
 * come through pull-to-refresh and load-more. pageNum is shared state. Refresh resets it to 1,
 * load-more raises it before the request, onFail lowers it again when a load-more fails, and the
 * success handler uses it to choose between replacing and appending. Type 3 shows a single
 * exhibition-hall card built from the first item instead of the list. Tapping an item opens a
 * video or an info page, and row buttons delete an entry or toggle following.
 */
package com.ralrobex.vision.view.activity.eye;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeCommonRvAdapter;
import com.ralrobex.vision.databinding.FragmentEyePersonLayoutBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.mine.VideoPlayActivity;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.mvp_annotation.CheckEmpty;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EyePersonFragment extends BaseLazyFragment<FragmentEyePersonLayoutBinding, EyePersonFragmentContract.View, EyePersonFragmentPresenter> implements EyePersonFragmentContract.View {

    /**
     * 99 is used only when no arguments bundle is set. With a bundle that lacks "type", getInt
     * returns 0.
     */
    private int type = 99;
    private int peopleyesAccountId;
    private boolean isMyPeopleEyeAccount;
    /**
     * Page size sent with every request. The end of the list is found only when a later page comes
     * back empty. With 23 items, pages return 10, 10 and 3, and only the empty page 4 triggers
     * loadMoreEnd.
     */
    private static final int DEFAULT_SIZE = 10;
    int pageNum = 1;
    @MethodName(path = "news", responseType = 1, url = "getPeopleyesAccountNewsById")
    String onGetPeopleEyesAccountNewsById;
    @MethodName(path = "news", requestType = 3, responseType = 2, url = "delNews")
    String postDelNews;
    EyeCommonRvAdapter commonRvAdapter;
    BaseLoadMoreModule loadMoreModule;

    /**
     * initView reads the arguments back under the same keys, so the keys here and there must stay
     * in step.
     */
    public static EyePersonFragment newInstance(int type, int peopleyesAccountId, boolean isMyPeopleEyeAccount) {
        EyePersonFragment fragment = new EyePersonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("peopleyesAccountId", peopleyesAccountId);
        bundle.putBoolean("isMyPeopleEyeAccount", isMyPeopleEyeAccount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_person_layout;
    }

    @Override
    protected EyePersonFragmentPresenter createPresenter() {
        return new EyePersonFragmentPresenter();
    }

    @Override
    protected void lazyInitData() {
        getPeopleEyesAccountNewsById();
    }

    /**
     * Sends the current pageNum, so callers set it first: refresh sets it to 1, and load-more
     * increments it.
     */
    private void getPeopleEyesAccountNewsById() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(DEFAULT_SIZE));
        map.put("peopleyesAccountId", String.valueOf(peopleyesAccountId));
        map.put("type", String.valueOf(type));
        mPresenter.onGetPeopleEyesAccountNewsById(map);
    }

    /**
     * Arguments are read before the adapter is built because canDelete depends on
     * isMyPeopleEyeAccount.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            peopleyesAccountId = getArguments().getInt("peopleyesAccountId");
            isMyPeopleEyeAccount = getArguments().getBoolean("isMyPeopleEyeAccount");
        }

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getPeopleEyesAccountNewsById();
        });

        commonRvAdapter = new EyeCommonRvAdapter();
        commonRvAdapter.canDelete(isMyPeopleEyeAccount);
        commonRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Type 6 items open the video player with their share data, and every other type
                // opens the info page by id.
                DataListBean dataBean = (DataListBean) baseQuickAdapter.getData().get(i);
                if (dataBean.type == 6) {
                    VideoPlayActivity.start(getContext(), dataBean.title, dataBean.videoUrl, dataBean.getShareImg(), dataBean.getShareDesc());
                } else {
                    InfoActivity.start(getContext(), dataBean.id);
                }
            }
        });
        commonRvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                final DataListBean dataListBean = commonRvAdapter.getData().get(i);
                if (view.getId() == R.id.iv_delete) {
                    HashMap<String, String> map = new HashMap<>();
                    // The news id is sent as a string. The row is removed only when
                    // postDelNewsSuccess reports the same id.
                    map.put("newsId", "" + dataListBean.id);
                    mPresenter.postDelNews(map);
                } else if (view.getId() == R.id.line_abort) {
                    // Passes the current focus status. On success the item's flag is flipped
                    // locally and only that row is redrawn, without reloading the list.
                    FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.getPeopleyesAccountId(), new CallBack() {
                        @Override
                        public void onSuccess() {
                            dataListBean.setFocusStatus(!dataListBean.isFocusStatus());
                            baseQuickAdapter.notifyItemChanged(i);
                        }

                        @Override
                        public void onFail(String msg) {
                            // Empty messages and the literal text "null" are not shown as a toast.
                            if (!msg.isEmpty() && !msg.equals("null")) {
                                ToastUtils.showShort(mContext, msg);
                            }
                        }
                    });
                }
            }
        });

        loadMoreModule = commonRvAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is increased before the request. A failed request steps it back
                // in onFail.
                pageNum++;
                getPeopleEyesAccountNewsById();
            }
        });
        mBinding.eyePersonRv.setAdapter(commonRvAdapter);
    }

    @Override
    public void onGetPeopleEyesAccountNewsByIdSuccess(List<DataListBean> result) {
        // Type 3 hides the refresh layout and list and shows only the first result as the
        // exhibition card. An empty or null result hides the card as well.
        if (type == 3) {
            mBinding.refresh.setVisibility(View.GONE);
            if (result != null && result.size() > 0) {
                mBinding.exhibitionHallNsl.setVisibility(View.VISIBLE);
                DataListBean dataBean = result.get(0);
                LoadImageUtils.loadImageView(dataBean.getCoverImg(), mBinding.exhibitionHallIv);
                mBinding.exhibitionHallTitle.setText(dataBean.title);//展厅视频标题
                mBinding.exhibitionHallCommonTv.setText(dataBean.getAuthor());//展厅来源
                mBinding.exhibitionHallCommonTv1.setText(dataBean.getPushTime());//展厅时间
                mBinding.exhibitionHallCommonTv2.setText(dataBean.getCommentCount() + "浏览");//展厅浏览量
                if (!CheckEmpty.isEmpty(dataBean.getIntroduction()))//展厅视频简介
                    mBinding.exhibitionHallContentTv.setText(dataBean.getIntroduction());
                // Clicking the card's image plays the first item's video with its share data.
                RxView.clicks(mBinding.exhibitionHallIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                    VideoPlayActivity.start(getContext(), dataBean.title, dataBean.videoUrl, dataBean.getShareImg(), dataBean.getShareDesc());
                });
            } else {
                mBinding.exhibitionHallNsl.setVisibility(View.GONE);//隐藏展厅
            }
        } else {
            mBinding.exhibitionHallNsl.setVisibility(View.GONE);//隐藏展厅
            mBinding.refresh.setVisibility(View.VISIBLE);
            // Page 1 comes from the first load or a refresh, so it replaces the list and stops the
            // refresh spinner. Later pages finish the load-more state, then append, or mark the
            // end when the page is empty.
            if (pageNum == 1) {
                mBinding.refresh.finishRefresh();
                commonRvAdapter.setList(result);//设置数据
            } else {
                loadMoreModule.loadMoreComplete();
                if (result != null && result.size() > 0) {
                    commonRvAdapter.addData(result);
                } else {
                    loadMoreModule.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void postDelNewsSuccess(String newsId) {
        // Looks up the current position of the confirmed news, since the list may have changed
        // and another delete may be in flight.
        for (int position = 0; position < commonRvAdapter.getData().size(); position++) {
            // Ids are compared as strings because the view receives the id as a string, and only
            // the first match is removed. Example: with ids 7, 42 and 9 and newsId "42", position
            // 1 is removed and the adapter animates that row out.
            if (newsId.equals(String.valueOf(commonRvAdapter.getData().get(position).id))) {
                commonRvAdapter.getData().remove(position);
                commonRvAdapter.notifyItemRemoved(position);
                return;
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed refresh stops the spinner. A failed load-more steps the page back and marks
        // load-more as failed, so the next try asks for the same page again.
        mBinding.refresh.finishRefresh();
        // Example: a load-more moves pageNum from 2 to 3. If it fails, pageNum goes back to 2, and
        // the next load-more raises it to 3 and asks again.
        if (loadMoreModule.isLoading()) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
