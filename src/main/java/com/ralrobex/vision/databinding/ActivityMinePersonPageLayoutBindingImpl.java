/*
 * Concrete binding for activity_mine_person_page_layout that locates the layout's views and fills
 * the fields of ActivityMinePersonPageLayoutBinding. The public constructor calls mapBindings,
 * which walks the view tree once and places each view with a listed id into a slot of an Object
 * array. The private constructor then casts those slots into the parent's fields. The layout has
 * no variables or observed fields, so the binding cycle only moves the dirty flag. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityMinePersonPageLayoutBindingImpl extends ActivityMinePersonPageLayoutBinding {

    /**
     * No included layouts, so the include table is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_edit_person_info_toolbar_cl, 1);
        sViewsWithIds.put(R.id.mine_edit_person_head_img_bg, 2);
        sViewsWithIds.put(R.id.mine_person_page_back_iv, 3);
        sViewsWithIds.put(R.id.mine_person_page_user_info_rcl, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_read_num, 7);
        sViewsWithIds.put(R.id.tv_recommend_num, 8);
        sViewsWithIds.put(R.id.tv_abort_num, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.vp, 11);
        sViewsWithIds.put(R.id.mine_person_page_head_img, 12);
        sViewsWithIds.put(R.id.mine_person_page_head_tag_bg, 13);
        sViewsWithIds.put(R.id.mine_person_page_head_tag, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMinePersonPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: 14 ids plus the root in slot 0. Example: R.id.tv_name is stored in
        // slot 5, which the next constructor casts to TextView and passes as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMinePersonPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, slot 2 comes first as mineEditPersonHeadImgBg. A localFieldCount of 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (com.cybevia.android.lib_common.widget.ArcImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // The root of this layout must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mDirtyFlags field starts with all bits set, and this call, made at the end
                // of construction, narrows it to 0x1. hasPendingBindings then reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a check made while another thread resets
            // the flag sees either the old or the new value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so the binding pass only resets the flag to 0, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
