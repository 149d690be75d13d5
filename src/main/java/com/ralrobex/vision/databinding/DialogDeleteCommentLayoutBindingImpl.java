/*
 * Concrete binding for dialog_delete_comment_layout, which locates its views with mapBindings and
 * tracks pending work in a single dirty-flag word. The public constructor walks the view tree into
 * a three-slot array: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the ids listed in
 * sViewsWithIds. The private constructor then gives those views to the parent in its parameter
 * order. There are no variables or observed fields, so each rebind only resets mDirtyFlags.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class DialogDeleteCommentLayoutBindingImpl extends DialogDeleteCommentLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers given here are the indices that the private constructor reads back from
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_delete_rtv, 1);
        sViewsWithIds.put(R.id.dialog_cancel_rtv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDeleteCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeleteCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0. Slot 2 (cancel) is passed before slot 1 (delete) to match
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[2]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then records this binding on root so that a later
        // bind call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the field
            // initializer and invalidateAll make the flags non-zero.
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
            // Resetting the flags is the entire rebind, since no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
