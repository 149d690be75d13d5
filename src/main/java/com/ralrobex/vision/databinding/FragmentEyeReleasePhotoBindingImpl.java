/*
 * Builds the photo-release binding by having mapBindings collect the root and each id-tagged view
 * into an array, then passing the array slots to the parent's final fields. The layout binds no
 * variables or observable fields, so a rebind pass does nothing but clear the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under a lock on this
 * instance.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class FragmentEyeReleasePhotoBindingImpl extends FragmentEyeReleasePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line_edit, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.tv_upload_cover, 5);
        sViewsWithIds.put(R.id.iv_add_cover, 6);
        sViewsWithIds.put(R.id.iv_cover_delete, 7);
        sViewsWithIds.put(R.id.et_new_content, 8);
        sViewsWithIds.put(R.id.iv_add_image, 9);
        sViewsWithIds.put(R.id.rLine_select, 10);
        sViewsWithIds.put(R.id.tv_show_status, 11);
        sViewsWithIds.put(R.id.rbt_release, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEyeReleasePhotoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve views mapped in sViewsWithIds,
        // whose highest slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEyeReleasePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each index must match the
        // slot given to that view's id above: et_new_content was put at 8, so bindings[8] becomes
        // etNewContent.
        super(bindingComponent, root, 0
            , (com.cybevia.android.lib_common.widget.HtmlEdittext) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[3]
            , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[10]
            , (com.cybevia.android.lib_common.widget.round.RoundButton) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last so that every field is set before a scheduled pass can reach executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1. hasPendingBindings counts any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirtyflag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
