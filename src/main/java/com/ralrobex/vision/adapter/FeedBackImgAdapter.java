/*
 * Binds each picture path to a cell; an empty string turns the cell into the add button instead of
 * a picture.
 */
package com.ralrobex.vision.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ItemFeedBackImgLayoutBinding;

/**
 * 反馈图片：每张选中的图片，空路径是添加按钮
 */
public class FeedBackImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedBackImgAdapter() {
        super(R.layout.item_feed_back_img_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        // The binding is taken from the recycled item view on every bind.
        ItemFeedBackImgLayoutBinding itemBind = DataBindingUtil.bind(holder.itemView);
        boolean add = path.isEmpty();
        itemBind.itemFeedBackAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            // Clears the image so a recycled cell does not keep the picture of the item it showed
            // before.
            itemBind.itemFeedBackImg.setImageDrawable(null);
        } else {
            LoadImageUtils.loadImageView(path, itemBind.itemFeedBackImg);
        }
    }
}
