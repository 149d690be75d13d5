/*
 * Binds one banner page. initView keeps the page's root view, and each updateUI writes the item's
 * title into the text view and loads its cover image into the image view.
 */
package com.ralrobex.vision.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.BannerNewBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

public class LocalImageHolderView extends Holder<BannerNewBean> {

    private Context mContext;
    private View mView;

    public LocalImageHolderView(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        mView = itemView;
    }

    @Override
    public void updateUI(BannerNewBean data) {
        // Both views are looked up on every update rather than cached, so the page layout must
        // contain both ids or the calls below fail on a null view.
        ImageView iv = mView.findViewById(R.id.base_banner_iv);
        TextView tv = mView.findViewById(R.id.base_banner_tv);
        tv.setText(data.title);
        LoadImageUtils.loadImageView(data.coverImg, iv);
    }

}
