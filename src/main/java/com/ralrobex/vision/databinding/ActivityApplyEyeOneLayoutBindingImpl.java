/*
 * Concrete binding for the apply-eye-one layout. One pass over the view tree fills a 20-slot
 * array: slot 0 is the root, slots 1 and 2 hold the includes, and slots 3 to 19 hold the views
 * with ids. The constructor casts those slots into the parent's fields. A dirty mask records a
 * pending full rebind or a change reported by either include. executeBindings clears the mask and
 * runs each include's pending bindings, and invalidation, pending checks and the lifecycle owner
 * are passed on to both includes.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.BR;

public class ActivityApplyEyeOneLayoutBindingImpl extends ActivityApplyEyeOneLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 is the parent slot, so both includes sit directly under the root view. Their
        // bindings go to slots 1 and 2, in the order the names and layout ids are given here.
        sIncludes.setIncludes(0, 
            new String[] {"layout_eye_under_review", "layout_eye_audit_failure"},
            new int[] {1, 2},
            new int[] {com.ralrobex.vision.R.layout.layout_eye_under_review, com.ralrobex.vision.R.layout.layout_eye_audit_failure});
        // Maps each view id to its array slot. For example, R.id.apply_eye_one_submit_rtv lands in
        // slot 19, which the constructor casts to RoundTextView for applyEyeOneSubmitRtv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_toolbar_cl, 3);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_back_iv, 4);
        sViewsWithIds.put(com.ralrobex.vision.R.id.con_apply, 5);
        sViewsWithIds.put(com.ralrobex.vision.R.id.iv_dot, 6);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_upload_head_img_flag, 7);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_upload_head_img, 8);
        sViewsWithIds.put(com.ralrobex.vision.R.id.iv_dot_two, 9);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_name_flag, 10);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_name_rcl, 11);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_name_edit, 12);
        sViewsWithIds.put(com.ralrobex.vision.R.id.iv_dot_three, 13);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_sort_flag, 14);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_sort, 15);
        sViewsWithIds.put(com.ralrobex.vision.R.id.eye_person_edit_desc_flag, 16);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_desc_rcl, 17);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_desc_edit, 18);
        sViewsWithIds.put(com.ralrobex.vision.R.id.apply_eye_one_submit_rtv, 19);
    }
    /**
     * The root view from slot 0, which has no field in the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplyEyeOneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor reads; 20 must
        // equal the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityApplyEyeOneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. For example,
        // conAuditFailure is read from slot 2 and conUnderReview from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[11]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding) bindings[2]
            , (com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[6]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[13]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so that a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-mask initializer runs before this body, so this call replaces the all-ones
        // start value with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, dropping any include bits; the includes are then invalidated
                // on their own.
                mDirtyFlags = 0x4L;
        }
        conUnderReview.invalidateAll();
        conAuditFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only mDirtyFlags; the include checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conUnderReview.hasPendingBindings()) {
            return true;
        }
        if (conAuditFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conUnderReview.setLifecycleOwner(lifecycleOwner);
        conAuditFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is conAuditFailure and 1 is conUnderReview, matching the count of 2 given
        // to the parent; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConAuditFailure((com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding) object, fieldId);
            case 1 :
                return onChangeConUnderReview((com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConAuditFailure(com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding ConAuditFailure, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConUnderReview(com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding ConUnderReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the includes means a change reported while they bind sets a
            // fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(conUnderReview);
        executeBindingsOn(conAuditFailure);
    }
    // bit 0x1L: conAuditFailure, bit 0x2L: conUnderReview, bit 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
