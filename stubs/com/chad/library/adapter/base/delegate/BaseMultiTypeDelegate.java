// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import java.util.List;

/** Maps each item to a view type and each view type to its layout. */
public abstract class BaseMultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(List<? extends T> data, int position);

    public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int viewType) {
        int id = layouts.get(viewType, 0);
        if (id == 0) throw new IllegalArgumentException("ViewType: " + viewType + " found layoutResId，please use addItemType() first!");
        return id;
    }
}
