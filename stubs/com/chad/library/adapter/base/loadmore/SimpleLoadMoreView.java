// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Default load-more row, built in code: spinner while loading, a text line for the other states. */
public class SimpleLoadMoreView extends BaseLoadMoreView {
    private static final String LOADING = "load_more_loading", COMPLETE = "load_more_complete",
            END = "load_more_end", FAIL = "load_more_fail";

    /**
     * The rows are built in code and found by tag here, while the library's SimpleLoadMoreView
     * inflates its own layout resource and finds these views by id.
     */
    @Override
    public View getRootView(ViewGroup parent) {
        Context c = parent.getContext();
        int h = (int) (48 * c.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(c);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ProgressBar bar = new ProgressBar(c);
        bar.setTag(LOADING);
        root.addView(bar, new FrameLayout.LayoutParams(h / 2, h / 2, Gravity.CENTER));
        root.addView(text(c, COMPLETE, "点击加载更多"));
        root.addView(text(c, END, "没有更多数据了"));
        root.addView(text(c, FAIL, "加载失败，点击重试"));
        return root;
    }

    private static TextView text(Context c, String tag, String s) {
        TextView t = new TextView(c);
        t.setTag(tag);
        t.setText(s);
        t.setTextSize(13);
        t.setTextColor(Color.parseColor("#999999"));
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return t;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(FAIL);
    }
}
