/*
 * Binds a feed of DataListBean items, picking one of seven layouts from each item's type field.
 * Types 1, 3 and 6 show text and images. Types 2 and 7 set up an inline video player and a follow
 * button. Type 99 builds a horizontal list of recommended accounts that loads further pages from
 * the server. The delete flag set by canDelete decides whether types 1, 2, 3, 6 and 7 show the
 * delete icon. The pageNum and loadMoreModule fields hold the paging state for the type-99 list.
 */
package com.ralrobex.vision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonRvAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * False by default; only canDelete changes it, and convert reads it for every type except 99.
     */
    private boolean delete = false;

    public CommonRvAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {
            @Override
            public int getItemType(List<? extends DataListBean> data, int position) {
                // The bean's own type field is the view type, so it must match one of the values
                // registered below.
                return data.get(position).type;
            }
        });
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_one_img)
                .addItemType(6, R.layout.item_panoramic_layout)
                .addItemType(2, R.layout.item_one_video)
                .addItemType(3, R.layout.item_other_img)
                .addItemType(5, R.layout.item_pulic_item)
                .addItemType(7, R.layout.item_one_ver_video)
                .addItemType(99, R.layout.item_recommend_item);
        // Taps on these three views go to the adapter's item child click listener; convert handles
        // none of them itself.
        addChildClickViewIds(R.id.iv_delete, R.id.line_abort, R.id.con_user);
    }

    /**
     * 设置是否显示删除按钮
     *
     * @param delete 是否显示
     */
    public void canDelete(boolean delete) {
        this.delete = delete;
        // Every row is rebound because convert sets the delete icon's visibility on each bind.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // A non-zero account id sets the pub flag, and only the video case reads it.
        final boolean pub = item.getPeopleyesAccountId() != 0;
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView imageView = holder.getView(R.id.iv_one_img);
                // With no images the single image view is hidden; otherwise only the first URL in
                // the list is loaded.
                if (item.imgList.size() == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    LoadImageUtils.loadImageView(item.imgList.get(0), imageView);
                }
                LogUtils.e("delete==>type=1===>" + delete);
                holder.setVisible(R.id.iv_delete, delete);

                break;
            case 2:
            case 7:
                RoundLinearLayout roundLinearLayout = holder.getView(R.id.line_abort);
                TextView abortTextView = holder.getView(R.id.tv_abort);
                // Both states set text, text colour, background and stroke, because a recycled row
                // may still carry the other state's look.
                if (item.focusStatus) {
                    abortTextView.setText("已关注");
                    abortTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    roundLinearLayout.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    abortTextView.setText("+ 关注");
                    abortTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    roundLinearLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    roundLinearLayout.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }

                // For a public-account post, the time goes under tv_company and the comment count
                // under tv_time. For other posts, the time and the author profile are joined into
                // tv_public_desc.
                if (pub) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, (item.pushTime + " " + item.getAuthorProfile()));
                    holder.setText(R.id.tv_time, "")
                            .setText(R.id.tv_commend, "");
                }
                // top_title is shown only when pub is true.
                holder.setGone(R.id.top_title, !pub);
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_public_name, item.author);
                // These calls run after the branch above, so tv_commend, tv_company and tv_time
                // end up showing the comment count, author and push time for every item. Only
                // tv_public_desc keeps the text chosen by pub.
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView iconVIew = holder.getView(R.id.iv_public);
                // The author avatar is loaded with a circular crop into iv_public.
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), iconVIew);
                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView gsyVideoPlayer = holder.getView(R.id.video_play);
                gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

                // The touch is passed on to the row view so the row still reacts. Returning false
                // lets the player handle the same touch as well.
                gsyVideoPlayer.getStartButton().setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);
                    return false;
                });

                gsyVideoPlayer.getThumbImageViewLayout().setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);
                    return false;
                });
                gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
                // The bean's videoUrl is loaded into the player with an empty title, and the cover
                // image is set just after.
                gsyVideoPlayer.setUp(item.videoUrl, true, "");
                gsyVideoPlayer.setBackButton(false);
                gsyVideoPlayer.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete, delete);

                TextView videoLength = holder.getView(R.id.video_length);
                // The state listener is replaced on each bind, so a recycled player updates this
                // row's length label and not the one it was last bound to.
                gsyVideoPlayer.setGSYStateUiListener(null);
                gsyVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // The length label shows only in player states 0 and 7 and is hidden in
                        // every other state.
                        if (state == 7 || state == 0) {
                            videoLength.setVisibility(View.VISIBLE);
                        } else {
                            videoLength.setVisibility(View.GONE);
                        }
                    }
                });
                // The text is set on every bind; the listener above only toggles whether it is
                // visible.
                videoLength.setText(item.getVideoLength());


                break;
            case 3:
                holder.setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                ImageView imgOne = holder.getView(R.id.iv_one_img);
                ImageView imgTwo = holder.getView(R.id.iv_two_img);
                ImageView imgThree = holder.getView(R.id.iv_three_img);
                TextView detailText = holder.getView(R.id.tv_detail);
                detailText.setText(item.title);
                // An empty list hides all three image views.
                if (item.imgList.size() == 0) {
                    imgOne.setVisibility(View.GONE);
                    imgTwo.setVisibility(View.GONE);
                    imgThree.setVisibility(View.GONE);
                } else {
                    List<ImageView> imageViews = new ArrayList<>();
                    imageViews.add(imgOne);
                    imageViews.add(imgTwo);
                    imageViews.add(imgThree);
                    // At most three images load, one per ImageView; with fewer images, the unused
                    // views are hidden.
                    for (int i = 0; i < imageViews.size(); i++) {
                        if (i < item.imgList.size()) {
                            imageViews.get(i).setVisibility(View.VISIBLE);
                            LoadImageUtils.loadImageView(item.imgList.get(i), imageViews.get(i));
                        } else {
                            imageViews.get(i).setVisibility(View.GONE);
                        }
                    }
                }
                // Only a tap on the title opens InfoActivity with the item id; convert sets no
                // other click handling for this type.
                holder.getView(R.id.tv_detail).setOnClickListener(v -> {
                    InfoActivity.start(getContext(), item.id);
                });
                holder.setVisible(R.id.iv_delete, delete);
                break;
            case 6:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                holder.setText(R.id.tv_detail, item.title);
                // The cover image is loaded into the view with id video_play, cast here to
                // ImageView.
                LoadImageUtils.loadImageView(item.getCoverImg(), (ImageView) holder.getView(R.id.video_play));
                holder.setVisible(R.id.iv_delete, delete);
                break;
            case 99:
                // Each item's own flags show or hide the bottom apply bar and the recommendation
                // group.
                holder.setGone(R.id.line_bottom, !item.isShowApply());
                holder.setGone(R.id.recommend_group, !item.isShowFocus());
                // The nested list is built only when the item has recommended accounts. The apply
                // bar's click listener at the end is set either way.
                if (!CheckUtils.isEmpty(item.getDataListBeans())) {
                    RecyclerView mRecyclerView = holder.getView(R.id.rv_recommend);
                    // A new nested adapter is made on each bind, so pages loaded earlier are
                    // dropped when the row is rebound.
                    RecommendAdapter mAdapter = new RecommendAdapter();
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // A child click toggles following through FocusUtils, starting from the
                    // account's current focusStatus. On success the flag flips locally and only
                    // that position is rebound.
                    mAdapter.setOnItemChildClickListener((adapter, view, peopleEyeAccountBeanIndex) -> {
                        DataListBean peopleEyeAccountBean = ((DataListBean) adapter.getData().get(peopleEyeAccountBeanIndex));
                        FocusUtils.focusPeople(peopleEyeAccountBean.focusStatus, peopleEyeAccountBean.id, new CallBack() {
                            @Override
                            public void onSuccess() {
                                peopleEyeAccountBean.focusStatus = !peopleEyeAccountBean.focusStatus;
                                adapter.notifyItemChanged(peopleEyeAccountBeanIndex);
                            }

                            @Override
                            public void onFail(String msg) {
                                // A failure message is not shown when it is empty or is the text
                                // "null".
                                if (!msg.isEmpty() && !msg.equals("null")) {
                                    ToastUtils.showShort(getContext(), msg);
                                }
                            }
                        });
                    });
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DataListBean dataListBean = (DataListBean) adapter.getData().get(position);
                        EyePersonActivity.start(getContext(), dataListBean.id);

                    });
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setList(item.getDataListBeans());
                    // Every bind that builds a list resets paging. For example, pageNum becomes 1,
                    // so the first load-more then requests page 2.
                    resetPageNum();
                    holder.getView(R.id.line_more).setOnClickListener(v -> {
                        EyeFocusAllActivity.start(getContext());
                    });
                    // The shared field is reassigned to the new nested adapter's module on each
                    // type-99 bind.
                    loadMoreModule = mAdapter.getLoadMoreModule();
                    loadMoreModule.setLoadMoreView(new CustomHorLoadMoreView());
                    loadMoreModule.setOnLoadMoreListener(() -> {
                        // pageNum increases before the request and goes back down if the
                        // request fails. resetPageNum restores the start value.
                        pageNum++;
                        Map<String, String> paramsMap = new HashMap<>();
                        // The page size is always 10; after a reset the first request sends
                        // pageSize=10 and pageNum=2.
                        paramsMap.put("pageSize", String.valueOf(10));
                        paramsMap.put("pageNum", String.valueOf(pageNum));
                        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                                .addParams(paramsMap)
                                .request(new ACallback<List<DataListBean>>() {
                                    @Override
                                    public void onSuccess(List<DataListBean> data) {
                                        // The current load is marked complete first. A null or
                                        // empty page then ends load-more, so no further requests
                                        // fire for this list.
                                        loadMoreModule.loadMoreComplete();
                                        if (data != null && data.size() > 0) {
                                            mAdapter.addData(data);
                                        } else {
                                            loadMoreModule.loadMoreEnd();
                                        }
                                    }

                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        // Undoing the increment means a retry asks for the same
                                        // page again.
                                        pageNum--;
                                        mAdapter.getLoadMoreModule().loadMoreFail();
                                    }
                                });
                    });
                }
                // The apply bar opens ApplyEyeOneActivity and is wired on every type-99 bind.
                holder.getView(R.id.line_bottom).setOnClickListener(v -> {
                    ApplyEyeOneActivity.start(getContext());
                });
                break;
        }
    }

    /**
     * Holds the load-more module of the nested recommendation adapter, not the module this adapter
     * gets from LoadMoreModule.
     */
    BaseLoadMoreModule loadMoreModule;
    /**
     * The last page requested for the recommendation list; it starts at 1 and is public, so
     * callers can read or set it.
     */
    public int pageNum = 1;

    /**
     * Also called from convert each time a type-99 row builds its list.
     */
    public void resetPageNum() {
        pageNum = 1;
    }
}
