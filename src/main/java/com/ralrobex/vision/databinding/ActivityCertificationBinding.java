/*
 * Exposes the views of activity_certification as typed fields: a toolbar with a back image and a
 * title, a LinearLayout, and two option blocks of the same shape. It also holds two nested
 * bindings, one for layout_eye_under_review and one for layout_eye_audit_failure. The constructor
 * registers both nested bindings as contained, so this binding drives their rebinding. The static
 * inflate and bind overloads all resolve to R.layout.activity_certification, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certificationBackIv;

  @NonNull
  public final TextView certificationEnterpriseFlag;

  /**
   * The enterprise block has a RoundConstraintLayout container, a flag TextView, a RoundTextView
   * and a plain TextView. This matches the personal-authentication block field for field.
   */
  @NonNull
  public final RoundConstraintLayout certificationEnterpriseRcl;

  @NonNull
  public final RoundTextView certificationEnterpriseRtv;

  @NonNull
  public final TextView certificationEnterpriseTv;

  @NonNull
  public final LinearLayout certificationLl;

  @NonNull
  public final TextView certificationPersonalAuthenticationFlag;

  /**
   * The personal-authentication block, built from the same four view types as the enterprise
   * block.
   */
  @NonNull
  public final RoundConstraintLayout certificationPersonalAuthenticationRcl;

  @NonNull
  public final RoundTextView certificationPersonalAuthenticationRtv;

  @NonNull
  public final TextView certificationPersonalAuthenticationTv;

  /**
   * The nested binding for the included audit-failure layout. Its own views are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final LayoutEyeAuditFailureBinding certificationRejection;

  /**
   * The nested binding for the included under-review layout, registered as contained just like
   * certificationRejection.
   */
  @NonNull
  public final LayoutEyeUnderReviewBinding certificationReview;

  @NonNull
  public final TextView certificationTitle;

  @NonNull
  public final ConstraintLayout certificationToolbarCl;

  /**
   * The arguments are positional and several share a type, so views passed in swapped order still
   * compile but wire the wrong views.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView certificationBackIv, TextView certificationEnterpriseFlag,
      RoundConstraintLayout certificationEnterpriseRcl, RoundTextView certificationEnterpriseRtv,
      TextView certificationEnterpriseTv, LinearLayout certificationLl,
      TextView certificationPersonalAuthenticationFlag,
      RoundConstraintLayout certificationPersonalAuthenticationRcl,
      RoundTextView certificationPersonalAuthenticationRtv,
      TextView certificationPersonalAuthenticationTv,
      LayoutEyeAuditFailureBinding certificationRejection,
      LayoutEyeUnderReviewBinding certificationReview, TextView certificationTitle,
      ConstraintLayout certificationToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationBackIv = certificationBackIv;
    this.certificationEnterpriseFlag = certificationEnterpriseFlag;
    this.certificationEnterpriseRcl = certificationEnterpriseRcl;
    this.certificationEnterpriseRtv = certificationEnterpriseRtv;
    this.certificationEnterpriseTv = certificationEnterpriseTv;
    this.certificationLl = certificationLl;
    this.certificationPersonalAuthenticationFlag = certificationPersonalAuthenticationFlag;
    this.certificationPersonalAuthenticationRcl = certificationPersonalAuthenticationRcl;
    this.certificationPersonalAuthenticationRtv = certificationPersonalAuthenticationRtv;
    this.certificationPersonalAuthenticationTv = certificationPersonalAuthenticationTv;
    this.certificationRejection = certificationRejection;
    // setContainedBinding links the included binding to this one, so its rebind requests go
    // through this binding. Both nested bindings need this call.
    setContainedBinding(this.certificationRejection);
    this.certificationReview = certificationReview;
    setContainedBinding(this.certificationReview);
    this.certificationTitle = certificationTitle;
    this.certificationToolbarCl = certificationToolbarCl;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_certification under root. With attachToRoot true the inflated tree is
    // added to root directly.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
