/*
 * Gives typed access to the views of activity_apply_eye_two_layout, including a scroll container
 * and a RecyclerView, through Android data binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind. The default
 * component from DataBindingUtil is used where none is given. A concrete subclass passes the views
 * it finds to the protected constructor, which stores them unchanged.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityApplyEyeTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyEyeOneBackIv;

  @NonNull
  public final RoundTextView applyEyeOneSubmitRtv;

  @NonNull
  public final ConstraintLayout applyEyeOneToolbarCl;

  @NonNull
  public final NestedScrollView canApply;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the owning screen
   * supplies both before items can show.
   */
  @NonNull
  public final RecyclerView rvForm;

  /**
   * Parameters follow field-name order; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected ActivityApplyEyeTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView applyEyeOneBackIv, RoundTextView applyEyeOneSubmitRtv,
      ConstraintLayout applyEyeOneToolbarCl, NestedScrollView canApply, RecyclerView rvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyEyeOneBackIv = applyEyeOneBackIv;
    this.applyEyeOneSubmitRtv = applyEyeOneSubmitRtv;
    this.applyEyeOneToolbarCl = applyEyeOneToolbarCl;
    this.canApply = canApply;
    this.rvForm = rvForm;
  }

  /**
   * Delegates to the four-argument overload with the default component; root receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityApplyEyeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_eye_two_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyEyeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters even when the inflated view is not attached to it.
    return ViewDataBinding.<ActivityApplyEyeTwoLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_eye_two_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the view unattached and without parent layout parameters.
   */
  @NonNull
  public static ActivityApplyEyeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_eye_two_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyEyeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the same no-parent inflation the one-argument
    // overload requests.
    return ViewDataBinding.<ActivityApplyEyeTwoLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_eye_two_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes
   * activity_apply_eye_two_layout.
   */
  public static ActivityApplyEyeTwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityApplyEyeTwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyEyeTwoLayoutBinding)bind(component, view, R.layout.activity_apply_eye_two_layout);
  }
}
