/*
 * Exposes the status image and status text of layout_eye_under_review. The field names match those
 * in LayoutEyeAuditFailureBinding, but the two classes are unrelated types, and code handling both
 * states must hold each one separately. The inflate overloads fetch
 * DataBindingUtil.getDefaultComponent() when none is given and inflate this layout through
 * ViewDataBinding.inflateInternal. bind wraps an existing view of the same layout.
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

public abstract class LayoutEyeUnderReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  protected LayoutEyeUnderReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvStatus) {
    // The base class is set up first, then ivStatus and tvStatus are stored for the object's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutEyeUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a container should supply the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEyeUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking calls end here with layout_eye_under_review fixed.
    return ViewDataBinding.<LayoutEyeUnderReviewBinding>inflateInternal(inflater, R.layout.layout_eye_under_review, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEyeUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEyeUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached and without container parameters.
    return ViewDataBinding.<LayoutEyeUnderReviewBinding>inflateInternal(inflater, R.layout.layout_eye_under_review, null, false, component);
  }

  public static LayoutEyeUnderReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEyeUnderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from layout_eye_under_review.
    return (LayoutEyeUnderReviewBinding)bind(component, view, R.layout.layout_eye_under_review);
  }
}
