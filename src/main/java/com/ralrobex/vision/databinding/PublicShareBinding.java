/*
 * Holds three image views of public_share: ivCollection, ivWechat and ivWechatCircle. All are
 * final and set once through the protected constructor. Calls start at inflate or bind, take
 * DataBindingUtil's default component unless one is passed, and reach the ViewDataBinding helpers
 * for this layout. The caller then attaches click handlers to each image, since this class sets
 * none.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public abstract class PublicShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCircle;

  protected PublicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, ImageView ivWechat, ImageView ivWechatCircle) {
    // The base class is built first, then the three image references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivWechat = ivWechat;
    this.ivWechatCircle = ivWechatCircle;
  }

  @NonNull
  public static PublicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the container for layout parameters. attachToRoot decides the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end of the parent-taking overloads for public_share.
    return ViewDataBinding.<PublicShareBinding>inflateInternal(inflater, R.layout.public_share, root, attachToRoot, component);
  }

  @NonNull
  public static PublicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, which suits content handed to a dialog or popup that adds
    // it itself.
    return ViewDataBinding.<PublicShareBinding>inflateInternal(inflater, R.layout.public_share, null, false, component);
  }

  public static PublicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from public_share.
    return (PublicShareBinding)bind(component, view, R.layout.public_share);
  }
}
