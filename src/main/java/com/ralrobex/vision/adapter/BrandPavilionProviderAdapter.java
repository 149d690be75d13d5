/*
 * Fills one row of item_brand_pavilion_rv_layout per account with its cover image, name, fan
 * count, read count and profile text. BrandPavilionProvider uses this adapter for its nested list.
 */
package com.ralrobex.vision.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

public class BrandPavilionProviderAdapter extends BaseQuickAdapter<PeopleEyeAccountBean, BaseViewHolder> {

    public BrandPavilionProviderAdapter() {
        super(R.layout.item_brand_pavilion_rv_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleEyeAccountBean item) {
        ImageView imageView = helper.getView(R.id.item_brand_pavilion_head_img);
        LoadImageUtils.loadImageView(item.getCoverImg(), imageView);
        helper.setText(R.id.item_brand_pavilion_title, item.getName());
        // The fan label is joined to the count by string concatenation, so a count of 12 shows as
        // 粉丝:12.
        helper.setText(R.id.item_brand_pavilion_fans, "粉丝:"+item.getFocusCount());
        helper.setText(R.id.item_brand_pavilion_read_count, item.getReadCount());
        helper.setText(R.id.item_brand_pavilion_content, item.getProfile());
    }
}
