/*
 * Declares typed, non-null references to the sixteen views of the activity_certification_personal
 * layout, among them two EditText inputs, a CheckBox and a RoundTextView. Static entry points
 * either inflate that layout or bind a view already inflated from it. Every entry point goes
 * through ViewDataBinding, and the concrete subclass's constructor supplies each view, so the
 * fields are set once and never change. No bound variables are declared, so callers read and write
 * the inputs directly through these fields, for instance an EditText's text.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class ActivityCertificationPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certificationPersonalBackIv;

  @NonNull
  public final TextView certificationPersonalBottomFlag;

  @NonNull
  public final CheckBox certificationPersonalCheckBox;

  @NonNull
  public final TextView certificationPersonalFlag;

  @NonNull
  public final TextView certificationPersonalFlag1;

  /**
   * A plain EditText with nothing bound to it, so its current text has to be read from the view
   * when needed.
   */
  @NonNull
  public final EditText certificationPersonalIdCardEdit;

  @NonNull
  public final TextView certificationPersonalIdCardFlag;

  @NonNull
  public final RoundConstraintLayout certificationPersonalIdCardRcl;

  @NonNull
  public final LinearLayout certificationPersonalProtocolLl;

  @NonNull
  public final TextView certificationPersonalProtocolTv;

  @NonNull
  public final EditText certificationPersonalRealNameEdit;

  @NonNull
  public final TextView certificationPersonalRealNameFlag;

  @NonNull
  public final RoundConstraintLayout certificationPersonalRealNameRcl;

  @NonNull
  public final RoundTextView certificationPersonalRtv;

  @NonNull
  public final TextView certificationPersonalTitle;

  @NonNull
  public final ConstraintLayout certificationPersonalToolbarCl;

  protected ActivityCertificationPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView certificationPersonalBackIv,
      TextView certificationPersonalBottomFlag, CheckBox certificationPersonalCheckBox,
      TextView certificationPersonalFlag, TextView certificationPersonalFlag1,
      EditText certificationPersonalIdCardEdit, TextView certificationPersonalIdCardFlag,
      RoundConstraintLayout certificationPersonalIdCardRcl,
      LinearLayout certificationPersonalProtocolLl, TextView certificationPersonalProtocolTv,
      EditText certificationPersonalRealNameEdit, TextView certificationPersonalRealNameFlag,
      RoundConstraintLayout certificationPersonalRealNameRcl,
      RoundTextView certificationPersonalRtv, TextView certificationPersonalTitle,
      ConstraintLayout certificationPersonalToolbarCl) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationPersonalBackIv = certificationPersonalBackIv;
    this.certificationPersonalBottomFlag = certificationPersonalBottomFlag;
    this.certificationPersonalCheckBox = certificationPersonalCheckBox;
    this.certificationPersonalFlag = certificationPersonalFlag;
    this.certificationPersonalFlag1 = certificationPersonalFlag1;
    this.certificationPersonalIdCardEdit = certificationPersonalIdCardEdit;
    this.certificationPersonalIdCardFlag = certificationPersonalIdCardFlag;
    this.certificationPersonalIdCardRcl = certificationPersonalIdCardRcl;
    this.certificationPersonalProtocolLl = certificationPersonalProtocolLl;
    this.certificationPersonalProtocolTv = certificationPersonalProtocolTv;
    this.certificationPersonalRealNameEdit = certificationPersonalRealNameEdit;
    this.certificationPersonalRealNameFlag = certificationPersonalRealNameFlag;
    this.certificationPersonalRealNameRcl = certificationPersonalRealNameRcl;
    this.certificationPersonalRtv = certificationPersonalRtv;
    this.certificationPersonalTitle = certificationPersonalTitle;
    this.certificationPersonalToolbarCl = certificationPersonalToolbarCl;
  }

  @NonNull
  public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which stays null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends its
    // layout parameters. The result is typed as this abstract class.
    return ViewDataBinding.<ActivityCertificationPersonalBinding>inflateInternal(inflater, R.layout.activity_certification_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Since no parent is given, this goes to the overload that inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCertificationPersonalBinding>inflateInternal(inflater, R.layout.activity_certification_personal, null, false, component);
  }

  public static ActivityCertificationPersonalBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the result a binding for activity_certification_personal,
    // which the cast relies on.
    return (ActivityCertificationPersonalBinding)bind(component, view, R.layout.activity_certification_personal);
  }
}
