/*
 * Concrete binding for item_photo_view. On construction, mapBindings walks the view tree into a
 * two-slot array: slot 0 is the root RelativeLayout and slot 1 is the photoView, found through
 * sViewsWithIds. The binding holds no variables and observes no fields. Its only state is
 * mDirtyFlags, which starts at all ones and drops to 0x1 when the constructor calls invalidateAll.
 * Once requestRebind leads to executeBindings, the flags are cleared to 0. Worked example: right
 * after construction hasPendingBindings is true, and after the pending bind it is false.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralrobex.vision.R;

public class ItemPhotoViewBindingImpl extends ItemPhotoViewBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding tag. Here only photoView is
        // mapped, to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoView, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array to match the slots used below: 0 for the root and 1 for
        // photoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SubsamplingScaleImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, so the root view no longer carries a layout
        // marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // Marks the binding dirty so its first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, since there is no variable with its own flag to mark.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronised with invalidateAll and executeBindings so a reader never sees a partly
            // updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing. Nothing in this class reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags, and with them hasPendingBindings. There are no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
