/*
 * Binds a feed of DataListBean items to several row layouts, chosen by each item's type field, and
 * can show or hide a delete icon on most rows. The constructor's delegate reads item.type to pick
 * a layout, and convert then fills that layout according to the type. A row can hold text and
 * images, an inline video player, a panoramic cover, or a horizontal recommendation strip. For the
 * strip, convert wires a nested RecommendAdapter with follow taps, item taps and paged load-more
 * requests. pageNum and loadMoreModule hold that strip's paging state and are reset whenever a
 * strip with recommendation data binds; canDelete and resetPageNum let the host screen change the
 * shared state.
 */
package com.ralrobex.vision.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 慧眼列表的多类型Adapter
 */
public class EyeCommonRvAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read by convert for types 1, 2, 3, 6 and 7, and changed only through canDelete, which
     * rebinds every row.
     */
    private boolean delete=false;//是否显示删除按钮
    /**
     * Page index of the last requested recommendation page: it starts at 1, goes up before each
     * load-more request and goes back down if that request fails.
     */
    public int pageNum=1;
    /**
     * Load-more module of the most recently bound recommendation strip; the load-more callbacks
     * read this field when they run rather than a captured local.
     */
    BaseLoadMoreModule loadMoreModule;

    public EyeCommonRvAdapter() {
        // The view type is the item's own type field, so each item's type must be one of the keys
        // registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {
            @Override
            public int getItemType(@NonNull List<? extends DataListBean> list, int i) {
                return list.get(i).type;
            }
        });
        // Types 2 and 7 share one binding branch in convert but inflate different video layouts;
        // type 5 has a layout that convert leaves unfilled.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_one_img)
                .addItemType(6, R.layout.item_panoramic_layout)
                .addItemType(2, R.layout.item_one_video)
                .addItemType(3, R.layout.item_other_img)
                .addItemType(5, R.layout.item_pulic_item)
                .addItemType(7, R.layout.item_one_ver_video)
                .addItemType(99, R.layout.item_recommend_item);
        // Taps on the delete icon and on line_abort are reported through the base adapter's
        // item-child click listener, which the host sets.
        addChildClickViewIds(R.id.iv_delete,R.id.line_abort);
    }

    /**
     * Stores the flag and calls notifyDataSetChanged so that every visible row re-runs convert and
     * shows or hides its delete icon.
     */
    public void canDelete(boolean delete){
        this.delete=delete;
        notifyDataSetChanged();
    }


    /**
     * Called by the base adapter for each bound row; it branches on the holder's view type, which
     * the delegate set from item.type.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataListBean item) {
        item.getPeopleyesAccountId();
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView imgOne = holder.getView(R.id.iv_one_img);
                // An empty image list hides the thumbnail; otherwise only the first image is
                // loaded.
                if (item.imgList.size() == 0) {
                    imgOne.setVisibility(View.GONE);
                } else {
                    imgOne.setVisibility(View.VISIBLE);
                    LoadImageUtils.loadImageView(item.imgList.get(0), imgOne);
                }
                LogUtils.e("delete==>type=1===>"+delete);
                holder.setVisible(R.id.iv_delete,delete);
                break;
            case 2:
            case 7:
                // Hides the top title in both video variants.
                holder.setGone(R.id.top_title, true);
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author).setText(R.id.tv_time, item.pushTime);
                ImageView iv_public = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), iv_public);
                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView videoPlay = (VideoGsyPlayerView) holder.getView(R.id.video_play);
                videoPlay.getTitleTextView().setVisibility(View.GONE);
                // Forwarding each touch to itemView and returning false lets the row's own touch
                // handling see the event, while the start button and thumbnail still handle it
                // themselves.
                videoPlay.getStartButton().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        holder.itemView.onTouchEvent(event);
                        return false;
                    }
                });
                videoPlay.getThumbImageViewLayout().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        holder.itemView.onTouchEvent(event);
                        return false;
                    }
                });
                videoPlay.getBackButton().setVisibility(View.GONE);
                videoPlay.getFullscreenButton().setVisibility(View.GONE);
                // setUp runs on every bind with the item's URL and an empty title, so a recycled
                // player is pointed at the new item.
                videoPlay.setUp(item.videoUrl, true, "");
                videoPlay.setBackButton(false);
                videoPlay.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete,delete);
                TextView videoLength = holder.getView(R.id.video_length);
                // Clears any listener left from an earlier bind of this recycled player before
                // installing a fresh one.
                videoPlay.setGSYStateUiListener(null);
                videoPlay.setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // The duration label is shown only in player states 0 and 7 and is hidden
                        // in every other state.
                        if (state != 7 && state != 0) {
                            videoLength.setVisibility(View.GONE);
                        } else {
                            videoLength.setVisibility(View.VISIBLE);
                        }
                    }
                });
                videoLength.setText(item.getVideoLength());
                break;
            case 3:
                holder.setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author).setText(R.id.tv_time, item.pushTime);
                ImageView imgOne1 = holder.getView(R.id.iv_one_img);
                ImageView imgTwo = holder.getView(R.id.iv_two_img);
                ImageView imgThree = holder.getView(R.id.iv_three_img);
                TextView tvDetail = holder.getView(R.id.tv_detail);
                tvDetail.setText(item.title);
                // With no images, all three views are hidden; otherwise up to three are filled in
                // order, so a two-image item shows the first two and hides the third.
                if (item.imgList.size() == 0) {
                    imgOne1.setVisibility(View.GONE);
                    imgTwo.setVisibility(View.GONE);
                    imgThree.setVisibility(View.GONE);
                } else {
                    List<ImageView> imgList = new ArrayList<>();
                    imgList.add(imgOne1);
                    imgList.add(imgTwo);
                    imgList.add(imgThree);
                    // 最多填充三张图片
                    // Views past the image count are hidden.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (i < item.imgList.size()) {
                            imgList.get(i).setVisibility(View.VISIBLE);
                            LoadImageUtils.loadImageView(item.imgList.get(i), imgList.get(i));
                        } else {
                            imgList.get(i).setVisibility(View.GONE);
                        }
                    }
                }
                // Tapping the title of a type 3 row opens InfoActivity with the item's id.
                holder.getView(R.id.tv_detail).setOnClickListener(v -> InfoActivity.start(getContext(), item.id));
                holder.setVisible(R.id.iv_delete,delete);
                break;
            // Type 5 rows are inflated, but nothing is bound to them here.
            case 5:
                break;
            case 6:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                holder.setText(R.id.tv_detail, item.title);
                // For type 6, video_play is an ImageView that shows the cover image, not a player.
                ImageView video = holder.getView(R.id.video_play);
                LoadImageUtils.loadImageView(item.getCoverImg(), video);
                holder.setVisible(R.id.iv_delete,delete);
                break;
            case 99:
                // The apply bar follows isShowApply and the recommendation group follows
                // isShowFocus; each is hidden when its flag is false.
                holder.setGone(R.id.line_bottom, !item.isShowApply());
                holder.setGone(R.id.recommend_group, !item.isShowFocus());
                // The nested list and its paging are set up only when the item carries
                // recommendation data.
                if (!CheckUtils.isEmpty(item.getDataListBeans())) {
                    RecyclerView rvRecommend = holder.getView(R.id.rv_recommend);
                    // A new RecommendAdapter is built on every bind, so the listeners and pages
                    // loaded in an earlier bind are dropped.
                    RecommendAdapter adapter = new RecommendAdapter();
                    rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // 推荐列表单个关注按钮的监听
                    adapter.setOnItemChildClickListener((adapters, view, position) -> {
                        // Looks up the bean at tap time from the nested adapter, so rows appended
                        // by load-more are covered too.
                        DataListBean bean = adapter.getData().get(position);
                        // FocusUtils receives the current focusStatus; on success the flag is
                        // flipped locally and only that row is redrawn, without reloading the
                        // list.
                        FocusUtils.focusPeople(bean.focusStatus, bean.id, new CallBack() {
                            // 关注成功回调
                            @Override
                            public void onSuccess() {
                                bean.focusStatus = !bean.focusStatus;
                                adapter.notifyItemChanged(position);
                            }

                            // 关注失败  toast提示
                            @Override
                            public void onFail(String msg) {
                                // Messages that are empty or are the literal text "null" are not
                                // shown.
                                if (!msg.isEmpty() && !msg.equals("null")) {
                                    ToastUtils.showShort(getContext(), msg);
                                }
                            }
                        });
                    });
                    // 推荐列表单个点击跳转监听
                    adapter.setOnItemClickListener((adapters, view, position) -> {
                        DataListBean bean = adapter.getData().get(position);
                        EyePersonActivity.start(getContext(), bean.id);
                    });
                    rvRecommend.setAdapter(adapter);
                    adapter.setList(item.getDataListBeans());
                    // Binding a strip restarts paging: the first page arrives with the item, so
                    // the next load-more asks for page 2.
                    pageNum = 1;
                    holder.getView(R.id.line_more).setOnClickListener(v -> {
                        // 查看全部关注推荐人
                        EyeFocusAllActivity.start(getContext());
                    });
                    // The field now points to this strip's module, and the callbacks below read it
                    // when they fire.
                    loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.setLoadMoreView(new CustomHorLoadMoreView());
                    // 推荐列表加载更多监听。
                    loadMoreModule.setOnLoadMoreListener(() -> {
                        // For example, after a fresh bind pageNum is 1, so the first load-more
                        // requests pageNum 2 with pageSize 10; a failure rolls it back to 1, so a
                        // retry asks for page 2 again.
                        pageNum++;
                        Map<String, String> map = new HashMap<>();
                        map.put("pageSize",String.valueOf(10));
                        map.put("pageNum", String.valueOf(pageNum));
                        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                                .addParams(map)
                                .request(new ACallback<List<DataListBean>>() {
                                    @Override
                                    public void onSuccess(List<DataListBean> data) {
                                        // Completion is signalled before the data is checked; a
                                        // null or empty page then calls loadMoreEnd, so no further
                                        // load-more fires.
                                        loadMoreModule.loadMoreComplete();
                                        if (data != null && data.size() > 0) {
                                            adapter.addData(data);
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

                // The apply click is attached on every type 99 bind, whether or not the bar is
                // visible.
                holder.getView(R.id.line_bottom).setOnClickListener(view -> {
                    // 点击申请
                    ApplyEyeOneActivity.start(getContext());
                });
                break;
        }
    }

    /**
     * Lets the host restart recommendation paging at page 1.
     */
    public void resetPageNum(){
        pageNum=1;
    }
}
