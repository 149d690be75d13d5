/*
 * Supplies one inflated layout as the load-more cell, then for each load state returns the
 * holder's child under a fixed id. The layout custom_hor_load_more_view must therefore contain all
 * four state ids.
 */
package com.ralrobex.vision.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;

/** The load-more cell at the end of a horizontal list: a narrow column with its text written top to bottom. */
public class CustomHorLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false: parent only supplies the layout params, and the list attaches the
        // cell itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_hor_load_more_view, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.custom_hor_load_more_loading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.custom_hor_load_more_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.custom_hor_load_more_end);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.custom_hor_load_more_fail);
    }
}
