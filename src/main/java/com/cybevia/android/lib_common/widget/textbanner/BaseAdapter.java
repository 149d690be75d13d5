/*
 * A TextBanner adapter backed by a generic list. It keeps the items together with a LayoutInflater
 * built from the context. It reports the item count and calls notifyDataChange whenever the list
 * is replaced.
 */
package com.cybevia.android.lib_common.widget.textbanner;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseAdapter<T> extends TextBanner.Adapter {
    protected List<T> mData;
    protected LayoutInflater mInflater;
    protected Context mContext;

    public BaseAdapter(Context mContext, List<T> mData) {
        this(mContext);
        this.mData = mData;
    }

    public BaseAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<T> data) {
        this.mData = data;
        this.notifyDataChange();
    }

    /**
     * Needs a list to be set, and the position must lie between 0 and getCount() minus one.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // A missing list counts as zero items, so a banner built with the one-argument constructor
        // shows nothing.
        return mData == null ? 0 : this.mData.size();
    }
}
