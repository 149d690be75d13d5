/*
 * Binds a mixed feed of DataListBean rows into a RecyclerView, choosing one of several layouts
 * from each item's numeric type and filling it with the title, author, timing, comment count,
 * images, an embedded video player or a horizontal list of recommended accounts. The constructor
 * registers the type-to-layout map and the child view ids that report clicks. convert then fills
 * each row and reads two pieces of adapter state: the delete flag set by canDelete and, for type
 * 99, the shared pageNum counter. Type 99 rows build their own RecommendAdapter, which follows
 * accounts through FocusUtils and fetches further pages over HTTP as the user scrolls sideways.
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
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing LoadMoreModule lets the library attach a load-more module to this adapter. The
 * loadMoreModule field below holds the module of the nested recommendation adapter, not this
 * adapter's own.
 */
public class FocusRvAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Reassigned on every bind of a type 99 row that has recommendations, so it always points at
     * the module of the most recently built RecommendAdapter.
     */
    BaseLoadMoreModule loadMoreModule;
    /**
     * Only read inside convert, so after canDelete is called, rows already on screen keep their
     * old delete icon visibility until they are rebound.
     */
    private boolean delete = false;
    /**
     * Last recommendation page requested. It is public and shared by every type 99 row bound by
     * this adapter.
     */
    public int pageNum = 1;

    /**
     * Drives the iv_delete visibility for types 1, 2, 3 and 7. Type 6 and type 99 rows ignore it.
     */
    public void canDelete(boolean canDelete) {
        this.delete = canDelete;
    }

    /**
     * Registration must happen here, before any data arrives, because the library inflates each
     * row from the layout that matches its type.
     */
    public FocusRvAdapter() {
        pageNum = 1;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {

            @Override
            public int getItemType(List<? extends DataListBean> data, int position) {
                return data.get(position).type;
            }
        });
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_focus_one_img)
                .addItemType(6, R.layout.item_focus_panoramic_layout)
                .addItemType(2, R.layout.item_focus_one_video)
                .addItemType(3, R.layout.item_focus_other_img)
                .addItemType(5, R.layout.item_pulic_item)
                .addItemType(7, R.layout.item_focus_one_ver_video)
                .addItemType(99, R.layout.item_recommend_item);
        // Clicks on these child ids go to the item child click listener set on this adapter, not
        // to the row click listener.
        addChildClickViewIds(R.id.iv_delete, R.id.line_abort, R.id.con_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        boolean isPublic = false;
        // A non-zero peopleyesAccountId selects the public layout. For example, an id of 42 shows
        // pushTime in tv_company, while an id of 0 shows the comment count there instead.
        if (item.getPeopleyesAccountId() != 0) {
            isPublic = true;
        }
        switch (holder.getItemViewType()) {
            // Panoramic row: plain text fields and a static cover image loaded into the view with
            // id video_play. It has no follow button or delete icon.
            case 6:
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author)
                        .setText(R.id.tv_time, item.pushTime);
                holder.setText(R.id.tv_detail, item.title);
                ImageView globImg = holder.getView(R.id.video_play);
                LoadImageUtils.loadImageView(item.getCoverImg(), globImg);
                break;

            // Single-image article row with a follow button, an author header and at most one
            // picture.
            case 1:
                RoundLinearLayout view = holder.getView(R.id.line_abort);
                TextView textView = (TextView) holder.getView(R.id.tv_abort);
                // The follow button has two looks: followed shows 已关注 in grey on a pale fill, and
                // not followed shows + 关注 in white on the color_EC5B4F fill. Fill and stroke are
                // set together so the rounded border matches the background.
                if (item.focusStatus) {
                    textView.setText("已关注");
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    view.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    view.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    textView.setText("+ 关注");
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    view.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    view.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }
                // In the public layout, tv_time carries the comment count and tv_public_desc
                // carries only the profile. Otherwise the count moves to tv_company and pushTime
                // is joined to the profile with a single space, for example "pushTime profile".
                if (isPublic) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile());
                    holder.setText(R.id.tv_time, "")
                            .setText(R.id.tv_commend, "");
                }
                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_public_name, item.author);
                ImageView headImg = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), headImg);
                ImageView img_d = holder.getView(R.id.iv_one_img);
                // Only the first image is shown, so a list of four images still displays just
                // imgList.get(0). An empty list removes the view with GONE, which frees its space.
                if (item.imgList.size() == 0) {
                    img_d.setVisibility(View.GONE);
                } else {
                    img_d.setVisibility(View.VISIBLE);
                    LoadImageUtils.loadImageView(item.imgList.get(0), img_d);
                }
                // Bound on every pass, so changing canDelete and rebinding hides or shows the icon
                // on recycled rows too.
                holder.setVisible(R.id.iv_delete, delete);
                break;
            // Vertical-video row. It has the same header and follow button as case 2 but a
            // different layout, and it binds an inline player.
            case 7:
                RoundLinearLayout view3 = holder.getView(R.id.line_abort);
                TextView textView3 = (TextView) holder.getView(R.id.tv_abort);
                if (item.focusStatus) {
                    textView3.setText("已关注");
                    textView3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    view3.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    view3.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    textView3.setText("+ 关注");
                    textView3.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    view3.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    view3.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }
                if (isPublic) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile())
                            .setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile())
                            .setText(R.id.tv_time, "")
                            .setText(R.id.tv_commend, "");
                }
                holder.setText(R.id.tv_detail, item.title).setText(R.id.tv_public_name, item.author);
                ImageView headImgV = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), headImgV);
                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView detailPlayerV = holder.getView(R.id.video_play);
                detailPlayerV.getTitleTextView().setVisibility(View.GONE);
                // Forward touches on the player to the item view so the row still reacts to them
                detailPlayerV.getStartButton().setOnTouchListener((view2, motionEvent) -> {
                    holder.itemView.onTouchEvent(motionEvent);
                    // Returning false leaves the event unconsumed, so the player's own start and
                    // thumbnail handling still runs after the item view has seen it.
                    return false;
                });
                detailPlayerV.getThumbImageViewLayout().setOnTouchListener((view2, motionEvent) -> {
                    holder.itemView.onTouchEvent(motionEvent);
                    return false;
                });
                detailPlayerV.getBackButton().setVisibility(View.GONE);
                detailPlayerV.getFullscreenButton().setVisibility(View.GONE);
                // Title and back and fullscreen controls are hidden above, so the empty title
                // passed here is never shown.
                detailPlayerV.setUp(item.videoUrl, true, "");
                detailPlayerV.setBackButton(false);
                detailPlayerV.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete, delete);
                TextView textView2 = holder.getView(R.id.video_length);
                // The listener is cleared and replaced on each bind so that it updates the length
                // label of the row now using this recycled player.
                detailPlayerV.setGSYStateUiListener(null);
                detailPlayerV.setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // The length label is shown only while the player reports state 7 and is
                        // hidden for every other state.
                        if (state == 7) {
                            textView2.setVisibility(View.VISIBLE);
                        } else {
                            textView2.setVisibility(View.GONE);
                        }
                    }
                });
                // The text is set after the listener so the label already holds the current item's
                // length whenever the listener makes it visible.
                textView2.setText(item.getVideoLength());
                break;
            // Horizontal-video row. Its binding matches case 7 step for step except for its
            // layout.
            case 2:
                RoundLinearLayout view2 = holder.getView(R.id.line_abort);
                TextView textView1 = (TextView) holder.getView(R.id.tv_abort);
                if (item.focusStatus) {
                    textView1.setText("已关注");
                    textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    view2.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    view2.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    textView1.setText("+ 关注");
                    textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    view2.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    view2.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }
                if (isPublic) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile());
                    holder.setText(R.id.tv_time, "")
                            .setText(R.id.tv_commend, "");
                }
                holder.setText(R.id.tv_detail, item.title).setText(R.id.tv_public_name, item.author);
                ImageView headImgView = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), headImgView);
                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView detailPlayer = holder.getView(R.id.video_play);
                detailPlayer.getTitleTextView().setVisibility(View.GONE);
                detailPlayer.getStartButton().setOnTouchListener((view4, motionEvent) -> {
                    holder.itemView.onTouchEvent(motionEvent);
                    return false;
                });
                detailPlayer.getThumbImageViewLayout().setOnTouchListener((view4, motionEvent) -> {
                    holder.itemView.onTouchEvent(motionEvent);
                    return false;
                });
                detailPlayer.getBackButton().setVisibility(View.GONE);
                detailPlayer.getFullscreenButton().setVisibility(View.GONE);
                detailPlayer.setUp(item.videoUrl, true, "");
                detailPlayer.setBackButton(false);
                detailPlayer.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete, delete);
                TextView videoLengthView = holder.getView(R.id.video_length);
                detailPlayer.setGSYStateUiListener(null);
                detailPlayer.setGSYStateUiListener(new GSYStateUiListener() {
                    @Override
                    public void onStateChanged(int state) {
                        if (state == 7) {
                            videoLengthView.setVisibility(View.VISIBLE);
                        } else {
                            videoLengthView.setVisibility(View.GONE);
                        }
                    }
                });
                videoLengthView.setText(item.getVideoLength());
                break;
            // Multi-image article row with up to three thumbnails and a title that opens the
            // article itself.
            case 3:
                RoundLinearLayout view1 = holder.getView(R.id.line_abort);
                TextView textView4 = (TextView) holder.getView(R.id.tv_abort);
                if (item.focusStatus) {
                    textView4.setText("已关注");
                    textView4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    view1.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    view1.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                } else {
                    textView4.setText("+ 关注");
                    textView4.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    view1.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                    view1.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));
                }
                if (isPublic) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile());
                    holder.setText(R.id.tv_time, "")
                            .setText(R.id.tv_commend, "");
                }
                ImageView headImgViews = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), headImgViews);
                holder.setText(R.id.tv_public_name, item.author);
                ImageView img1 = holder.getView(R.id.iv_one_img);
                ImageView img2 = holder.getView(R.id.iv_two_img);
                ImageView img3 = holder.getView(R.id.iv_three_img);
                TextView tvDetail = holder.getView(R.id.tv_detail);
                tvDetail.setText(item.title);
                // With no images all three slots are hidden. With images, it fills one slot per
                // image, up to three slots, and leaves the unused slots invisible.
                if (item.imgList.size() == 0) {
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                } else {
                    List<ImageView> list1 = new ArrayList<>();
                    list1.add(img1);
                    list1.add(img2);
                    list1.add(img3);
                    // Images past the third are ignored. For example, with five images only the
                    // first three load, and with two images the third slot turns INVISIBLE, which
                    // keeps its space so the row width stays the same.
                    for (int i = 0; i < list1.size(); i++) {
                        if (i < item.imgList.size()) {
                            list1.get(i).setVisibility(View.VISIBLE);
                            LoadImageUtils.loadImageView(item.imgList.get(i), list1.get(i));
                        } else {
                            list1.get(i).setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Only type 3 opens InfoActivity from the title, passing the item's id.
                holder.getView(R.id.tv_detail).setOnClickListener(v -> InfoActivity.start(getContext(), item.id));
                holder.setVisible(R.id.iv_delete, delete);
                break;
            // Recommendation row: an optional apply banner and an optional strip of accounts to
            // follow.
            case 99:
                // Each flag hides its section with GONE when it is false, so a row with both flags
                // false collapses both sections.
                holder.setGone(R.id.line_bottom,!item.isShowApply());
                holder.setGone(R.id.recommend_group,!item.isShowFocus());
                // When the recommendation list is empty or absent, no nested adapter is built. The
                // apply banner click below is still attached.
                if (!CheckUtils.isEmpty(item.getDataListBeans())) {
                    RecyclerView recommendRv = holder.getView(R.id.rv_recommend);
                    // A fresh adapter and layout manager are created on every bind, so page state
                    // and follow changes in the old strip are dropped when the row rebinds.
                    RecommendAdapter adapter = new RecommendAdapter();
                    recommendRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    // The current follow status is sent with the account id, so one call both
                    // follows and unfollows depending on that status.
                    adapter.setOnItemChildClickListener((adapter1, view12, position) -> {
                        DataListBean model = adapter.getData().get(position);
                        FocusUtils.focusPeople(model.focusStatus,model.id, new CallBack() {
                            @Override
                            public void onSuccess() {
                                // The local flag flips only after the server call succeeds, and
                                // only that one item is redrawn, so the button shows the new state
                                // without refreshing the whole strip.
                                model.focusStatus = !model.focusStatus;
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onFail(String error) {
                                // Messages that are empty or the literal text "null" are dropped
                                // so that no blank or meaningless toast appears.
                                if (!error.isEmpty() && !error.equals("null")) {
                                    ToastUtils.showShort(getContext(), error);
                                }
                            }
                        });
                    });
                    // Tapping an account card, outside its child views, opens that account's page
                    // by id.
                    adapter.setOnItemClickListener((adapter12, clickedView, position) -> {
                        DataListBean model = adapter.getData().get(position);
                        EyePersonActivity.start(getContext(), model.id);
                    });
                    recommendRv.setAdapter(adapter);
                    adapter.setList(item.getDataListBeans());
                    holder.getView(R.id.line_more).setOnClickListener(v -> {
                        EyeFocusAllActivity.start(getContext());
                    });
                    // Each bind gives the nested module a custom horizontal footer view.
                    loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.setLoadMoreView(new CustomHorLoadMoreView());
                    // pageNum lives on this outer adapter and is shared across rebinds. It is
                    // reset through resetPageNum and whenever a new recommendation adapter is
                    // created here.
                    pageNum = 1;
                    // Runs when the user scrolls to the end of the horizontal strip. Each request
                    // asks for 10 accounts.
                    loadMoreModule.setOnLoadMoreListener(() -> {
                        Map<String, String> params = new HashMap<>();
                        params.put("pageSize", String.valueOf(10));
                        // pageNum is incremented before it is sent. With page 1 shown the first
                        // load-more asks for page 2, and each later scroll asks for the next page.
                        params.put("pageNum", String.valueOf(++pageNum));
                        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                                .addParams(params)
                                .request(new ACallback<List<DataListBean>>() {
                                    @Override
                                    public void onSuccess(List<DataListBean> data) {
                                        // Loading is marked complete before the data is checked,
                                        // so the footer leaves its loading state both when items
                                        // arrive and when the end is reached.
                                        loadMoreModule.loadMoreComplete();
                                        // A null or empty page means there is nothing more to
                                        // fetch, so loadMoreEnd stops further requests for this
                                        // strip.
                                        if (data != null && data.size() > 0) {
                                            adapter.addData(data);
                                        } else {
                                            loadMoreModule.loadMoreEnd();
                                        }
                                    }

                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        // The counter is stepped back so a retry asks for the same
                                        // page again. For example, a failed request for page 3
                                        // leaves pageNum at 2, and the next attempt increments it
                                        // back to 3.
                                        pageNum--;
                                        adapter.getLoadMoreModule().loadMoreFail();
                                    }
                                });
                    });
                }
                // Attached outside the recommendation check, so the apply banner opens
                // ApplyEyeOneActivity even when no recommendations are shown.
                holder.getView(R.id.line_bottom).setOnClickListener(v -> {
                    ApplyEyeOneActivity.start(getContext());
                });
        }
    }

    /**
     * Callers can use this to start the next recommendation load from page 2 again. Binding a type
     * 99 row with recommendations also resets the counter.
     */
    public void resetPageNum(){
        pageNum = 1;
    }
}
