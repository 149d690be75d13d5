/*
 * Gives typed access to the views of activity_apply_eye_one_layout, including two included layouts
 * that are held as their own bindings rather than as plain views. The static inflate and bind
 * overloads resolve the layout through ViewDataBinding, using the default component when none is
 * given. A concrete subclass passes the views it finds to the protected constructor. That
 * constructor stores them and registers both included bindings as contained children of this one.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityApplyEyeOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyEyeOneBackIv;

  @NonNull
  public final EditText applyEyeOneDescEdit;

  @NonNull
  public final RoundConstraintLayout applyEyeOneDescRcl;

  @NonNull
  public final EditText applyEyeOneNameEdit;

  @NonNull
  public final TextView applyEyeOneNameFlag;

  @NonNull
  public final RoundConstraintLayout applyEyeOneNameRcl;

  @NonNull
  public final RoundTextView applyEyeOneSort;

  @NonNull
  public final TextView applyEyeOneSortFlag;

  @NonNull
  public final RoundTextView applyEyeOneSubmitRtv;

  @NonNull
  public final ConstraintLayout applyEyeOneToolbarCl;

  @NonNull
  public final RoundedImageView applyEyeOneUploadHeadImg;

  @NonNull
  public final TextView applyEyeOneUploadHeadImgFlag;

  @NonNull
  public final LinearLayout conApply;

  /**
   * A binding for an included layout rather than a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutEyeAuditFailureBinding conAuditFailure;

  /**
   * The second included layout, also held as a binding and registered as a child in the
   * constructor.
   */
  @NonNull
  public final LayoutEyeUnderReviewBinding conUnderReview;

  @NonNull
  public final TextView eyePersonEditDescFlag;

  @NonNull
  public final RoundTextView ivDot;

  @NonNull
  public final RoundTextView ivDotThree;

  @NonNull
  public final RoundTextView ivDotTwo;

  /**
   * The parameter list is sorted by field name, while the Impl assigns array slots in layout
   * order. Each argument must therefore be matched by name and type, as the subclass's casts do.
   */
  protected ActivityApplyEyeOneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView applyEyeOneBackIv, EditText applyEyeOneDescEdit,
      RoundConstraintLayout applyEyeOneDescRcl, EditText applyEyeOneNameEdit,
      TextView applyEyeOneNameFlag, RoundConstraintLayout applyEyeOneNameRcl,
      RoundTextView applyEyeOneSort, TextView applyEyeOneSortFlag,
      RoundTextView applyEyeOneSubmitRtv, ConstraintLayout applyEyeOneToolbarCl,
      RoundedImageView applyEyeOneUploadHeadImg, TextView applyEyeOneUploadHeadImgFlag,
      LinearLayout conApply, LayoutEyeAuditFailureBinding conAuditFailure,
      LayoutEyeUnderReviewBinding conUnderReview, TextView eyePersonEditDescFlag,
      RoundTextView ivDot, RoundTextView ivDotThree, RoundTextView ivDotTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyEyeOneBackIv = applyEyeOneBackIv;
    this.applyEyeOneDescEdit = applyEyeOneDescEdit;
    this.applyEyeOneDescRcl = applyEyeOneDescRcl;
    this.applyEyeOneNameEdit = applyEyeOneNameEdit;
    this.applyEyeOneNameFlag = applyEyeOneNameFlag;
    this.applyEyeOneNameRcl = applyEyeOneNameRcl;
    this.applyEyeOneSort = applyEyeOneSort;
    this.applyEyeOneSortFlag = applyEyeOneSortFlag;
    this.applyEyeOneSubmitRtv = applyEyeOneSubmitRtv;
    this.applyEyeOneToolbarCl = applyEyeOneToolbarCl;
    this.applyEyeOneUploadHeadImg = applyEyeOneUploadHeadImg;
    this.applyEyeOneUploadHeadImgFlag = applyEyeOneUploadHeadImgFlag;
    this.conApply = conApply;
    this.conAuditFailure = conAuditFailure;
    // Marks the included binding as contained by this one, so a rebind it requests is forwarded to
    // this parent instead of being scheduled separately.
    setContainedBinding(this.conAuditFailure);
    this.conUnderReview = conUnderReview;
    // The under-review include is registered the same way.
    setContainedBinding(this.conUnderReview);
    this.eyePersonEditDescFlag = eyePersonEditDescFlag;
    this.ivDot = ivDot;
    this.ivDotThree = ivDotThree;
    this.ivDotTwo = ivDotTwo;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityApplyEyeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_eye_one_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyEyeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the returned binding already holds bindings for
    // both included layouts.
    return ViewDataBinding.<ActivityApplyEyeOneLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_eye_one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyEyeOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_eye_one_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyEyeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityApplyEyeOneLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_eye_one_layout, null, false, component);
  }

  public static ActivityApplyEyeOneLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast below assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityApplyEyeOneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyEyeOneLayoutBinding)bind(component, view, R.layout.activity_apply_eye_one_layout);
  }
}
