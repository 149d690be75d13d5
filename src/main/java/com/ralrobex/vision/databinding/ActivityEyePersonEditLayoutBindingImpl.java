/*
 * Concrete binding for the person edit layout. It finds every view once by id, passes them to the
 * parent constructor, and runs the dirty-flag cycle that ViewDataBinding drives. executeBindings
 * writes nothing to any view, so a rebind only clears the flag. It watches no observable fields.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityEyePersonEditLayoutBindingImpl extends ActivityEyePersonEditLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, so
        // the ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_title, 1);
        sViewsWithIds.put(R.id.eye_person_edit_back, 2);
        sViewsWithIds.put(R.id.eye_person_edit_head_img_flag, 3);
        sViewsWithIds.put(R.id.eye_person_edit_head_img, 4);
        sViewsWithIds.put(R.id.eye_person_edit_name_flag, 5);
        sViewsWithIds.put(R.id.eye_person_edit_name_edit_rcl, 6);
        sViewsWithIds.put(R.id.eye_person_edit_name_edit, 7);
        sViewsWithIds.put(R.id.eye_person_edit_desc_flag, 8);
        sViewsWithIds.put(R.id.eye_person_edit_desc_rcl, 9);
        sViewsWithIds.put(R.id.eye_person_edit_desc_edit, 10);
        sViewsWithIds.put(R.id.eye_person_edit_desc_rtv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEyePersonEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 12 slots: the root plus the
        // 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEyePersonEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each slot is cast to the type the parent expects, in the
        // parent's parameter order. For example, slot 10, filled from eye_person_edit_desc_edit,
        // becomes eyePersonEditDescEdit. If the layout holds a view of another type there, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[9]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which is only needed while mapping. setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writes, so
            // it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the 0 passed as the field count, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace of the flag: it starts as all ones, the constructor's invalidateAll sets it to
            // 1, and this sets it to 0. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
