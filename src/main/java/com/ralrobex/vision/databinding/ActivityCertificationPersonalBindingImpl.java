/*
 * Concrete binding for activity_certification_personal. Sixteen view ids map to slots 1 to 16 of a
 * 17-entry array that mapBindings fills from the inflated tree. The private constructor passes
 * each slot, cast to its view type, to the parent's final fields. No variables or observable
 * fields exist, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityCertificationPersonalBindingImpl extends ActivityCertificationPersonalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 belongs to the root LinearLayout. Every other number must be unique and below 17.
        sViewsWithIds.put(R.id.certification_personal_toolbar_cl, 1);
        sViewsWithIds.put(R.id.certification_personal_back_iv, 2);
        sViewsWithIds.put(R.id.certification_personal_title, 3);
        sViewsWithIds.put(R.id.certification_personal_flag, 4);
        sViewsWithIds.put(R.id.certification_personal_flag1, 5);
        sViewsWithIds.put(R.id.certification_personal_real_name_flag, 6);
        sViewsWithIds.put(R.id.certification_personal_real_name_rcl, 7);
        sViewsWithIds.put(R.id.certification_personal_real_name_edit, 8);
        sViewsWithIds.put(R.id.certification_personal_id_card_flag, 9);
        sViewsWithIds.put(R.id.certification_personal_id_card_rcl, 10);
        sViewsWithIds.put(R.id.certification_personal_id_card_edit, 11);
        sViewsWithIds.put(R.id.certification_personal_protocol_ll, 12);
        sViewsWithIds.put(R.id.certification_personal_check_box, 13);
        sViewsWithIds.put(R.id.certification_personal_protocol_tv, 14);
        sViewsWithIds.put(R.id.certification_personal_rtv, 15);
        sViewsWithIds.put(R.id.certification_personal_bottom_flag, 16);
    }

    public ActivityCertificationPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the second parameter, the
        // bottom flag TextView, comes from bindings[16] because certification_personal_bottom_flag
        // was put with 16. Swapping two indices of the same type would silently wire the wrong
        // view, while a type mismatch fails at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then stores this binding on the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the pending rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 0x1 replaces the all-ones initial
                // value.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
