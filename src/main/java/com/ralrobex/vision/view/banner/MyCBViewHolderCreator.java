/*
 * Tells the banner which page layout to inflate and wraps each inflated page in a
 * LocalImageHolderView, passing along the context given at construction.
 */
package com.ralrobex.vision.view.banner;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ralrobex.vision.R;

public class MyCBViewHolderCreator implements CBViewHolderCreator {

    private Context mContext;

    public MyCBViewHolderCreator(Context context) {
        mContext = context;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new LocalImageHolderView(itemView, mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_layout;
    }
}
