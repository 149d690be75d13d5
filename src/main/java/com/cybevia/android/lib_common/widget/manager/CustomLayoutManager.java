/*
 * On attach, walks up its RecyclerView's parents once and caches the answer in nested.
 * canScrollVertically then answers from that flag. The walk is shared with
 * CustomGridLayoutManager.
 */
package com.cybevia.android.lib_common.widget.manager;

import android.content.Context;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that scrolls by itself only when it is not inside another scrolling container: a list nested
 * in a feed row leaves every drag to the outer list, a screen's own list scrolls as usual.
 */
public class CustomLayoutManager extends LinearLayoutManager {
    private boolean nested;

    public CustomLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        nested = inScrollingParent(view);
    }

    @Override
    public boolean canScrollVertically() {
        return !nested && super.canScrollVertically();
    }

    /**
     * Climbs to the root. It returns true at the first ScrollView, NestedScrollView, or
     * RecyclerView whose layout manager scrolls vertically. A horizontal RecyclerView is passed
     * over and the walk continues.
     */
    static boolean inScrollingParent(RecyclerView view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                RecyclerView.LayoutManager lm = ((RecyclerView) p).getLayoutManager();
                // A nested outer list using this class already answers false here, so the check
                // continues to ancestors further up.
                if (lm != null && lm.canScrollVertically()) return true;
            } else if (p instanceof NestedScrollView || p instanceof ScrollView) return true;
        }
        return false;
    }
}
