/*
 * Concrete binding for the activity_certification_enterprise layout. A static table maps 23 view
 * ids to slots 1 to 23 of a 24-entry array, and mapBindings fills that array from the inflated
 * tree. The private constructor then passes each slot, cast to its view type, to the parent's
 * final fields. There are no variables and no observed fields, so the dirty flag only records
 * whether a rebind is pending and executeBindings has nothing to write.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityCertificationEnterpriseBindingImpl extends ActivityCertificationEnterpriseBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to the array slot where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 holds the root, so ids start at 1. The numbers must stay unique and below 24, or
        // one view would replace another or fall outside the array.
        sViewsWithIds.put(R.id.certification_enterprise_toolbar_cl, 1);
        sViewsWithIds.put(R.id.certification_enterprise_back_iv, 2);
        sViewsWithIds.put(R.id.certification_enterprise_title, 3);
        sViewsWithIds.put(R.id.certification_enterprise_nsl, 4);
        sViewsWithIds.put(R.id.certification_enterprise_cl, 5);
        sViewsWithIds.put(R.id.certification_enterprise_flag, 6);
        sViewsWithIds.put(R.id.certification_enterprise_flag1, 7);
        sViewsWithIds.put(R.id.certification_enterprise_front_cl, 8);
        sViewsWithIds.put(R.id.certification_enterprise_front, 9);
        sViewsWithIds.put(R.id.certification_enterprise_front_head, 10);
        sViewsWithIds.put(R.id.certification_enterprise_front_tv, 11);
        sViewsWithIds.put(R.id.certification_enterprise_reverse_cl, 12);
        sViewsWithIds.put(R.id.certification_enterprise_reverse, 13);
        sViewsWithIds.put(R.id.certification_enterprise_reverse_head, 14);
        sViewsWithIds.put(R.id.certification_enterprise_reverse_tv, 15);
        sViewsWithIds.put(R.id.certification_enterprise_business_license_cl, 16);
        sViewsWithIds.put(R.id.certification_enterprise_business_license, 17);
        sViewsWithIds.put(R.id.certification_enterprise_business_license_head, 18);
        sViewsWithIds.put(R.id.certification_enterprise_business_license_tv, 19);
        sViewsWithIds.put(R.id.certification_enterprise_protocol_ll, 20);
        sViewsWithIds.put(R.id.certification_enterprise_check_box, 21);
        sViewsWithIds.put(R.id.certification_enterprise_protocol_tv, 22);
        sViewsWithIds.put(R.id.certification_enterprise_rtv, 23);
    }

    public ActivityCertificationEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: the root plus the 23 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the back
        // ImageView comes first as bindings[2] because certification_enterprise_back_iv was put
        // with 2. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag stores this binding on the root
        // so lookups from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees every field already assigned.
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
        switch (localFieldId) {
        }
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
}
