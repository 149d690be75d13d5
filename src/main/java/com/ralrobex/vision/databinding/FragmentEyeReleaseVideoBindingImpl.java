/*
 * Builds the video-release binding by having mapBindings collect the root plus thirteen id-tagged
 * views into a 14-slot array and casting each slot to its field's type. No variables or observable
 * fields are bound, so a pass only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings read and write that flag under a lock on this instance.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class FragmentEyeReleaseVideoBindingImpl extends FragmentEyeReleaseVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the thirteen ids take slots 1 to 13 in the array
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line_edit, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.tv_release_title, 5);
        sViewsWithIds.put(R.id.con_add, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.video_rcl, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.ll_close_media, 10);
        sViewsWithIds.put(R.id.rl_select, 11);
        sViewsWithIds.put(R.id.tv_show_status, 12);
        sViewsWithIds.put(R.id.rbt_release, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEyeReleaseVideoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 entries: the root at index 0 plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEyeReleaseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so each index comes from the map above:
        // con_add sits at 6, so bindings[6] is the first argument, conAdd, and video sits at 9, so
        // bindings[9] becomes video.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.cybevia.android.lib_common.widget.round.RoundButton) bindings[13]
            , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.ralrobex.vision.videoview.VideoGsyPlayerView) bindings[9]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups from the view return it.
        setRootTag(root);
        // Called after every field is assigned, so the scheduled first pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here, and any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, since a rebind
            // can be requested from another thread.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
