/*
 * Walks the inflated fragment_eye_attention tree once and stores each view in a slot of a
 * fourteen-entry array, then passes those slots to the parent's fields. Slot 0 is the root
 * ConstraintLayout, slot 1 the LinearLayout holding the include, slot 2 the included binding, and
 * slots 3 to 13 are views found by id. The layout declares no variables, so the only tracked state
 * is whether the included binding changed. Dirty flags guarded by this object's monitor record
 * that change and are cleared when bindings run.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class FragmentEyeAttentionBindingImpl extends FragmentEyeAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_blogger_abort"},
            new int[] {2},
            new int[] {R.layout.item_blogger_abort});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed array slot. For example, R.id.tv_more maps to 5, which the
        // private constructor casts to TextView for tvMore.
        sViewsWithIds.put(R.id.eye_attention_srl, 3);
        sViewsWithIds.put(R.id.con_empty, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.line_more, 6);
        sViewsWithIds.put(R.id.rv_user_recommend, 7);
        sViewsWithIds.put(R.id.bt_recommend_all, 8);
        sViewsWithIds.put(R.id.line_refresh, 9);
        sViewsWithIds.put(R.id.con_list, 10);
        sViewsWithIds.put(R.id.rv_user, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEyeAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEyeAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cybevia.android.lib_common.widget.round.RoundButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ralrobex.vision.databinding.ItemBloggerAbortBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on lineAll and the root are set to null after mapping. setRootTag then records
        // this binding on the root view so it can be looked up from that view.
        this.lineAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll reads itemAll, so it can only run here, after the super constructor has
        // assigned that field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag. Assigning it rather than OR-ing drops any
                // pending 0x1 bit, which the full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        itemAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAll((com.ralrobex.vision.databinding.ItemBloggerAbortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAll(com.ralrobex.vision.databinding.ItemBloggerAbortBinding ItemAll, int fieldId) {
        // Field id 0 is the catch-all change notice. For it, the method sets the 0x1 bit and
        // returns true so the base class schedules a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs. A change raised
            // while it executes then sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemAll);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAll
        flag 1 (0x2L): null
    flag mapping end*/
}
