/*
 * Binds one lecture-hall account per row: cover image, name, a follow button and up to three
 * profile entries. The follow button sends the current state through FocusUtils. On success it
 * flips the bean's flag and restyles the button views captured at bind time, without asking the
 * adapter to redraw. The profile fields are cleared first on each bind and then filled from the
 * bean's profile list.
 */
package com.ralrobex.vision.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

/**
 * 讲堂数据列表适配器
 */
public class LectureHallProviderAdapter extends BaseQuickAdapter<PeopleEyeAccountBean,BaseViewHolder> {
    public LectureHallProviderAdapter() {
        super(R.layout.item_lecture_hall_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PeopleEyeAccountBean bean) {
        // The account cover is loaded into the head image.
        ImageView iv = (ImageView)baseViewHolder.getView(R.id.item_lecture_hall_head_img);
        LoadImageUtils.loadImageView(bean.getCoverImg(),iv);
        baseViewHolder.setText(R.id.item_lecture_hall_title,bean.getName());

        RoundLinearLayout lineAbort = (RoundLinearLayout) baseViewHolder.getView(R.id.line_abort);
        TextView tvAbort = (TextView) baseViewHolder.getView(R.id.tv_abort);
        // Follow button style: a grey label on a light fill when followed, and a white label on a
        // red fill otherwise.
        if (bean.isFocusStatus()) {
            tvAbort.setText("已关注");
            tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
            lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
            lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
        } else {
            tvAbort.setText("+ 关注");
            tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFE84535));
            lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FFE84535));
        }
        lineAbort.setOnClickListener(view -> {
            // The current state decides whether the request follows or unfollows. The flag is
            // flipped only after the request succeeds, so a failed request leaves the button
            // unchanged.
            FocusUtils.focusPeople(bean.isFocusStatus(), bean.getId(), new CallBack() {
                @Override
                public void onSuccess() {
                    // The new state is drawn straight onto the captured views, using the same two
                    // styles as at bind time.
                    bean.setFocusStatus(!bean.isFocusStatus());
                    if (bean.isFocusStatus()) {
                        tvAbort.setText("已关注");
                        tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A3A3));
                        lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                        lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F6F7F9));
                    } else {
                        tvAbort.setText("+ 关注");
                        tvAbort.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        lineAbort.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFE84535));
                        lineAbort.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FFE84535));
                    }
                }

                @Override
                public void onFail(String data) {
                    // Empty messages and the literal text "null" are not shown as a toast.
                    if (data.isEmpty() || data.equals("null")) {
                        return;
                    }
                    ToastUtils.showShort(getContext(), data);
                }
            });
        });



        // Entry 0 is the subtitle. Entries 1 and 2 fill the icon and text pairs, but only when
        // there are at least three entries. Otherwise those slots are left empty.
        baseViewHolder.setText(R.id.item_lecture_hall_sub_title, "");
        baseViewHolder.setText(R.id.item_lecture_hall_text_tv1, "");
        baseViewHolder.setText(R.id.item_lecture_hall_text_tv2, "");
        // Icons are cleared along with the texts, so a recycled row whose bean has fewer entries
        // shows no leftovers from an earlier account.
        baseViewHolder.setImageDrawable(R.id.item_lecture_hall_text_iv1, null);
        baseViewHolder.setImageDrawable(R.id.item_lecture_hall_text_iv2, null);
        if(bean.getProfileList()!=null && bean.getProfileList().size()>0) {
            baseViewHolder.setText(R.id.item_lecture_hall_sub_title,bean.getProfileList().get(0).getProfile());
            // For example, a list of 2 entries fills only the subtitle, and a list of 3 or more
            // fills the subtitle and both pairs while ignoring any entries past index 2.
            if (bean.getProfileList().size() > 2) {
                ImageView textIv1 = (ImageView) baseViewHolder.getView(R.id.item_lecture_hall_text_iv1);
                ImageView textIv2 = (ImageView) baseViewHolder.getView(R.id.item_lecture_hall_text_iv2);
                LoadImageUtils.loadImageView(bean.getProfileList().get(1).getIcon(), textIv1);
                LoadImageUtils.loadImageView(bean.getProfileList().get(2).getIcon(), textIv2);
                baseViewHolder.setText(R.id.item_lecture_hall_text_tv1, bean.getProfileList().get(1).getProfile());
                baseViewHolder.setText(R.id.item_lecture_hall_text_tv2, bean.getProfileList().get(2).getProfile());
            }
        }
    }
}
