/*
 * Exposes the comment screen's toolbar, back button and a FrameLayout container as final fields,
 * set once through the protected constructor by the subclass for activity_mine_comment_layout.
 * Inflate overloads build a new tree and bind overloads attach to an existing one; the short forms
 * add DataBindingUtil's default component and forward to the deprecated forms that call the
 * ViewDataBinding helpers.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public abstract class ActivityMineCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCommend;

  @NonNull
  public final ImageView mineCommentBackIv;

  @NonNull
  public final ConstraintLayout mineCommentToolbarCl;

  protected ActivityMineCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCommend, ImageView mineCommentBackIv,
      ConstraintLayout mineCommentToolbarCl) {
    // The parent records the root and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCommend = frameCommend;
    this.mineCommentBackIv = mineCommentBackIv;
    this.mineCommentToolbarCl = mineCommentToolbarCl;
  }

  @NonNull
  public static ActivityMineCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mine_comment_layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMineCommentLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree returns unattached.
    return ViewDataBinding.<ActivityMineCommentLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_comment_layout, null, false, component);
  }

  @NonNull
  public static ActivityMineCommentLayoutBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being activity_mine_comment_layout.
    return (ActivityMineCommentLayoutBinding)bind(component, view, R.layout.activity_mine_comment_layout);
  }
}
