/*
 * Holds the views of a user header inside a FrameLayout root for the PublicUserTopBinding
 * superclass: two ConstraintLayouts, an image, a RoundLinearLayout and five texts. The constructor
 * maps nine ids into ten slots and casts them into the superclass fields in the superclass's
 * parameter order. It then requests a first rebind. That rebind only clears mDirtyFlags, because
 * no variable or observed field exists.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class PublicUserTopBindingImpl extends PublicUserTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_user, 1);
        sViewsWithIds.put(R.id.iv_public, 2);
        sViewsWithIds.put(R.id.tv_public_name, 3);
        sViewsWithIds.put(R.id.tv_public_desc, 4);
        sViewsWithIds.put(R.id.line_abort, 5);
        sViewsWithIds.put(R.id.tv_abort, 6);
        sViewsWithIds.put(R.id.con_backstage, 7);
        sViewsWithIds.put(R.id.tv_public_name_backstage, 8);
        sViewsWithIds.put(R.id.tv_public_desc_backstage, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PublicUserTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PublicUserTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            // Clearing to zero is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
