/*
 * Binds the views of dialog_gender_layout to final typed fields. These are one TextView, three
 * RoundTextViews, two plain Views and a RoundConstraintLayout. Static inflate and bind helpers
 * create the binding. The short helpers add DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding with R.layout.dialog_gender_layout and cast
 * the result. Every field is set once, in the constructor.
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
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class DialogGenderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogGenderBoy;

  @NonNull
  public final RoundTextView dialogGenderCancel;

  @NonNull
  public final RoundTextView dialogGenderGirl;

  @NonNull
  public final View dialogGenderLine;

  @NonNull
  public final View dialogGenderLine1;

  @NonNull
  public final RoundConstraintLayout dialogGenderRcl;

  @NonNull
  public final RoundTextView dialogGenderSecrecy;

  /**
   * Parameter order is boy, cancel, girl, line, line1, rcl, secrecy. A subclass passing views
   * positionally must match it exactly, or fields of the same type, such as the three
   * RoundTextViews, would silently receive the wrong views.
   */
  protected DialogGenderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogGenderBoy, RoundTextView dialogGenderCancel, RoundTextView dialogGenderGirl,
      View dialogGenderLine, View dialogGenderLine1, RoundConstraintLayout dialogGenderRcl,
      RoundTextView dialogGenderSecrecy) {
    // The superclass is initialized before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGenderBoy = dialogGenderBoy;
    this.dialogGenderCancel = dialogGenderCancel;
    this.dialogGenderGirl = dialogGenderGirl;
    this.dialogGenderLine = dialogGenderLine;
    this.dialogGenderLine1 = dialogGenderLine1;
    this.dialogGenderRcl = dialogGenderRcl;
    this.dialogGenderSecrecy = dialogGenderSecrecy;
  }

  @NonNull
  public static DialogGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only if attachToRoot is true. Otherwise root just shapes the
    // layout parameters.
    return ViewDataBinding.<DialogGenderLayoutBinding>inflateInternal(inflater, R.layout.dialog_gender_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is free for the caller to place.
    return ViewDataBinding.<DialogGenderLayoutBinding>inflateInternal(inflater, R.layout.dialog_gender_layout, null, false, component);
  }

  public static DialogGenderLayoutBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to be the root of dialog_gender_layout.
    return (DialogGenderLayoutBinding)bind(component, view, R.layout.dialog_gender_layout);
  }
}
