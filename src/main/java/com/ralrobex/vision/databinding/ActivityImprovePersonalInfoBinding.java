/*
 * Gives typed access to the eleven views of the activity_improve_personal_info layout. These are a
 * ConstraintLayout toolbar holding an ImageView and a title TextView, an EditText, a
 * RoundTextView, and "flag" TextViews and plain line Views for the nick-name and gender groups.
 * Instances come from the inflate and bind overloads, which pass the layout id and a binding
 * component to the data binding library. The library builds the concrete subclass, which finds
 * each view by index and passes it to the constructor here. The shorter overloads differ only in
 * that they supply the default component themselves.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityImprovePersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView improvePersonalInfoBackIv;

  @NonNull
  public final TextView improvePersonalInfoGender;

  @NonNull
  public final TextView improvePersonalInfoGenderFlag;

  /**
   * This field is typed as a plain View, so callers get only generic View methods such as
   * visibility and background; the same is true of improvePersonalInfoNickNameLine.
   */
  @NonNull
  public final View improvePersonalInfoGenderLine;

  @NonNull
  public final ImageView improvePersonalInfoGenderRightIv;

  /**
   * This is the only EditText in the binding. The binding attaches no listeners to it and no
   * expressions to it, so any reading or writing of its text is done by callers.
   */
  @NonNull
  public final EditText improvePersonalInfoNickName;

  @NonNull
  public final TextView improvePersonalInfoNickNameFlag;

  @NonNull
  public final View improvePersonalInfoNickNameLine;

  /**
   * Uses the RoundTextView widget from the common library, so whatever shape or colour methods
   * that class offers are available here directly without a cast.
   */
  @NonNull
  public final RoundTextView improvePersonalInfoSubmit;

  @NonNull
  public final TextView improvePersonalInfoTitle;

  @NonNull
  public final ConstraintLayout improvePersonalInfoToolbar;

  /**
   * The view parameters follow this declaration order, not the order of the views in the layout.
   * The concrete subclass must pass them in exactly this order, or a view would be stored in a
   * field of the wrong type.
   */
  protected ActivityImprovePersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView improvePersonalInfoBackIv, TextView improvePersonalInfoGender,
      TextView improvePersonalInfoGenderFlag, View improvePersonalInfoGenderLine,
      ImageView improvePersonalInfoGenderRightIv, EditText improvePersonalInfoNickName,
      TextView improvePersonalInfoNickNameFlag, View improvePersonalInfoNickNameLine,
      RoundTextView improvePersonalInfoSubmit, TextView improvePersonalInfoTitle,
      ConstraintLayout improvePersonalInfoToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.improvePersonalInfoBackIv = improvePersonalInfoBackIv;
    this.improvePersonalInfoGender = improvePersonalInfoGender;
    this.improvePersonalInfoGenderFlag = improvePersonalInfoGenderFlag;
    this.improvePersonalInfoGenderLine = improvePersonalInfoGenderLine;
    this.improvePersonalInfoGenderRightIv = improvePersonalInfoGenderRightIv;
    this.improvePersonalInfoNickName = improvePersonalInfoNickName;
    this.improvePersonalInfoNickNameFlag = improvePersonalInfoNickNameFlag;
    this.improvePersonalInfoNickNameLine = improvePersonalInfoNickNameLine;
    this.improvePersonalInfoSubmit = improvePersonalInfoSubmit;
    this.improvePersonalInfoTitle = improvePersonalInfoTitle;
    this.improvePersonalInfoToolbar = improvePersonalInfoToolbar;
  }

  @NonNull
  public static ActivityImprovePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so a process-wide component, if one was set,
    // is used without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityImprovePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, then builds and returns the binding for the
    // new tree in one call.
    return ViewDataBinding.<ActivityImprovePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_improve_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImprovePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityImprovePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view has no layout parameters from
    // a parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityImprovePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_improve_personal_info, null, false, component);
  }

  public static ActivityImprovePersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityImprovePersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_improve_personal_info, because
    // the cast assumes the library returns this binding type.
    return (ActivityImprovePersonalInfoBinding)bind(component, view, R.layout.activity_improve_personal_info);
  }
}
