/*
 * Binds each account into item_people_account_layout, showing the cover image through
 * LoadImageUtils along with the name, fan count, read count and profile text.
 * NewPeopleAccountProvider creates one of these adapters per account row and handles its clicks.
 */
package com.ralrobex.vision.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

public class PeopleAccountProviderAdapter extends BaseQuickAdapter<PeopleEyeAccountBean, BaseViewHolder> {
    public PeopleAccountProviderAdapter() {
        super(R.layout.item_people_account_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleEyeAccountBean item) {
        ImageView imageView = helper.getView(R.id.item_people_account_coverimg);
        LoadImageUtils.loadImageView(item.getCoverImg(), imageView);
        helper.setText(R.id.item_people_account_title, item.getName());
        // The fan count gets a text prefix, e.g. 35 shows as "粉丝:35".
        helper.setText(R.id.item_people_account_fans, "粉丝:" + item.getFocusCount());
        helper.setText(R.id.item_people_account_pageviews, item.getReadCount());
        helper.setText(R.id.item_people_account_content, item.getProfile());
    }
}
