/*
 * Gives typed access to the views of the activity_about_layout resource through Android data
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The returned object is a concrete subclass whose
 * constructor receives the views already found and stores them in the final fields below.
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

import com.ralrobex.vision.R;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineAboutBackIv;

  @NonNull
  public final ImageView mineAboutLogo;

  @NonNull
  public final TextView mineAboutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout mineAboutToolbarCl;

  @NonNull
  public final TextView mineAboutUserAgreement;

  @NonNull
  public final TextView mineAboutVersion;

  /**
   * The int passed to super is the number of observable local fields the binding tracks; each view
   * is stored exactly as given.
   */
  protected ActivityAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineAboutBackIv, ImageView mineAboutLogo, TextView mineAboutPrivacyPolicy,
      ConstraintLayout mineAboutToolbarCl, TextView mineAboutUserAgreement,
      TextView mineAboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAboutBackIv = mineAboutBackIv;
    this.mineAboutLogo = mineAboutLogo;
    this.mineAboutPrivacyPolicy = mineAboutPrivacyPolicy;
    this.mineAboutToolbarCl = mineAboutToolbarCl;
    this.mineAboutUserAgreement = mineAboutUserAgreement;
    this.mineAboutVersion = mineAboutVersion;
  }

  /**
   * Inflates and returns the binding; when attachToRoot is true, the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used even when attachToRoot is false, so the layout's own layout parameters are
    // resolved against that parent.
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is attached nowhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, R.layout.activity_about_layout, null, false, component);
  }

  public static ActivityAboutLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast in the overload below assumes the
    // view came from activity_about_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutLayoutBinding)bind(component, view, R.layout.activity_about_layout);
  }
}
