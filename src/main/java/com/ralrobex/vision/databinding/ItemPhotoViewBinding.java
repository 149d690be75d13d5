/*
 * Declares the single SubsamplingScaleImageView, photoView, of item_photo_view.
 * ItemPhotoViewBindingImpl subclasses it and fills photoView from slot 1 of its mapped view array.
 * The inflate overloads fetch DataBindingUtil.getDefaultComponent() when no component is given,
 * then call ViewDataBinding.inflateInternal with item_photo_view. bind wraps a view that was
 * already inflated. Either way the caller receives a binding whose photoView is ready to use.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralrobex.vision.R;

public abstract class ItemPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView photoView;

  protected ItemPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView photoView) {
    // The base class is initialised first. ItemPhotoViewBindingImpl passes 0 here because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the container so the photo view receives proper layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for parent-taking calls, fixed to item_photo_view.
    return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate without a parent, so the caller must add the root view and its parameters.
    return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, null, false, component);
  }

  public static ItemPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view. It assumes the view was inflated from
    // item_photo_view.
    return (ItemPhotoViewBinding)bind(component, view, R.layout.item_photo_view);
  }
}
