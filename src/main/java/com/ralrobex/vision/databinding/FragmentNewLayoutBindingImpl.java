/*
 * Concrete binding for fragment_new_layout. A static table assigns the eight child view ids to
 * slots 1 to 8, mapBindings fills a nine-slot array with the root ConstraintLayout in slot 0, and
 * the private constructor passes the slots to the parent in name order. With no variables or
 * observed fields, the update cycle only sets and clears a dirty flag while holding a lock on this
 * object.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class FragmentNewLayoutBindingImpl extends FragmentNewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match the cast at the same index in the constructor. For example,
    // con_top in slot 1 becomes conTop, and viewpager in slot 8 becomes viewpager.
    sViewsWithIds.put(R.id.con_top, 1);
    sViewsWithIds.put(R.id.iv_name, 2);
    sViewsWithIds.put(R.id.line_search, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.line_title, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.iv_more, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
  }

  public FragmentNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root in slot 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (com.cybevia.android.lib_common.widget.round.RoundLinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (com.cybevia.android.lib_common.widget.textbanner.TextBanner) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // conHome is the root, so its tag is cleared before setRootTag stores this binding on it.
    this.conHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released and schedules executeBindings rather than running it inline.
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
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step, because the layout has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      @Nullable Object object,
      int fieldId
  ) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
