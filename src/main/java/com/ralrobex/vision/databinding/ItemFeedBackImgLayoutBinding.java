/*
 * Exposes the two image views of item_feed_back_img_layout, itemFeedBackAdd and itemFeedBackImg,
 * as final fields set once by a subclass. Each inflate overload either fetches
 * DataBindingUtil.getDefaultComponent() or takes a component, and then hands
 * item_feed_back_img_layout to ViewDataBinding.inflateInternal. Both fields exist in every
 * inflated row, so showing only one of them is a visibility choice made by the caller, not
 * something this class does.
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

public abstract class ItemFeedBackImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFeedBackAdd;

  @NonNull
  public final ImageView itemFeedBackImg;

  protected ItemFeedBackImgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemFeedBackAdd, ImageView itemFeedBackImg) {
    // The base constructor must come first. It records the root and the number of observed fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFeedBackAdd = itemFeedBackAdd;
    this.itemFeedBackImg = itemFeedBackImg;
  }

  @NonNull
  public static ItemFeedBackImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the row gets its layout parameters. Whether the row is attached is
    // decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parent-taking overloads. A null component here means no component is
    // supplied at all.
    return ViewDataBinding.<ItemFeedBackImgLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemFeedBackImgLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_img_layout, null, false, component);
  }

  public static ItemFeedBackImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_feed_back_img_layout. The cast assumes that layout.
    return (ItemFeedBackImgLayoutBinding)bind(component, view, R.layout.item_feed_back_img_layout);
  }
}
