/*
 * Concrete binding for activity_certification_face_verify. Nine view ids map to slots 1 to 9 of a
 * ten-entry array that mapBindings fills from the inflated tree. The private constructor passes
 * those slots, cast to their types, to the parent's fields. It binds no variables, so its flag
 * methods only track whether a rebind is pending.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityCertificationFaceVerifyBindingImpl extends ActivityCertificationFaceVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is left for the root LinearLayout, so ids start at 1.
        sViewsWithIds.put(R.id.certification_face_toolbar_cl, 1);
        sViewsWithIds.put(R.id.certification_face_back_iv, 2);
        sViewsWithIds.put(R.id.certification_face_title, 3);
        sViewsWithIds.put(R.id.certification_face_top_flag, 4);
        sViewsWithIds.put(R.id.certification_face_name_ll, 5);
        sViewsWithIds.put(R.id.certification_face_name, 6);
        sViewsWithIds.put(R.id.certification_face_scan_iv, 7);
        sViewsWithIds.put(R.id.certification_face_notice_ll, 8);
        sViewsWithIds.put(R.id.certification_face_notice_rtv, 9);
    }

    public ActivityCertificationFaceVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationFaceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. For example, the name TextView is bindings[6]
        // because certification_face_name was registered with 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, stores this binding on the root, and only then requests a first
        // rebind, once every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; either non-zero value makes
                // hasPendingBindings return true.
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
        // There are no variables to store, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
