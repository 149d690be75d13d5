/*
 * Gives typed access to the eleven views of the person edit layout. These are a title bar and back
 * ImageView, a rounded head image with a TextView, a name EditText inside a RoundConstraintLayout
 * with its TextView, and a description EditText with a TextView, a RoundConstraintLayout and a
 * RoundTextView. The abstract class only stores these references.
 * ActivityEyePersonEditLayoutBindingImpl finds the views and hands them to the protected
 * constructor. Static inflate and bind methods create instances through ViewDataBinding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityEyePersonEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView eyePersonEditBack;

  /**
   * Read and write this field's text directly, because the binding itself never sets any view
   * value.
   */
  @NonNull
  public final EditText eyePersonEditDescEdit;

  @NonNull
  public final TextView eyePersonEditDescFlag;

  @NonNull
  public final RoundConstraintLayout eyePersonEditDescRcl;

  @NonNull
  public final RoundTextView eyePersonEditDescRtv;

  @NonNull
  public final RoundedImageView eyePersonEditHeadImg;

  @NonNull
  public final TextView eyePersonEditHeadImgFlag;

  @NonNull
  public final EditText eyePersonEditNameEdit;

  @NonNull
  public final RoundConstraintLayout eyePersonEditNameEditRcl;

  @NonNull
  public final TextView eyePersonEditNameFlag;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Both EditTexts share a type, as do the two RoundConstraintLayouts and the three
   * TextViews. Swapping any of those pairs would still compile but would store the wrong view.
   */
  protected ActivityEyePersonEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conTitle, ImageView eyePersonEditBack,
      EditText eyePersonEditDescEdit, TextView eyePersonEditDescFlag,
      RoundConstraintLayout eyePersonEditDescRcl, RoundTextView eyePersonEditDescRtv,
      RoundedImageView eyePersonEditHeadImg, TextView eyePersonEditHeadImgFlag,
      EditText eyePersonEditNameEdit, RoundConstraintLayout eyePersonEditNameEditRcl,
      TextView eyePersonEditNameFlag) {
    // The super call must come first, so the fields are assigned only after ViewDataBinding has
    // set up the root and its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.eyePersonEditBack = eyePersonEditBack;
    this.eyePersonEditDescEdit = eyePersonEditDescEdit;
    this.eyePersonEditDescFlag = eyePersonEditDescFlag;
    this.eyePersonEditDescRcl = eyePersonEditDescRcl;
    this.eyePersonEditDescRtv = eyePersonEditDescRtv;
    this.eyePersonEditHeadImg = eyePersonEditHeadImg;
    this.eyePersonEditHeadImgFlag = eyePersonEditHeadImgFlag;
    this.eyePersonEditNameEdit = eyePersonEditNameEdit;
    this.eyePersonEditNameEditRcl = eyePersonEditNameEditRcl;
    this.eyePersonEditNameFlag = eyePersonEditNameFlag;
  }

  @NonNull
  public static ActivityEyePersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_eye_person_edit_layout under the optional root. When attachToRoot is true,
    // the new view is added to root before the binding is returned.
    return ViewDataBinding.<ActivityEyePersonEditLayoutBinding>inflateInternal(inflater, R.layout.activity_eye_person_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyePersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the four-argument path below runs with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned unattached, and the caller must add it to a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityEyePersonEditLayoutBinding>inflateInternal(inflater, R.layout.activity_eye_person_edit_layout, null, false, component);
  }

  @NonNull
  public static ActivityEyePersonEditLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so callers only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflation of this layout; the library's binding is cast to
    // this type.
    return (ActivityEyePersonEditLayoutBinding)bind(component, view, R.layout.activity_eye_person_edit_layout);
  }
}
