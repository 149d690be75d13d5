/*
 * Holds the views of a search panel for the LayoutSearchEmptyBinding superclass. They come in two
 * groups. The history group has a ConstraintLayout, an image, a title, a delete view and a
 * TagFlowLayout. The hot group has a ConstraintLayout, an image, a title and a RecyclerView. The
 * constructor maps nine ids into a ten-slot array and casts the slots into the superclass fields
 * in the superclass's parameter order, then requests a first rebind. There are no variables, so
 * setVariable ignores its input and executeBindings only clears mDirtyFlags.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class LayoutSearchEmptyBindingImpl extends LayoutSearchEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_history, 1);
        sViewsWithIds.put(R.id.iv_history_search, 2);
        sViewsWithIds.put(R.id.tv_history_title, 3);
        sViewsWithIds.put(R.id.tv_history_delete, 4);
        sViewsWithIds.put(R.id.tag_history_search, 5);
        sViewsWithIds.put(R.id.con_hot, 6);
        sViewsWithIds.put(R.id.iv_hot_search, 7);
        sViewsWithIds.put(R.id.tv_hot_title, 8);
        sViewsWithIds.put(R.id.rv_hot_search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSearchEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order here is 1, 6, 2, 7, 9, 5, 4, 3, 8, not the slot order. Each cast
        // must match the real type of the view in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
