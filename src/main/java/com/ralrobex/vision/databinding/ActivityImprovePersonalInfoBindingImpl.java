/*
 * Concrete binding for activity_improve_personal_info that finds its views by index and runs an
 * empty rebind cycle. A static table maps each view id to a slot in a 12-entry array. mapBindings
 * walks the inflated tree and fills those slots, with slot 0 holding the root LinearLayout. The
 * constructor then casts each slot into the typed field of the parent class. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class ActivityImprovePersonalInfoBindingImpl extends ActivityImprovePersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no table of included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.improve_personal_info_toolbar, 1);
        // Worked example: R.id.improve_personal_info_back_iv maps to 2. bindings[2] is therefore
        // cast to ImageView and becomes improvePersonalInfoBackIv.
        sViewsWithIds.put(R.id.improve_personal_info_back_iv, 2);
        sViewsWithIds.put(R.id.improve_personal_info_title, 3);
        sViewsWithIds.put(R.id.improve_personal_info_nick_name_flag, 4);
        sViewsWithIds.put(R.id.improve_personal_info_nick_name, 5);
        sViewsWithIds.put(R.id.improve_personal_info_nick_name_line, 6);
        sViewsWithIds.put(R.id.improve_personal_info_gender_flag, 7);
        sViewsWithIds.put(R.id.improve_personal_info_gender_right_iv, 8);
        sViewsWithIds.put(R.id.improve_personal_info_gender, 9);
        sViewsWithIds.put(R.id.improve_personal_info_gender_line, 10);
        sViewsWithIds.put(R.id.improve_personal_info_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImprovePersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root at slot 0 plus the 11 id-mapped slots numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImprovePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed. The casts follow the
        // order of the parent's parameters, not the slot order; for example, bindings[9], the
        // gender TextView, is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found in slot 0 through its binding tag, and that tag is cleared now that
        // the view is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the whole-binding marker. The assignment, not an OR, replaces
                // any other bits, including the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a flag set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, and the method returns true
            // for whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
