/*
 * Renders a video feed, choosing between two layouts from the bean's type code, 2 or 7, and
 * binding both through the same branch. That branch styles the follow button, places author text
 * and avatars, and sets up a player with the row's video URL and cover image. Clicks on the follow
 * and user areas go to the item child click listener that the owner registers. Implementing
 * LoadMoreModule lets the base adapter provide a load-more module for paging.
 */
package com.ralrobex.vision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

import java.util.List;

public class VideoListAdapter extends BaseDelegateMultiAdapter<DataListBean, BaseViewHolder> implements LoadMoreModule {

    public VideoListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DataListBean>() {

            @Override
            public int getItemType(List<? extends DataListBean> data, int position) {
                return data.get(position).type;
            }

        });
        getMultiTypeDelegate().addItemType(2, R.layout.item_video)
                .addItemType(7, R.layout.item_ver_video);
        // Follow and user-area clicks are passed to the owner's child click listener rather than
        // handled here.
        addChildClickViewIds(R.id.line_abort, R.id.con_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // An account id of 0 counts as no linked account; this picks which text views hold the
        // push time, the comment count and the author profile.
        boolean hasAccount = item.getPeopleyesAccountId() != 0;
        // The switch has no default, so beans of any other type get no binding here.
        switch (holder.getItemViewType()) {
            case 2:
            case 7: {
                //视频列表
                RoundLinearLayout line_abort = holder.getView(R.id.line_abort);
                TextView tv_abort = holder.getView(R.id.tv_abort);
                String s;
                // Both branches set the label, text colour, fill and stroke, so a recycled row
                // never keeps the previous row's follow styling.
                if (item.focusStatus){
                    s="已关注";
                    tv_abort.setText(s);
                    tv_abort.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                    line_abort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_F6F7F9));
                    line_abort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),R.color.color_F6F7F9));
                }else {
                    s="+ 关注";
                    tv_abort.setText(s);
                    tv_abort.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    line_abort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_EC5B4F));
                    line_abort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),R.color.color_EC5B4F));
                }
                // With an account, tv_company shows the push time and tv_time a count such as
                // "3评论"; without one, the count moves to tv_company and tv_public_desc joins push
                // time and profile with a space. Views set to "" clear text left over from
                // recycling.
                if (hasAccount) {
                    holder.setText(R.id.tv_company, item.pushTime)
                            .setText(R.id.tv_time, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.getAuthorProfile());
                    holder.setText(R.id.tv_commend, "");
                } else {
                    holder.setText(R.id.tv_company, item.commentCount + "评论")
                            .setText(R.id.tv_public_desc, item.pushTime + " " + item.getAuthorProfile());
                    holder.setText(R.id.tv_time, "").setText(R.id.tv_commend, "");
                }

                holder.setText(R.id.tv_detail, item.title)
                        .setText(R.id.tv_public_name, item.author);

                // The top title block shows only for beans with a linked account.
                holder.setGone(R.id.top_title, !hasAccount);
                ImageView ivPublic = holder.getView(R.id.iv_public);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), ivPublic);
                // The same avatar, cropped to a circle, is loaded into both iv_public and iv_head,
                // and each layout shows whichever it contains.
                ImageView head = holder.getView(R.id.iv_head);
                LoadImageUtils.loadCircleCropImage(getContext(), item.getAuthorAvatar(), head);
                VideoGsyPlayerView player = holder.getView(R.id.video_play);
                TextView videoLength = holder.getView(R.id.video_length);

                // Back and fullscreen are turned off in the player and their buttons hidden, so
                // the row offers only in-place playback; the empty title passed to setUp stays
                // hidden.
                player.setBackButton(false);
                player.setFullscreenButton(false);
                player.getTitleTextView().setVisibility(View.GONE);
                player.getBackButton().setVisibility(View.GONE);
                player.getFullscreenButton().setVisibility(View.GONE);
                player.setUp(item.videoUrl, true, "");
                player.setBackButton(false);
                player.setCoverImage(item.getCoverImg());
                // The length label shows only while the player reports state 7 or 0 and is hidden
                // in every other state.
                player.setGSYStateUiListener(state -> {

                    if(state == 7 || state == 0){
                        videoLength.setVisibility(View.VISIBLE);
                    }else {
                        videoLength.setVisibility(View.GONE);
                    }
                });
                //播放时间
                videoLength.setText(item.getVideoLength());
                break;
            }

        }
    }
}
