/*
 * Renders mixed search results in one list, choosing a layout for each row from the bean's own
 * type code and filling it in convert. All rows share the delete flag set through canDelete, which
 * shows or hides the delete icon of image and video rows on their next bind. The recommendation
 * row builds a nested horizontal list whose follow toggles and paged loading of more recommended
 * accounts run through the pageNum and loadMoreModule fields. resetPageNum sets the page counter
 * back to 1.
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
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRvAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule{

    /**
     * Shared by every row and read on each bind of types 1, 2, 7 and 3; setVisible switches the
     * icon between visible and invisible, so its space stays in the layout.
     */
    private boolean delete = false;

    public SearchRvAdapter() {
        // The layout comes from the bean's type field, so each bean given to the adapter needs one
        // of the codes registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {

            @Override
            public int getItemType(List<? extends DataListBean> data, int position) {
                return data.get(position).type;
            }

        });

        // Each type code maps to its own layout; codes 2 and 7 use different layouts but share one
        // binding branch in convert.
        getMultiTypeDelegate().addItemType(1, R.layout.item_search_one_img)
                .addItemType(6, R.layout.item_search_panoramic_layout)
                .addItemType(2, R.layout.item_search_one_video)
                .addItemType(3, R.layout.item_search_other_img)
                .addItemType(5, R.layout.item_search_pulic_item)
                .addItemType(7, R.layout.item_search_one_ver_video)
                .addItemType(99, R.layout.item_search_recommend_item);

        // Clicks on these child ids go to the item child click listener that the owner registers,
        // not to handlers in this class.
        addChildClickViewIds(R.id.iv_delete,R.id.right_delete,R.id.line_abort,R.id.con_user);
    }

    /**
     * Only the flag changes; rows already on screen keep their icon state until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void canDelete(boolean b){
        delete = b;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // An account id of 0 counts as no linked account; the video branch uses this to decide
        // which text views hold the push time, the comment count and the author profile.
        boolean hasAccount = item.getPeopleyesAccountId() != 0;
        switch (holder.getItemViewType()) {
            case 1: {

                holder.setText(R.id.tv_detail, item.title).setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author).setText(R.id.tv_time, item.pushTime);

                ImageView ivOne = holder.getView(R.id.iv_one_img);
                // With zero images the thumbnail is hidden; otherwise only the first image is
                // loaded, whatever the list size.
                if (item.imgList.size() == 0) {
                    ivOne.setVisibility(View.GONE);
                } else {
                    ivOne.setVisibility(View.VISIBLE);
                    LoadImageUtils.loadImageView(item.imgList.get(0),ivOne);
                }
                holder.setVisible(R.id.iv_delete,delete);

                break;
            }
            case 2:
            case 7:
            {
                RoundLinearLayout line_abort = holder.getView(R.id.line_abort);
                TextView tv_abort = holder.getView(R.id.tv_abort);
                // Both branches set the label, text colour, fill and stroke, so a recycled row
                // never keeps the previous row's follow styling.
                if (item.focusStatus){
                    tv_abort.setText("已关注");
                    tv_abort.setTextColor(ContextCompat.getColor(getContext(),R.color.color_A3A3A3));
                    line_abort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_F6F7F9));
                    line_abort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),R.color.color_F6F7F9));
                }else {
                    tv_abort.setText("+ 关注");
                    tv_abort.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    line_abort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_EC5B4F));
                    line_abort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),R.color.color_EC5B4F));
                }

                // With an account, tv_company shows the push time and tv_time the count, for
                // example "12评论"; without one, tv_company shows the count and tv_public_desc joins
                // push time and profile with a space. The views set to "" clear text left over
                // from recycling.
                if (hasAccount) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc,item.getAuthorProfile());
                    holder.setText(R.id.tv_commend,"");
                }else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " "+item.getAuthorProfile());
                    holder.setText(R.id.tv_time,"").setText(R.id.tv_commend,"");
                }

                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_public_name,item.author);

                // The top title block shows only for beans with a linked account.
                holder.setGone(R.id.top_title, !hasAccount);
                ImageView ivPublic = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), ivPublic);

                holder.setText(R.id.tv_detail, item.title);
                VideoGsyPlayerView player = holder.getView(R.id.video_play);
                player.getTitleTextView().setVisibility(View.GONE);
                // Touches on the start button and the thumbnail are passed on to the row view, and
                // returning false leaves them unconsumed, so the player still handles them as
                // well.
                player.getStartButton().setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);
                    return false;
                });
                player.getThumbImageViewLayout().setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);
                    return false;
                });
                player.getBackButton().setVisibility(View.GONE);
                player.getFullscreenButton().setVisibility(View.GONE);
                // The video URL is loaded with an empty title; the title view was hidden just
                // above.
                player.setUp(item.videoUrl, true, "");
                player.setBackButton(false);
                player.setCoverImage(item.getCoverImg());
                holder.setVisible(R.id.iv_delete,delete);
                TextView video_length = holder.getView(R.id.video_length);
                player.setGSYStateUiListener(null); //清除监听
                // The length label shows only while the player reports state 7 or 0 and is hidden
                // in every other state; the listener captures this row's label, so each bind
                // points it at the current row.
                player.setGSYStateUiListener(state -> {
                    if(state == 7 || state == 0){
                        video_length.setVisibility(View.VISIBLE);
                    }else {
                        video_length.setVisibility(View.GONE);
                    }
                });
                //播放时间
                video_length.setText(item.getVideoLength());
            }

                break;
            case 3: {

                holder.setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author).setText(R.id.tv_time, item.pushTime);

                // The three image views are collected in slot order, so the loop below can index
                // them in step with imgList.
                ImageView ivOthers[] = new ImageView[]{(ImageView) holder.getView(R.id.iv_one_img), (ImageView) holder.getView(R.id.iv_two_img), (ImageView) holder.getView(R.id.iv_three_img)};
                TextView tvDetail = holder.getView(R.id.tv_detail);
                tvDetail.setText(item.title);

                // With no images all three views are hidden. With images, views holding an image
                // are made visible and views past the image count are hidden.
                if (item.imgList.size() == 0) {
                    ivOthers[0].setVisibility(View.GONE);
                    ivOthers[1].setVisibility(View.GONE);
                    ivOthers[2].setVisibility(View.GONE);
                } else {
                    List<ImageView> ivOtherList = new ArrayList<>();
                    ivOtherList.addAll(Arrays.asList(ivOthers));
                    // only as many images as there are image views
                    for (int i = 0; i < ivOtherList.size(); i++) {
                        // With two images, slots 0 and 1 load images 0 and 1 and slot 2 is hidden;
                        // with five images only the first three are loaded.
                        if (i < item.imgList.size()) {
                            ivOtherList.get(i).setVisibility(View.VISIBLE);
                            LoadImageUtils.loadImageView(item.imgList.get(i),ivOtherList.get(i));
                        } else {
                            ivOtherList.get(i).setVisibility(View.GONE);
                        }
                    }
                }

                // Multi-image rows open the info screen for item.id straight from a title click,
                // outside the adapter's item and child click listeners.
                holder.getView(R.id.tv_detail).setOnClickListener(v -> InfoActivity.start(getContext(),item.id));
                holder.setVisible(R.id.iv_delete,delete);

                break;
            }
            case 6:
            {
                holder.setText(R.id.tv_detail, item.title).setText(R.id.tv_commend, item.commentCount + "评论")
                        .setText(R.id.tv_company, item.author).setText(R.id.tv_time, item.pushTime);

                holder.setText(R.id.tv_detail, item.title);

                // Here video_play is a plain ImageView that only shows the cover, and this branch
                // does not touch the delete icon.
                ImageView video_play = holder.getView(R.id.video_play);
                LoadImageUtils.loadImageView(item.getCoverImg(),video_play);

                break;
            }

            case 99:
            {
                // The apply-entry bar and the recommendation group are hidden unless the bean's
                // isShowApply and isShowFocus flags allow them.
                BaseViewHolder baseViewHolder = holder.setGone(R.id.line_bottom, !item.isShowApply());
                baseViewHolder = baseViewHolder.setGone(R.id.recommend_group, !item.isShowFocus());
                // The nested list is built only when the bean carries recommended accounts; with
                // none, only the apply-entry click below is bound.
                if(!CheckUtils.isEmpty(item.getDataListBeans())){
                    RecyclerView rv_recommend=baseViewHolder.getView(R.id.rv_recommend);
                    // A new RecommendAdapter is made on every bind of this row, and pageNum goes
                    // back to 1 because the first page comes from the bean's own list, so the
                    // first load-more request asks for page 2.
                    final RecommendAdapter adapter = new RecommendAdapter();
                    pageNum = 1;
                    rv_recommend.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                    // A child click sends the account's current follow status to FocusUtils; the
                    // bean's flag is flipped and just that position redrawn only on success, so a
                    // failed request leaves the button unchanged.
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        final DataListBean bean = adapter.getData().get(position);
                        //关注
                        FocusUtils.focusPeople(bean.focusStatus, bean.id, new CallBack() {
                            @Override
                            public void onSuccess() {
                                bean.focusStatus=!bean.focusStatus;
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onFail(String message) {
                                // Failure text is shown only when it is neither empty nor the
                                // literal string "null".
                                if (!message.isEmpty() && !message.equals("null")){
                                    ToastUtils.showShort(getContext(), message);
                                }
                            }
                        });
                    });
                    // Tapping a recommended account opens its person page by the bean's id.
                    adapter.setOnItemClickListener((adapter12, view, position) -> {
                        final DataListBean bean = adapter.getData().get(position);
                        EyePersonActivity.start(getContext(),bean.id);
                    });
                    rv_recommend.setAdapter(adapter);
                    // The adapter is attached before the first page is set from the bean's list.
                    adapter.setList(item.getDataListBeans());
                    holder.getView(R.id.line_more).setOnClickListener(v -> {
                        //查看推荐更多
                        EyeFocusAllActivity.start(getContext());
                    });
                    // The nested adapter's load-more module is kept in the field so the request
                    // callbacks below can report to it.
                    loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.setLoadMoreView(new CustomHorLoadMoreView());
                    loadMoreModule.setOnLoadMoreListener(() -> {
                        // The page is advanced before the request and is rolled back on
                        // failure; resetPageNum puts it back to 1.
                        pageNum++;
                        // Pages hold 10 accounts; after one successful load-more, for example, the
                        // next request sends pageNum 3.
                        Map<String,String> map=new HashMap<>();
                        map.put("pageSize",String.valueOf(10));
                        map.put("pageNum",String.valueOf(pageNum));
                        ViseHttp.BASE(new ApiGetRequest("peopleyesAccountFocus/getRecommendPeopleyesAccount"))
                                .addParams(map).request(new ACallback<List<DataListBean>>() {

                            @Override
                            public void onSuccess(List<DataListBean> dataListBeans) {
                                // Loading is first marked complete, then a null or empty page
                                // marks the end, so the nested list stops asking for more.
                                loadMoreModule.loadMoreComplete();
                                if (dataListBeans!=null && dataListBeans.size()>0){
                                    adapter.addData(dataListBeans);
                                }else {
                                    loadMoreModule.loadMoreEnd();
                                }
                            }
                            @Override
                            public void onFail(int errCode, String errMsg) {
                                // Because the counter goes back down here, a retry after
                                // loadMoreFail asks for the same page number again.
                                pageNum--;
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        });
                    });
                }
                // This click is bound on every recommendation row, including rows that have no
                // recommended accounts.
                holder.getView(R.id.line_bottom).setOnClickListener(v -> {
                    //申请入驻
                    ApplyEyeOneActivity.start(getContext());
                });
                break;
            }
            // Types with no case here, such as 5, keep whatever their layout shows when inflated.
            default:
                break;
        }
    }
    /**
     * Page counter for load-more requests from the recommendation row; it is set back to 1 on each
     * bind of a recommendation row that has accounts.
     */
    public int pageNum=1;
    BaseLoadMoreModule loadMoreModule;
    /**
     * Only the counter is reset; data already loaded into any nested list stays.
     */
    public void resetPageNum() {
        pageNum=1;
    }
}
