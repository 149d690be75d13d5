/*
 * Holds typed references to the views of activity_certification_enterprise. These are a toolbar
 * with a back image and a title, a NestedScrollView, a ConstraintLayout, two flag TextViews, three
 * image blocks of the same shape, a protocol row with a CheckBox, and a RoundTextView. Unlike
 * activity_certification, this layout has no nested bindings, so the constructor only stores each
 * view. The static inflate and bind overloads all resolve to
 * R.layout.activity_certification_enterprise, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityCertificationEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certificationEnterpriseBackIv;

  /**
   * The business-license block has an ImageView, a head ImageView, a ConstraintLayout container
   * and a TextView. This is the same four-part shape as the front and reverse blocks, so code that
   * handles one block usually needs the matching fields of the others.
   */
  @NonNull
  public final ImageView certificationEnterpriseBusinessLicense;

  @NonNull
  public final ConstraintLayout certificationEnterpriseBusinessLicenseCl;

  @NonNull
  public final ImageView certificationEnterpriseBusinessLicenseHead;

  @NonNull
  public final TextView certificationEnterpriseBusinessLicenseTv;

  /**
   * The CheckBox sits with certificationEnterpriseProtocolLl and
   * certificationEnterpriseProtocolTv, which form the protocol row.
   */
  @NonNull
  public final CheckBox certificationEnterpriseCheckBox;

  @NonNull
  public final ConstraintLayout certificationEnterpriseCl;

  /**
   * certificationEnterpriseFlag and certificationEnterpriseFlag1 are separate TextViews. Code must
   * pick the correct one by name, since both have the same type.
   */
  @NonNull
  public final TextView certificationEnterpriseFlag;

  @NonNull
  public final TextView certificationEnterpriseFlag1;

  /**
   * The front block, built from the same four view types as the business-license block.
   */
  @NonNull
  public final ImageView certificationEnterpriseFront;

  @NonNull
  public final ConstraintLayout certificationEnterpriseFrontCl;

  @NonNull
  public final ImageView certificationEnterpriseFrontHead;

  @NonNull
  public final TextView certificationEnterpriseFrontTv;

  /**
   * Kept as a field so code can scroll or measure the scrolling content directly.
   */
  @NonNull
  public final NestedScrollView certificationEnterpriseNsl;

  @NonNull
  public final LinearLayout certificationEnterpriseProtocolLl;

  @NonNull
  public final TextView certificationEnterpriseProtocolTv;

  /**
   * The reverse block, which completes the three parallel image blocks.
   */
  @NonNull
  public final ImageView certificationEnterpriseReverse;

  @NonNull
  public final ConstraintLayout certificationEnterpriseReverseCl;

  @NonNull
  public final ImageView certificationEnterpriseReverseHead;

  @NonNull
  public final TextView certificationEnterpriseReverseTv;

  /**
   * The only RoundTextView in this layout, separate from the plain TextViews.
   */
  @NonNull
  public final RoundTextView certificationEnterpriseRtv;

  @NonNull
  public final TextView certificationEnterpriseTitle;

  @NonNull
  public final ConstraintLayout certificationEnterpriseToolbarCl;

  /**
   * The arguments are positional and many share a type, for example several ImageViews and
   * ConstraintLayouts. Views passed in swapped order compile but wire the wrong fields.
   */
  protected ActivityCertificationEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView certificationEnterpriseBackIv,
      ImageView certificationEnterpriseBusinessLicense,
      ConstraintLayout certificationEnterpriseBusinessLicenseCl,
      ImageView certificationEnterpriseBusinessLicenseHead,
      TextView certificationEnterpriseBusinessLicenseTv,
      CheckBox certificationEnterpriseCheckBox, ConstraintLayout certificationEnterpriseCl,
      TextView certificationEnterpriseFlag, TextView certificationEnterpriseFlag1,
      ImageView certificationEnterpriseFront, ConstraintLayout certificationEnterpriseFrontCl,
      ImageView certificationEnterpriseFrontHead, TextView certificationEnterpriseFrontTv,
      NestedScrollView certificationEnterpriseNsl,
      LinearLayout certificationEnterpriseProtocolLl, TextView certificationEnterpriseProtocolTv,
      ImageView certificationEnterpriseReverse,
      ConstraintLayout certificationEnterpriseReverseCl,
      ImageView certificationEnterpriseReverseHead, TextView certificationEnterpriseReverseTv,
      RoundTextView certificationEnterpriseRtv, TextView certificationEnterpriseTitle,
      ConstraintLayout certificationEnterpriseToolbarCl) {
    // After the base setup, each view is stored exactly as passed in. There is no
    // setContainedBinding step, because this layout includes no other bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationEnterpriseBackIv = certificationEnterpriseBackIv;
    this.certificationEnterpriseBusinessLicense = certificationEnterpriseBusinessLicense;
    this.certificationEnterpriseBusinessLicenseCl = certificationEnterpriseBusinessLicenseCl;
    this.certificationEnterpriseBusinessLicenseHead = certificationEnterpriseBusinessLicenseHead;
    this.certificationEnterpriseBusinessLicenseTv = certificationEnterpriseBusinessLicenseTv;
    this.certificationEnterpriseCheckBox = certificationEnterpriseCheckBox;
    this.certificationEnterpriseCl = certificationEnterpriseCl;
    this.certificationEnterpriseFlag = certificationEnterpriseFlag;
    this.certificationEnterpriseFlag1 = certificationEnterpriseFlag1;
    this.certificationEnterpriseFront = certificationEnterpriseFront;
    this.certificationEnterpriseFrontCl = certificationEnterpriseFrontCl;
    this.certificationEnterpriseFrontHead = certificationEnterpriseFrontHead;
    this.certificationEnterpriseFrontTv = certificationEnterpriseFrontTv;
    this.certificationEnterpriseNsl = certificationEnterpriseNsl;
    this.certificationEnterpriseProtocolLl = certificationEnterpriseProtocolLl;
    this.certificationEnterpriseProtocolTv = certificationEnterpriseProtocolTv;
    this.certificationEnterpriseReverse = certificationEnterpriseReverse;
    this.certificationEnterpriseReverseCl = certificationEnterpriseReverseCl;
    this.certificationEnterpriseReverseHead = certificationEnterpriseReverseHead;
    this.certificationEnterpriseReverseTv = certificationEnterpriseReverseTv;
    this.certificationEnterpriseRtv = certificationEnterpriseRtv;
    this.certificationEnterpriseTitle = certificationEnterpriseTitle;
    this.certificationEnterpriseToolbarCl = certificationEnterpriseToolbarCl;
  }

  @NonNull
  public static ActivityCertificationEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCertificationEnterpriseBinding>inflateInternal(inflater, R.layout.activity_certification_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityCertificationEnterpriseBinding>inflateInternal(inflater, R.layout.activity_certification_enterprise, null, false, component);
  }

  public static ActivityCertificationEnterpriseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (ActivityCertificationEnterpriseBinding)bind(component, view, R.layout.activity_certification_enterprise);
  }
}
