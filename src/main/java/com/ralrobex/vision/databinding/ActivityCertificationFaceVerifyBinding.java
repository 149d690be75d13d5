/*
 * Declares typed view references for the activity_certification_face_verify layout, plus static
 * ways to get an instance. The inflate overloads build the view tree from that layout, and the
 * bind overloads attach to a tree already inflated from it. Every path goes through
 * ViewDataBinding, and the concrete subclass's constructor fills the final fields. Callers then
 * use the views through these fields instead of looking them up by id.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityCertificationFaceVerifyBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so a subclass must pass a real view for each
   * constructor parameter.
   */
  @NonNull
  public final ImageView certificationFaceBackIv;

  @NonNull
  public final TextView certificationFaceName;

  @NonNull
  public final LinearLayout certificationFaceNameLl;

  @NonNull
  public final LinearLayout certificationFaceNoticeLl;

  @NonNull
  public final RoundTextView certificationFaceNoticeRtv;

  @NonNull
  public final ImageView certificationFaceScanIv;

  @NonNull
  public final TextView certificationFaceTitle;

  @NonNull
  public final ConstraintLayout certificationFaceToolbarCl;

  @NonNull
  public final TextView certificationFaceTopFlag;

  /**
   * Views arrive in the same order as the fields above. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityCertificationFaceVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView certificationFaceBackIv, TextView certificationFaceName,
      LinearLayout certificationFaceNameLl, LinearLayout certificationFaceNoticeLl,
      RoundTextView certificationFaceNoticeRtv, ImageView certificationFaceScanIv,
      TextView certificationFaceTitle, ConstraintLayout certificationFaceToolbarCl,
      TextView certificationFaceTopFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationFaceBackIv = certificationFaceBackIv;
    this.certificationFaceName = certificationFaceName;
    this.certificationFaceNameLl = certificationFaceNameLl;
    this.certificationFaceNoticeLl = certificationFaceNoticeLl;
    this.certificationFaceNoticeRtv = certificationFaceNoticeRtv;
    this.certificationFaceScanIv = certificationFaceScanIv;
    this.certificationFaceTitle = certificationFaceTitle;
    this.certificationFaceToolbarCl = certificationFaceToolbarCl;
    this.certificationFaceTopFlag = certificationFaceTopFlag;
  }

  @NonNull
  public static ActivityCertificationFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCertificationFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_certification_face_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityCertificationFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_certification_face_verify, null, false, component);
  }

  public static ActivityCertificationFaceVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationFaceVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout's id. The view must have been inflated from
    // activity_certification_face_verify for the cast to hold.
    return (ActivityCertificationFaceVerifyBinding)bind(component, view, R.layout.activity_certification_face_verify);
  }
}
