/*
 * Gives typed access to the views of layout_eye_audit_failure: a status image, a status text, a
 * reason text and a RoundButton named rbtRevise. Each inflate overload resolves a component, using
 * DataBindingUtil.getDefaultComponent() when none is passed, and hands the layout to
 * ViewDataBinding.inflateInternal. bind adopts an already-inflated tree. The constructor stores
 * all four views once as final fields, so a screen can set the reason text and wire rbtRevise's
 * click handler right after inflation.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundButton;

public abstract class LayoutEyeAuditFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as the lib_common RoundButton, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RoundButton rbtRevise;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  protected LayoutEyeAuditFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, RoundButton rbtRevise, TextView tvReason,
      TextView tvStatus) {
    // The base constructor runs before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rbtRevise = rbtRevise;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutEyeAuditFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the container for layout parameters. attachToRoot decides who adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEyeAuditFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end of the parent-taking overloads for layout_eye_audit_failure.
    return ViewDataBinding.<LayoutEyeAuditFailureBinding>inflateInternal(inflater, R.layout.layout_eye_audit_failure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEyeAuditFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEyeAuditFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and detached inflate. The caller adds the returned root itself.
    return ViewDataBinding.<LayoutEyeAuditFailureBinding>inflateInternal(inflater, R.layout.layout_eye_audit_failure, null, false, component);
  }

  public static LayoutEyeAuditFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEyeAuditFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from layout_eye_audit_failure for the cast to hold.
    return (LayoutEyeAuditFailureBinding)bind(component, view, R.layout.layout_eye_audit_failure);
  }
}
