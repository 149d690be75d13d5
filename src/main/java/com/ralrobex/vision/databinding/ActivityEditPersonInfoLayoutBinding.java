/*
 * Declares the typed view references of the activity_edit_person_info_layout tree: five TextViews,
 * a RoundedImageView from the roundedimageview library, an ImageView and a ConstraintLayout. The
 * inflate overloads build that layout, and the bind overloads attach to a tree already inflated
 * from it. Every path ends in ViewDataBinding, and the concrete subclass's constructor sets each
 * final field once.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;

public abstract class ActivityEditPersonInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineEditGender;

  @NonNull
  public final TextView mineEditGenderFlag;

  /**
   * This is the only view type here that comes from an outside library rather than Android or
   * AndroidX.
   */
  @NonNull
  public final RoundedImageView mineEditHeadImg;

  @NonNull
  public final TextView mineEditHeadImgFlag;

  @NonNull
  public final TextView mineEditNickName;

  @NonNull
  public final TextView mineEditNickNameFlag;

  @NonNull
  public final ImageView mineEditPersonInfoBackIv;

  @NonNull
  public final ConstraintLayout mineEditPersonInfoToolbarCl;

  /**
   * Views arrive in the same order as the fields above, and _localFieldCount is passed to the
   * parent unchanged.
   */
  protected ActivityEditPersonInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mineEditGender, TextView mineEditGenderFlag,
      RoundedImageView mineEditHeadImg, TextView mineEditHeadImgFlag, TextView mineEditNickName,
      TextView mineEditNickNameFlag, ImageView mineEditPersonInfoBackIv,
      ConstraintLayout mineEditPersonInfoToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineEditGender = mineEditGender;
    this.mineEditGenderFlag = mineEditGenderFlag;
    this.mineEditHeadImg = mineEditHeadImg;
    this.mineEditHeadImgFlag = mineEditHeadImgFlag;
    this.mineEditNickName = mineEditNickName;
    this.mineEditNickNameFlag = mineEditNickNameFlag;
    this.mineEditPersonInfoBackIv = mineEditPersonInfoBackIv;
    this.mineEditPersonInfoToolbarCl = mineEditPersonInfoToolbarCl;
  }

  @NonNull
  public static ActivityEditPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is only used for layout
    // parameters.
    return ViewDataBinding.<ActivityEditPersonInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_person_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityEditPersonInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_person_info_layout, null, false, component);
  }

  public static ActivityEditPersonInfoLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_person_info_layout.
    return (ActivityEditPersonInfoLayoutBinding)bind(component, view, R.layout.activity_edit_person_info_layout);
  }
}
