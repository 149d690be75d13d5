/*
 * Fills ActivityCertificationBinding from an inflated activity_certification tree and keeps the
 * two included layouts in step with it. One mapBindings walk yields a 15-slot array: the root, the
 * two included bindings, and twelve id-mapped views. Changes reported by either included binding
 * set a dirty bit here. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each forward to both included bindings, so callers only deal with this object.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.BR;
import com.ralrobex.vision.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the bindings array. setIncludes(0, ...) records that both includes
        // sit inside slot 0, the root, with under-review going to slot 1 and audit-failure to slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_eye_under_review", "layout_eye_audit_failure"},
            new int[] {1, 2},
            new int[] {com.ralrobex.vision.R.layout.layout_eye_under_review,
                    com.ralrobex.vision.R.layout.layout_eye_audit_failure});
        // Id-mapped views start at slot 3 because slots 0 to 2 are taken.
        // certification_enterprise_tv gets slot 14, the last one, which is why the array holds 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.certification_toolbar_cl, 3);
        sViewsWithIds.put(R.id.certification_back_iv, 4);
        sViewsWithIds.put(R.id.certification_title, 5);
        sViewsWithIds.put(R.id.certification_ll, 6);
        sViewsWithIds.put(R.id.certification_personal_authentication_rcl, 7);
        sViewsWithIds.put(R.id.certification_personal_authentication_flag, 8);
        sViewsWithIds.put(R.id.certification_personal_authentication_rtv, 9);
        sViewsWithIds.put(R.id.certification_personal_authentication_tv, 10);
        sViewsWithIds.put(R.id.certification_enterprise_rcl, 11);
        sViewsWithIds.put(R.id.certification_enterprise_flag, 12);
        sViewsWithIds.put(R.id.certification_enterprise_rtv, 13);
        sViewsWithIds.put(R.id.certification_enterprise_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two included bindings. onFieldChange treats local id
        // 0 as rejection and local id 1 as review.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[11]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding) bindings[2]
            , (com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Each child keeps its own dirty flags, so each child
                // is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        certificationReview.invalidateAll();
        certificationRejection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit. Otherwise it asks each child
            // in turn and returns true at the first one that has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (certificationReview.hasPendingBindings()) {
            return true;
        }
        if (certificationRejection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        certificationReview.setLifecycleOwner(lifecycleOwner);
        certificationRejection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the included bindings. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCertificationRejection((com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding) object, fieldId);
            case 1 :
                return onChangeCertificationReview((com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertificationRejection(com.ralrobex.vision.databinding.LayoutEyeAuditFailureBinding CertificationRejection, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, sets a bit. For example, the
        // audit-failure child reporting _all ORs in 0x1. Any narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCertificationReview(com.ralrobex.vision.databinding.LayoutEyeUnderReviewBinding CertificationReview, int fieldId) {
        // The same rule as for the rejection child, but the under-review child's bit is 0x2.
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
            // The flags are cleared under the lock before the work starts. A bit set by a change
            // that arrives during the pass therefore survives for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, under-review
        // first and then audit-failure.
        executeBindingsOn(certificationReview);
        executeBindingsOn(certificationRejection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificationRejection
        flag 1 (0x2L): certificationReview
        flag 2 (0x4L): null
    flag mapping end*/
}
