/*
 * Binds the eye-person fragment layout, a FrameLayout root holding a refresh layout with a
 * RecyclerView and a scroll view of exhibition-hall images and texts. The ten ids fill slots 1 to
 * 10, the root fills slot 0, and the private constructor casts each slot into the superclass field
 * of the matching type. A single dirty bit is the only shared state, and a rebind applies nothing.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class FragmentEyePersonLayoutBindingImpl extends FragmentEyePersonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here refresh is an ordinary child in slot 1, not the root as in the focus-all layout.
        // The root is the FrameLayout in slot 0, which makes 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.eye_person_rv, 2);
        sViewsWithIds.put(R.id.exhibition_hall_nsl, 3);
        sViewsWithIds.put(R.id.exhibition_hall_iv, 4);
        sViewsWithIds.put(R.id.exhibition_hall_center_img, 5);
        sViewsWithIds.put(R.id.exhibition_hall_title, 6);
        sViewsWithIds.put(R.id.exhibition_hall_common_tv, 7);
        sViewsWithIds.put(R.id.exhibition_hall_common_tv1, 8);
        sViewsWithIds.put(R.id.exhibition_hall_common_tv2, 9);
        sViewsWithIds.put(R.id.exhibition_hall_content_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEyePersonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here covers slots 0 to 10. Any id added to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEyePersonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run: slot 5 (center image), slots 7 to 10 (the three common texts and the
        // content text), slot 4 (hall image), slot 3 (NestedScrollView), slot 6 (title), slot 2
        // (RecyclerView) and slot 1 (SmartRefreshLayout).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root must be a FrameLayout, because this cast runs on slot 0 during construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after the root tag is set and all fields are
        // assigned.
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
            // The read of mDirtyFlags is made under the lock so that a concurrent reset in
            // executeBindings cannot be half-seen.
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
        // Returning false means that no field change ever marks this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
