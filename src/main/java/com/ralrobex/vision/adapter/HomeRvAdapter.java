/*
 * Binds feed rows of DataListBean to a layout chosen by each bean's type field: single image,
 * three images, video, panoramic cover and a recommendation strip. The constructor maps type
 * numbers to layouts, and convert fills each row from the bean according to its holder's type.
 * Taps on the delete, follow and user views go to the adapter's child-click listener. The delete
 * flag set through canDelete decides whether the delete icon shows on image and video rows. The
 * recommendation row builds a nested horizontal adapter and pages it through a GET request, with
 * the page kept in pageNum, which resetPageNum and each rebind of that row set back to 1.
 */
package com.ralrobex.vision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.widget.CustomHorLoadMoreView;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页RV适配器
 */
public class HomeRvAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read in convert, so a change made through canDelete shows only on rows bound after the call.
     */
    private boolean delete = false;
    /**
     * Load-more module of the nested recommendation adapter. It is replaced on each bind of a
     * recommendation row and read inside that row's load-more callbacks.
     */
    BaseLoadMoreModule loadMoreModule;
    /**
     * Page number of the nested recommendation list. Page 1 is the list already carried by the
     * bean, so the first load-more request asks for page 2.
     */
    public int pageNum = 1;


    public HomeRvAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {
            @Override
            public int getItemType(@NotNull List<? extends DataListBean> data, int position) {
                // The bean's own type field picks the layout, so it must be one of the keys
                // registered below.
                return data.get(position).type;
            }
        });
        // Type keys 1, 6, 2, 3, 5, 7 and 99 each get their own layout. Types 2 and 7 share one
        // binding branch in convert but use different layouts.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_one_img)
                .addItemType(6, R.layout.item_panoramic_layout)
                .addItemType(2, R.layout.item_one_video)
                .addItemType(3, R.layout.item_other_img)
                .addItemType(5, R.layout.item_pulic_item)
                .addItemType(7, R.layout.item_one_ver_video)
                .addItemType(99, R.layout.item_recommend_item);

        // Taps on these ids are reported to the adapter's child-click listener rather than handled
        // in convert.
        addChildClickViewIds(R.id.iv_delete, R.id.line_abort, R.id.con_user);
    }


    public void canDelete(boolean delete) {
        this.delete = delete;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataListBean item) {
        // An account id of 0 counts as no linked account. In that case the top title block is
        // hidden further down.
        boolean showTag = item.getPeopleyesAccountId() != 0;
        switch (holder.getItemViewType()) {
            case 7:
            case 2:
                RoundLinearLayout lineAbort = (RoundLinearLayout) holder.getView(R.id.line_abort);
                TextView tvAbort = (TextView) holder.getView(R.id.tv_abort);

                // Follow button style: a grey label on a light fill when already followed, and a
                // white label on a red fill otherwise.
                if (item.focusStatus) {
                    tvAbort.setText("已关注");
                    tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    tvAbort.setText("+ 关注");
                    tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }
                if (showTag) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.getReadCount() + "阅读")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.getReadCount() + "阅读")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile());
                    holder.setText(R.id.tv_time, "").setText(R.id.tv_commend, "");
                }
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_public_name, item.author)
                        .setText(R.id.tv_commend, !CheckUtils.isEmpty(item.getReadCount()) ?
                                item.getReadCount() + "阅读" : "0 阅读");
                holder.setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);

                // The author avatar is cropped to a circle.
                ImageView ivPublic = (ImageView) holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), ivPublic);
                holder.setGone(R.id.top_title, !showTag);
                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView videoView = (VideoGsyPlayerView) holder.getView(R.id.video_play);
                videoView.getTitleTextView().setVisibility(View.GONE);

                //只能点击item进入详情
                videoView.getStartButton().setOnTouchListener((v, event) -> {
                    // The touch is passed on to the row view, so a tap on the start button or the
                    // thumbnail drives the row's own press and click handling.
                    holder.itemView.onTouchEvent(event);
                    return false;
                });
                videoView.getThumbImageViewLayout().setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);
                    return false;
                });
                videoView.getBackButton().setVisibility(View.GONE);
                videoView.getFullscreenButton().setVisibility(View.GONE);

                // Sets the video source and shows the bean's cover until playback starts.
                videoView.setUp(item.videoUrl, true, "");
                videoView.setBackButton(false);
                videoView.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete, delete);

                //时长Lenght
                TextView videoLenghtView = (TextView) holder.getView(R.id.video_length);
                videoView.setGSYStateUiListener(null);

                videoView.setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // 7: error, 0: normal
                        if (state == 7 || state == 0) {
                            videoLenghtView.setVisibility(View.VISIBLE);
                        } else {
                            videoLenghtView.setVisibility(View.GONE);
                        }
                    }
                });
                // The length label is filled on every bind. The state listener only switches
                // whether it is visible.
                videoLenghtView.setText(item.getVideoLength());
                break;
            case 1:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, !CheckUtils.isEmpty(item.getReadCount()) ?
                                item.getReadCount() + "阅读" : "0 阅读");
                holder.setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView ivOneImg = holder.getView(R.id.iv_one_img);
                // Only the first image is shown, and the view is hidden when the list is empty.
                // For example, a list of 3 URLs shows just the first one.
                if (item.imgList.size() == 0) {
                    ivOneImg.setVisibility(View.GONE);
                } else {
                    ivOneImg.setVisibility(View.VISIBLE);
                    LoadImageUtils.loadImageView(item.imgList.get(0), ivOneImg);
                }
                holder.setVisible(R.id.iv_delete, delete);
                break;
            case 3:
                holder.setText(R.id.tv_commend,
                        !CheckUtils.isEmpty(item.getReadCount()) ? item.getReadCount() + "阅读" : "0 阅读")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView ivOneImg2 = (ImageView) holder.getView(R.id.iv_one_img);
                ImageView ivTwoImg2 = (ImageView) holder.getView(R.id.iv_two_img);
                ImageView ivThreeImg2 = (ImageView) holder.getView(R.id.iv_three_img);
                TextView tvDetail = (TextView) holder.getView(R.id.tv_detail);
                tvDetail.setText(item.title);
                // Up to three images are loaded, one per slot. If imgList has fewer than three
                // entries, the remaining slots are hidden.
                if (item.imgList.size() == 0) {
                    ivOneImg2.setVisibility(View.GONE);
                    ivTwoImg2.setVisibility(View.GONE);
                    ivThreeImg2.setVisibility(View.GONE);
                } else {
                    List<ImageView> ivList = new ArrayList<>();
                    ivList.add(ivOneImg2);
                    ivList.add(ivTwoImg2);
                    ivList.add(ivThreeImg2);
                    // Worked case: with two URLs, slots 0 and 1 are shown and loaded, and slot 2
                    // is hidden.
                    for (int i = 0; i < ivList.size(); i++) {
                        if (i < item.imgList.size()) {
                            ivList.get(i).setVisibility(View.VISIBLE);
                            LoadImageUtils.loadImageView(item.imgList.get(i), ivList.get(i));
                        } else {
                            ivList.get(i).setVisibility(View.GONE);
                        }
                    }
                }
                // The title text opens the detail screen for this item's id.
                holder.getView(R.id.tv_detail).setOnClickListener(view -> {
                    InfoActivity.start(getContext(), item.id);
                });
                holder.setVisible(R.id.iv_delete, delete);
                break;
            case 6: {
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, !CheckUtils.isEmpty(item.getReadCount()) ?
                                item.getReadCount() + "阅读" : "0 阅读");
                holder.setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                holder.setText(R.id.tv_detail, item.title);
                // For the panoramic layout only the cover image is loaded into the video_play
                // view. Nothing here sets up playback.
                LoadImageUtils.loadImageView(item.getCoverImg(), holder.getView(R.id.video_play));
                break;
            }
            case 99: {
                //可进一步优化，不用每次走重复处理
                holder.setGone(R.id.line_bottom, !item.isShowApply());
                holder.setGone(R.id.recommend_group, !item.isShowFocus());

                // The nested list is rebuilt only when the bean has recommendations. An empty or
                // null list leaves the recycled view's earlier content in place.
                if (!CheckUtils.isEmpty(item.getDataListBeans())) {
                    RecyclerView recommendRv = (RecyclerView) holder.getView(R.id.rv_recommend);
                    // A fresh adapter is made on every bind, and paging starts again from page 1.
                    RecommendAdapter recommendAdapter = new RecommendAdapter();
                    pageNum = 1;
                    recommendRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        DataListBean dataListBean = recommendAdapter.getData().get(position);
                        // The request is sent with the current follow state. On success the local
                        // flag is flipped and only that position is redrawn, so the button
                        // switches between followed and not followed without reloading the list.
                        FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.id, new CallBack() {
                            @Override
                            public void onSuccess() {
                                dataListBean.focusStatus = !dataListBean.focusStatus;
                                recommendAdapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onFail(String data) {
                                // Empty messages and the literal text "null" are dropped without a
                                // toast.
                                if (data.isEmpty() || data.equals("null")) {
                                    return;
                                }
                                ToastUtils.showShort(getContext(), data);
                            }
                        });
                    });
                    recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DataListBean dataListBean = recommendAdapter.getData().get(position);
                        EyePersonActivity.start(getContext(), dataListBean.id);
                    });
                    recommendRv.setAdapter(recommendAdapter);
                    // The bean's recommendations fill page 1 of the nested list.
                    recommendAdapter.setList(item.getDataListBeans());
                    holder.getView(R.id.line_more).setOnClickListener(view -> {
                        EyeFocusAllActivity.start(getContext());
                    });

                    loadMoreModule = recommendAdapter.getLoadMoreModule();
                    // A custom footer view shows the load-more state in the horizontal list.
                    loadMoreModule.setLoadMoreView(new CustomHorLoadMoreView());
                    // Each load-more request asks for 10 items on the next page. An empty or null
                    // result ends paging. A failed request marks the load as failed and undoes
                    // the page increment.
                    loadMoreModule.setOnLoadMoreListener(() -> {
                        // The page is raised before the request so that the request carries it.
                        // For example, 1 becomes 2 and the request asks for page 2 with a size of
                        // 10.
                        pageNum++;
                        Map<String, String> map = new HashMap<>();
                        map.put("pageSize", String.valueOf(10));
                        map.put("pageNum", String.valueOf(pageNum));
                        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                                .addParams(map)
                                .request(new ACallback<List<DataListBean>>() {
                                    @Override
                                    public void onSuccess(List<DataListBean> data) {
                                        // The loading state is ended first in every case. An empty
                                        // result then also marks the list as having no more pages.
                                        loadMoreModule.loadMoreComplete();
                                        if (data != null && data.size() > 0) {
                                            recommendAdapter.addData(data);
                                        } else {
                                            loadMoreModule.loadMoreEnd();
                                        }
                                    }

                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        pageNum--;
                                        loadMoreModule.loadMoreFail();
                                    }
                                });
                    });
                }
                // The apply footer's click is set whether or not there are recommendations.
                holder.getView(R.id.line_bottom).setOnClickListener(view -> {
                    ApplyEyeOneActivity.start(getContext());
                });
                break;
            }
        }

    }


    /**
     * Lets the owner restart recommendation paging at page 1, the same value a rebind of the
     * recommendation row sets.
     */
    public void resetPageNum() {
        pageNum = 1;
    }
}
