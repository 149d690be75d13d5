/*
 * On attach, asks CustomLayoutManager.inScrollingParent whether the RecyclerView sits inside a
 * vertically scrolling ancestor, and refuses vertical scrolling while it does.
 */
package com.cybevia.android.lib_common.widget.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical grid that, like CustomLayoutManager, leaves scrolling to a scrolling container it sits in. */
public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean nested;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Evaluated only on attach, so the answer reflects the ancestors at that moment.
        nested = CustomLayoutManager.inScrollingParent(view);
    }

    @Override
    public boolean canScrollVertically() {
        return !nested && super.canScrollVertically();
    }
}
