/*
 * Shows each account with its cover image, name, fan and read counts, profile text and a follow
 * icon. Tapping the icon asks FocusUtils to change the follow state, starting from the item's
 * current flag. On success the bean's flag flips and the icon is redrawn. On failure, a message
 * that is neither empty nor "null" appears as a short toast.
 */
package com.ralrobex.vision.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;

public class DigitalCulturalCreativeAdapter extends BaseQuickAdapter<PeopleEyeAccountBean, BaseViewHolder> {

    public DigitalCulturalCreativeAdapter() {
        super(R.layout.item_digital_cultural_creative_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleEyeAccountBean item) {
        ImageView headImageView = helper.getView(R.id.item_digital_head_img);
        LoadImageUtils.loadImageView(item.getCoverImg(), headImageView);
        helper.setText(R.id.item_digital_name, item.getName());
        ImageView focusImageView = helper.getView(R.id.item_digital_focus_iv);
        // A followed account gets the normal-state drawable, and an unfollowed one gets the
        // select-state drawable.
        if (item.isFocusStatus()) {
            focusImageView.setImageResource(R.drawable.item_digital_white_focus_normal_icon);
        } else {
            focusImageView.setImageResource(R.drawable.item_digital_white_focus_select_icon);
        }
        // The flag is read inside the lambda, so each tap sends the state at the time of the tap,
        // not at bind time.
        focusImageView.setOnClickListener(v -> FocusUtils.focusPeople(item.isFocusStatus(), item.getId(), new CallBack() {
            @Override
            public void onSuccess() {
                // The bean itself is changed, so a later rebind of this row also shows the new
                // state.
                item.setFocusStatus(!item.isFocusStatus());
                if (item.isFocusStatus()) {
                    focusImageView.setImageResource(R.drawable.item_digital_white_focus_normal_icon);
                } else {
                    focusImageView.setImageResource(R.drawable.item_digital_white_focus_select_icon);
                }
            }

            @Override
            public void onFail(String msg) {
                if (!msg.isEmpty() && !msg.equals("null")) {
                    ToastUtils.showShort(getContext(), msg);
                }
            }
        }));
        // The count is joined to the label, so a count of 3 reads 粉丝:3.
        helper.setText(R.id.item_digital_fans_count, "粉丝:" + item.getFocusCount());
        helper.setText(R.id.item_digital_read_count_tv, item.getReadCount());
        helper.setText(R.id.item_digital_desc_tv, item.getProfile());

    }
}
