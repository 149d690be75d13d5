/*
 * Binds the six views of dialog_login_out, namely three RoundTextViews, one TextView and two plain
 * Views, to final typed fields. It offers the standard inflate and bind factories. The
 * non-deprecated factories add DataBindingUtil's default component and call the deprecated ones.
 * Those give R.layout.dialog_login_out to ViewDataBinding and cast what it returns. The views are
 * fixed once the constructor has run.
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
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class DialogLoginOutBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView dialogLoginOutCancel;

  @NonNull
  public final TextView dialogLoginOutContent;

  @NonNull
  public final View dialogLoginOutFlag1;

  @NonNull
  public final RoundTextView dialogLoginOutSure;

  @NonNull
  public final RoundTextView dialogLoginOutTitle;

  @NonNull
  public final View dialogPullBlackFlag;

  /**
   * The order is cancel, content, flag1, sure, title, pullBlackFlag. It must be matched
   * positionally: cancel, sure and title share a type, as do the two Views, so a swap would still
   * compile.
   */
  protected DialogLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView dialogLoginOutCancel, TextView dialogLoginOutContent, View dialogLoginOutFlag1,
      RoundTextView dialogLoginOutSure, RoundTextView dialogLoginOutTitle, View dialogPullBlackFlag) {
    // The superclass is set up before any view field is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoginOutCancel = dialogLoginOutCancel;
    this.dialogLoginOutContent = dialogLoginOutContent;
    this.dialogLoginOutFlag1 = dialogLoginOutFlag1;
    this.dialogLoginOutSure = dialogLoginOutSure;
    this.dialogLoginOutTitle = dialogLoginOutTitle;
    this.dialogPullBlackFlag = dialogPullBlackFlag;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, component);
  }

  public static DialogLoginOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_login_out, or the cast fails.
    return (DialogLoginOutBinding)bind(component, view, R.layout.dialog_login_out);
  }
}
