/*
 * Gives typed access to the views of dialog_eye_sort_picker_layout: a ConstraintLayout, a
 * TextView, a WheelView, two plain Views and a RoundTextView. It also supplies the usual inflate
 * and bind entry points. The non-deprecated factories fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those ask ViewDataBinding to inflate or bind this layout id
 * and cast the result to this type. The fields are final, so a binding cannot be repointed to
 * other views after construction.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class DialogEyeSortPickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eyeSortCl;

  @NonNull
  public final TextView eyeSortSure;

  @NonNull
  public final WheelView eyeSortWheel;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final View lineTopView;

  @NonNull
  public final RoundTextView tvShadow;

  /**
   * Views arrive in the order eyeSortCl, eyeSortSure, eyeSortWheel, lineBottomView, lineTopView,
   * tvShadow. Any subclass has to follow this order, because the assignment is positional.
   */
  protected DialogEyeSortPickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout eyeSortCl, TextView eyeSortSure, WheelView eyeSortWheel,
      View lineBottomView, View lineTopView, RoundTextView tvShadow) {
    // ViewDataBinding receives the component, the root and the observed-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeSortCl = eyeSortCl;
    this.eyeSortSure = eyeSortSure;
    this.eyeSortWheel = eyeSortWheel;
    this.lineBottomView = lineBottomView;
    this.lineTopView = lineTopView;
    this.tvShadow = tvShadow;
  }

  @NonNull
  public static DialogEyeSortPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEyeSortPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the inflated tree
    // stays detached.
    return ViewDataBinding.<DialogEyeSortPickerLayoutBinding>inflateInternal(inflater, R.layout.dialog_eye_sort_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEyeSortPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEyeSortPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<DialogEyeSortPickerLayoutBinding>inflateInternal(inflater, R.layout.dialog_eye_sort_picker_layout, null, false, component);
  }

  public static DialogEyeSortPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEyeSortPickerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view has to be the root of dialog_eye_sort_picker_layout for this cast to succeed.
    return (DialogEyeSortPickerLayoutBinding)bind(component, view, R.layout.dialog_eye_sort_picker_layout);
  }
}
