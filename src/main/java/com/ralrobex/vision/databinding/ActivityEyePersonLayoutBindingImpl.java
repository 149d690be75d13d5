/*
 * Concrete binding for the person layout. It maps 26 ids to array slots, finds those views in a
 * single tree walk, and passes them to the parent constructor. It keeps the dirty-flag cycle that
 * ViewDataBinding runs. executeBindings sets no view values, and no observable fields are watched,
 * so every rebind only clears the flag.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityEyePersonLayoutBindingImpl extends ActivityEyePersonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so the 26 ids take slots 1 to 26. Each number must
        // match an index used in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eye_person_appbar_layout, 1);
        sViewsWithIds.put(R.id.eye_person_collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.eye_person_bg, 3);
        sViewsWithIds.put(R.id.eye_person_head_img, 4);
        sViewsWithIds.put(R.id.eye_person_fans_num, 5);
        sViewsWithIds.put(R.id.eye_person_lines, 6);
        sViewsWithIds.put(R.id.eye_person_effect_num, 7);
        sViewsWithIds.put(R.id.eye_person_attention_rtv, 8);
        sViewsWithIds.put(R.id.eye_person_edit, 9);
        sViewsWithIds.put(R.id.eye_person_title_ll, 10);
        sViewsWithIds.put(R.id.eye_person_title, 11);
        sViewsWithIds.put(R.id.eye_person_sub_title, 12);
        sViewsWithIds.put(R.id.eye_person_tag_rv, 13);
        sViewsWithIds.put(R.id.eye_person_list_cl, 14);
        sViewsWithIds.put(R.id.eye_person_text_iv, 15);
        sViewsWithIds.put(R.id.eye_person_text_tv, 16);
        sViewsWithIds.put(R.id.eye_person_text_iv1, 17);
        sViewsWithIds.put(R.id.eye_person_desc_cl, 18);
        sViewsWithIds.put(R.id.eye_person_desc, 19);
        sViewsWithIds.put(R.id.eye_person_desc_tv, 20);
        sViewsWithIds.put(R.id.eye_person_tab, 21);
        sViewsWithIds.put(R.id.eye_person_vp, 22);
        sViewsWithIds.put(R.id.eye_person_release_iv, 23);
        sViewsWithIds.put(R.id.eye_person_cl, 24);
        sViewsWithIds.put(R.id.eye_person_back_iv, 25);
        sViewsWithIds.put(R.id.eye_person_share_iv, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEyePersonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are the root plus the 26 ids. mapBindings fills every slot during one walk over
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEyePersonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are reordered into the parent's alphabetical
        // parameter order. For example, slot 25 from eye_person_back_iv becomes the third
        // argument, eyePersonBackIv, and slot 24 from eye_person_cl becomes eyePersonCl. Any view
        // whose XML type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cybevia.android.lib_common.widget.viewpager.NoAnimationViewPager) bindings[22]
            );
        // The layout root is a ConstraintLayout here, unlike the LinearLayout root of the edit
        // layout, and the cast must match it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's layout tag and then calling setRootTag leaves only this binding
        // stored on the root view.
        setRootTag(root);
        // Sets the flag so that the first rebind calls executeBindings exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is this binding's single flag bit; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll and executeBindings, so the check sees their
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no variable and answers true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Consistent with the field count of 0 given to the parent, so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace of the flag: all ones at field setup, 1 after the constructor's invalidateAll,
            // and 0 once this runs. hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
