/*
 * Gives the user-agreement/privacy layout a binding that exposes five id'd views as public final
 * fields: a back image, a progress bar, a title text, a toolbar ConstraintLayout and a web view.
 * The static inflate overloads create the tree from R.layout.activity_user_agree_privacy_layout.
 * The bind overloads wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass maps the views and passes them into the
 * protected constructor in the fixed parameter order. No data is ever bound to these views, so
 * callers drive them directly through the fields.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.android.lib_common.widget.web.X5WebView;
import com.ralrobex.vision.R;

public abstract class ActivityUserAgreePrivacyLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view with id user_agree_privacy_back_iv. It is non-null once construction ends.
   */
  @NonNull
  public final ImageView userAgreePrivacyBackIv;

  /**
   * Holds the view with id user_agree_privacy_progress. Its progress and visibility are left
   * entirely to calling code.
   */
  @NonNull
  public final ProgressBar userAgreePrivacyProgress;

  /**
   * Holds the view with id user_agree_privacy_title. The binding never writes text to it.
   */
  @NonNull
  public final TextView userAgreePrivacyTitle;

  /**
   * Holds the view with id user_agree_privacy_toolbar_cl. It is the ConstraintLayout that the
   * back, title and progress views are mapped alongside.
   */
  @NonNull
  public final ConstraintLayout userAgreePrivacyToolbarCl;

  /**
   * Holds the view with id user_agree_privacy_web. Loading content into it is up to the caller.
   */
  @NonNull
  public final X5WebView userAgreePrivacyWeb;

  /**
   * The parameter order is back image, progress, title, toolbar, web. The subclass must pass its
   * cast array slots in exactly this order.
   */
  protected ActivityUserAgreePrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userAgreePrivacyBackIv,
      ProgressBar userAgreePrivacyProgress,
      TextView userAgreePrivacyTitle,
      ConstraintLayout userAgreePrivacyToolbarCl,
      X5WebView userAgreePrivacyWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAgreePrivacyBackIv = userAgreePrivacyBackIv;
    this.userAgreePrivacyProgress = userAgreePrivacyProgress;
    this.userAgreePrivacyTitle = userAgreePrivacyTitle;
    this.userAgreePrivacyToolbarCl = userAgreePrivacyToolbarCl;
    this.userAgreePrivacyWeb = userAgreePrivacyWeb;
  }

  @NonNull
  public static ActivityUserAgreePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a null root with attachToRoot false yields a
    // detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_agree_privacy_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserAgreePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreePrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_user_agree_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_agree_privacy_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserAgreePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreePrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_user_agree_privacy_layout, null, false, component);
  }

  public static ActivityUserAgreePrivacyLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_user_agree_privacy_layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserAgreePrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, which depends on the layout id mapping to this class's
    // subclass.
    return (ActivityUserAgreePrivacyLayoutBinding)bind(component, view, R.layout.activity_user_agree_privacy_layout);
  }
}
