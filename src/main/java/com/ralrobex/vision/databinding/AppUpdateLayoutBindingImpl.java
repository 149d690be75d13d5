/*
 * Builds the concrete binding for a layout whose root is a LinearLayout with eight id'd children.
 * sViewsWithIds assigns each id a slot from 1 to 8, and mapBindings fills a nine-entry array with
 * the root at slot 0. The private constructor casts the slots and hands them to the superclass in
 * that class's parameter order, then keeps the root. It finishes with invalidateAll, which sets
 * flag 0x1 and schedules a rebind. executeBindings then only clears the flags. Flag reads and
 * writes lock on this.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class AppUpdateLayoutBindingImpl extends AppUpdateLayoutBinding {

    /**
     * Set to null inline because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots follow this order: ll_content 1, tv_version_code 2, tv_content 3, rel_bar 4,
        // pro 5, tv_jindu 6, tv_update 7, ll_close 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_version_code, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.rel_bar, 4);
        sViewsWithIds.put(R.id.pro, 5);
        sViewsWithIds.put(R.id.tv_jindu, 6);
        sViewsWithIds.put(R.id.tv_update, 7);
        sViewsWithIds.put(R.id.ll_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root at slot 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered to match the superclass constructor, not the slot numbers. It
        // starts with slot 8, ll_close, and ends with slot 2, tv_version_code, which is cast to
        // the round text view type. The two LinearLayout slots and the two TextView slots share
        // types, so a swapped index would still compile.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[2]
            );
        // Slot 0 is the root. The cast fails if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields and the root tag are set, so the scheduled rebind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, and this write replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and writes nothing to the nine views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
