/*
 * Wraps the dialog_select_head_img layout in a typed holder that exposes its cancel and
 * select-photo text views. Callers get an instance in one of two ways: an inflate overload builds
 * the layout, or bind attaches to a view tree that is already inflated. Each short overload
 * supplies DataBindingUtil's default component and forwards to its longer twin. That longer twin
 * hands the fixed layout id to ViewDataBinding.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public abstract class DialogSelectHeadImgBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  /**
   * Receives views that are already located and stores each one once. _localFieldCount tells the
   * base class how many observed fields to track. Java requires the base constructor to run before
   * the fields are assigned.
   */
  protected DialogSelectHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSelectPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @NonNull
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_head_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectHeadImgBinding>inflateInternal(inflater, R.layout.dialog_select_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_head_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached, so the caller must
    // place it somewhere.
    return ViewDataBinding.<DialogSelectHeadImgBinding>inflateInternal(inflater, R.layout.dialog_select_head_img, null, false, component);
  }

  public static DialogSelectHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelectHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the dialog_select_head_img layout id to
    // this type.
    return (DialogSelectHeadImgBinding)bind(component, view, R.layout.dialog_select_head_img);
  }
}
