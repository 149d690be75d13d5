/*
 * Holds typed references to the two named views of activity_attention_layout. It offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload ends in inflateInternal with the layout id fixed. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public abstract class ActivityAttentionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionBackIv;

  @NonNull
  public final ConstraintLayout attentionToolbarCl;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   * The two views are stored exactly as passed in.
   */
  protected ActivityAttentionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attentionBackIv, ConstraintLayout attentionToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionBackIv = attentionBackIv;
    this.attentionToolbarCl = attentionToolbarCl;
  }

  @NonNull
  public static ActivityAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionLayoutBinding>inflateInternal(inflater, R.layout.activity_attention_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAttentionLayoutBinding>inflateInternal(inflater, R.layout.activity_attention_layout, null, false, component);
  }

  public static ActivityAttentionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (ActivityAttentionLayoutBinding)bind(component, view, R.layout.activity_attention_layout);
  }
}
