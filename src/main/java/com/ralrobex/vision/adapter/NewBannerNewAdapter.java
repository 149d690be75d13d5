/*
 * Binds each banner news entry into an item_new_banner_item row. It loads the cover image into the
 * banner view and fills in the author, publish time, comment count and title. NewBannerNewProvider
 * creates one of these adapters for each horizontal banner row and gives it that row's bannerList.
 */
package com.ralrobex.vision.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.BannerNewBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

public class NewBannerNewAdapter extends BaseQuickAdapter<BannerNewBean, BaseViewHolder> {

    public NewBannerNewAdapter() {
        super(R.layout.item_new_banner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewBean item) {
        // The cover loads through LoadImageUtils. The text setters below can be chained because
        // each call returns the same holder, and the comment count gets a suffix appended, e.g. 12
        // shows as "12条评论".
        ImageView ivBanner = helper.getView(R.id.iv_banner);
        LoadImageUtils.loadImageView(item.coverImg, ivBanner);
        helper.setText(R.id.tv_company, item.author)
                .setText(R.id.tv_company, item.author)
                .setText(R.id.tv_time, item.pushTime)
                .setText(R.id.tv_commend, item.commentCount + "条评论")
                .setText(R.id.tv_title, item.title);
    }

}
