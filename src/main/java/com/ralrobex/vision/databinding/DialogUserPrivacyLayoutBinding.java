/*
 * Wraps the dialog_user_privacy_layout layout in a typed holder for its title, content, agree and
 * disagree views. The agree control is a RoundTextView from the shared widget library and the
 * other three are plain TextViews. The inflate overloads build the view tree from the layout
 * resource, and bind attaches to a view tree inflated elsewhere. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated variants, so both routes end
 * in the same ViewDataBinding call.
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

public abstract class DialogUserPrivacyLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView dialogUserPrivacyAgree;

  @NonNull
  public final TextView dialogUserPrivacyContent;

  @NonNull
  public final TextView dialogUserPrivacyDisagree;

  @NonNull
  public final TextView dialogUserPrivacyTitle;

  /**
   * The four view references arrive already resolved and are kept in final fields. They therefore
   * stay fixed for the life of the binding, even if the views are later removed from the
   * hierarchy.
   */
  protected DialogUserPrivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView dialogUserPrivacyAgree, TextView dialogUserPrivacyContent,
      TextView dialogUserPrivacyDisagree, TextView dialogUserPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUserPrivacyAgree = dialogUserPrivacyAgree;
    this.dialogUserPrivacyContent = dialogUserPrivacyContent;
    this.dialogUserPrivacyDisagree = dialogUserPrivacyDisagree;
    this.dialogUserPrivacyTitle = dialogUserPrivacyTitle;
  }

  @NonNull
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_privacy_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserPrivacyLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_privacy_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserPrivacyLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_privacy_layout, null, false, component);
  }

  public static DialogUserPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUserPrivacyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and the layout id last to the base bind. The result is cast to
    // this type, which relies on the layout id to select the matching binding class.
    return (DialogUserPrivacyLayoutBinding)bind(component, view, R.layout.dialog_user_privacy_layout);
  }
}
