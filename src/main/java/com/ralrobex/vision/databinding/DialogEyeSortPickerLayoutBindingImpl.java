/*
 * Binds the eye-sort picker dialog layout to typed view fields. A static id table tells
 * mapBindings which views to collect into an array, and the private constructor casts each slot
 * and passes it to the superclass. The dirty-flag methods keep one bit that only records whether a
 * rebind is pending. No variables or observable fields feed any view, so a rebind leaves the views
 * unchanged.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class DialogEyeSortPickerLayoutBindingImpl extends DialogEyeSortPickerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the array slot that mapBindings fills for it. Slot 0 is always the
        // root, so these six ids plus the root give the count 7 used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eye_sort_sure, 1);
        sViewsWithIds.put(R.id.eye_sort_cl, 2);
        sViewsWithIds.put(R.id.tv_shadow, 3);
        sViewsWithIds.put(R.id.eye_sort_wheel, 4);
        sViewsWithIds.put(R.id.line_top_view, 5);
        sViewsWithIds.put(R.id.line_bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEyeSortPickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the highest slot plus one. If an id is added to the table without
        // raising it, the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEyeSortPickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. Slot 2 (eye_sort_cl)
        // goes first as the ConstraintLayout, slot 1 (eye_sort_sure) goes second as the TextView,
        // and slot 3 (tv_shadow) is cast to RoundTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super returns and before this body, so the flags
        // are all ones until this call narrows them to the single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to any view, so a rebind only clears the bit that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
