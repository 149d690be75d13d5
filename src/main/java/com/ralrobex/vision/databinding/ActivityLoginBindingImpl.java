/*
 * Binds the login screen layout: mapBindings fills a thirteen-slot array with the root
 * LinearLayout and twelve id-tagged views, the private constructor casts them into the parent's
 * fields, and invalidateAll schedules a first rebind. The dirty flag guarded by this object's lock
 * is the only state; since no variables exist, executeBindings just clears it.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_toolbar_cl, 1);
        sViewsWithIds.put(R.id.login_back_iv, 2);
        sViewsWithIds.put(R.id.login_logo_iv, 3);
        sViewsWithIds.put(R.id.login_mobile_et, 4);
        sViewsWithIds.put(R.id.login_mobile_et_line, 5);
        sViewsWithIds.put(R.id.login_sms_code_et, 6);
        sViewsWithIds.put(R.id.login_sms_code_et_line, 7);
        sViewsWithIds.put(R.id.login_sms_code_rtv, 8);
        sViewsWithIds.put(R.id.login_rtv, 9);
        sViewsWithIds.put(R.id.login_check_box, 10);
        sViewsWithIds.put(R.id.login_user_privacy, 11);
        sViewsWithIds.put(R.id.login_privacy, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids above, whose highest slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked; the casts run in the parent's argument
        // order, e.g. the check box at slot 10 comes second, so a cast type must match the view
        // registered at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has already been read while mapping, so it is cleared, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; this replaces the all-ones start value that
                // the field initializer set before the constructor body ran.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
