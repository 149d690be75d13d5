/*
 * Supplies the concrete binding for fragment_mine_layout. A static table maps each view id to a
 * slot in an array, ViewDataBinding.mapBindings fills that array from the inflated tree, and the
 * private constructor hands the slots to the parent in its parameter order. The layout declares no
 * variables or observed fields, so the update cycle only tracks whether a rebind is pending:
 * invalidateAll sets a dirty bit and requests a rebind, executeBindings clears the bit, and
 * hasPendingBindings reports it. Every access to the flags inside these methods holds a lock on
 * this object.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {

  /**
   * No included layouts are declared, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 31; slot 0 is left
   * out because it holds the root NestedScrollView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.top_bg_iv maps to slot 1, and bindings[1] is later cast to ImageView and
    // passed as topBgIv. Each slot number here must match the cast at the same index in the
    // constructor.
    sViewsWithIds.put(R.id.top_bg_iv, 1);
    sViewsWithIds.put(R.id.mine_head_img, 2);
    sViewsWithIds.put(R.id.mine_head_tag_bg, 3);
    sViewsWithIds.put(R.id.mine_head_tag, 4);
    sViewsWithIds.put(R.id.mine_title, 5);
    sViewsWithIds.put(R.id.mine_person, 6);
    sViewsWithIds.put(R.id.mine_edit_person_info, 7);
    sViewsWithIds.put(R.id.mine_function_rcl, 8);
    sViewsWithIds.put(R.id.mine_function_release, 9);
    sViewsWithIds.put(R.id.mine_function_message, 10);
    sViewsWithIds.put(R.id.mine_function_collection, 11);
    sViewsWithIds.put(R.id.mine_function_comment, 12);
    sViewsWithIds.put(R.id.mine_function_history, 13);
    sViewsWithIds.put(R.id.mine_function_attention, 14);
    sViewsWithIds.put(R.id.mine_function_public_welfare, 15);
    sViewsWithIds.put(R.id.mine_function_integral, 16);
    sViewsWithIds.put(R.id.mine_function_line, 17);
    sViewsWithIds.put(R.id.mine_more_setting, 18);
    sViewsWithIds.put(R.id.mine_feed_back, 19);
    sViewsWithIds.put(R.id.mine_about, 20);
    sViewsWithIds.put(R.id.mine_update, 21);
    sViewsWithIds.put(R.id.mine_update_line, 22);
    sViewsWithIds.put(R.id.mine_person_recod, 23);
    sViewsWithIds.put(R.id.mine_about_switch, 24);
    sViewsWithIds.put(R.id.mine_person_recod_line, 25);
    sViewsWithIds.put(R.id.mine_account_cancel, 26);
    sViewsWithIds.put(R.id.mine_account_cancel_group, 27);
    sViewsWithIds.put(R.id.mine_function_line1, 28);
    sViewsWithIds.put(R.id.mine_login_out, 29);
    sViewsWithIds.put(R.id.mine_un_login_title, 30);
    sViewsWithIds.put(R.id.mine_login_group, 31);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is the array length: slot 0 for the root plus the 31 ids in sViewsWithIds. It must cover
    // the highest slot, 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing in this layout is observed, then passes the views in
    // the parent's name-sorted order, which is why the indices look shuffled. For example,
    // mineAbout comes first but is read from slot 20, and mineAboutSwitch second from slot 24.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (com.cybevia.android.lib_common.widget.switchs.SwitchView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.ImageView) bindings[1]
        );
    // The root is kept only here, since the parent class has no field for it. Its view tag is
    // cleared before setRootTag stores this binding on the root, so the root can later be mapped
    // back to the binding.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that executeBindings runs at least once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the all-ones starting value with the single bit 0x1, which is enough because there
    // are no variables whose changes need separate bits.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it schedules executeBindings rather than running it
    // inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything and returns true, although the layout
    // declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, executing bindings only clears the flags. hasPendingBindings
      // then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      @Nullable Object object,
      int fieldId
  ) {
    // No local field is observed, so every change notification is reported as not handled by
    // returning false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
