/*
 * Gives typed access to the views of the activity_mine_system_details resource. They are a back
 * ImageView, four TextViews and a toolbar ConstraintLayout. A new tree comes from the inflate
 * overloads, and an existing one is wrapped by the bind overloads. Both pass the fixed layout id
 * to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is supplied.
 * The concrete ActivityMineSystemDetailsBindingImpl finds the views and passes them through the
 * protected constructor, so that constructor's parameter order has to match its casts.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public abstract class ActivityMineSystemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineSystemDetailsBackIv;

  @NonNull
  public final TextView mineSystemDetailsContent;

  @NonNull
  public final TextView mineSystemDetailsName;

  @NonNull
  public final TextView mineSystemDetailsTime;

  @NonNull
  public final TextView mineSystemDetailsTitle;

  @NonNull
  public final ConstraintLayout mineSystemDetailsToolbarCl;

  /**
   * Parameters are in field order (back, content, name, time, title, toolbar). The subclass passes
   * them from array slots 2, 6, 4, 5, 3 and 1 in that order.
   */
  protected ActivityMineSystemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mineSystemDetailsBackIv,
      TextView mineSystemDetailsContent, TextView mineSystemDetailsName,
      TextView mineSystemDetailsTime, TextView mineSystemDetailsTitle,
      ConstraintLayout mineSystemDetailsToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSystemDetailsBackIv = mineSystemDetailsBackIv;
    this.mineSystemDetailsContent = mineSystemDetailsContent;
    this.mineSystemDetailsName = mineSystemDetailsName;
    this.mineSystemDetailsTime = mineSystemDetailsTime;
    this.mineSystemDetailsTitle = mineSystemDetailsTitle;
    this.mineSystemDetailsToolbarCl = mineSystemDetailsToolbarCl;
  }

  @NonNull
  public static ActivityMineSystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated tree is added to
    // root. Otherwise root may be null and only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance matches activity_mine_system_details
    // whichever overload created it.
    return ViewDataBinding.<ActivityMineSystemDetailsBinding>inflateInternal(inflater, R.layout.activity_mine_system_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSystemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityMineSystemDetailsBinding>inflateInternal(inflater, R.layout.activity_mine_system_details, null, false, component);
  }

  public static ActivityMineSystemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSystemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that was inflated before. The view should be the root of
    // activity_mine_system_details.
    return (ActivityMineSystemDetailsBinding)bind(component, view, R.layout.activity_mine_system_details);
  }
}
