/*
 * Declares the login layout's binding type: twelve public final view fields filled once by the
 * subclass constructor, plus static factories that either inflate R.layout.activity_login or bind
 * an already inflated view. The short inflate and bind overloads fetch the default
 * DataBindingComponent from DataBindingUtil and forward to the deprecated Object-typed overloads.
 * Those overloads do the work through ViewDataBinding's inflateInternal or bind. Callers get the
 * concrete binding but see it only through these fields.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.ralrobex.vision.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBackIv;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ImageView loginLogoIv;

  @NonNull
  public final EditText loginMobileEt;

  @NonNull
  public final View loginMobileEtLine;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final RoundTextView loginRtv;

  @NonNull
  public final EditText loginSmsCodeEt;

  @NonNull
  public final View loginSmsCodeEtLine;

  @NonNull
  public final RoundTextView loginSmsCodeRtv;

  @NonNull
  public final ConstraintLayout loginToolbarCl;

  @NonNull
  public final TextView loginUserPrivacy;

  /**
   * The subclass passes views in this exact parameter order, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBackIv,
      CheckBox loginCheckBox,
      ImageView loginLogoIv,
      EditText loginMobileEt,
      View loginMobileEtLine,
      TextView loginPrivacy,
      RoundTextView loginRtv,
      EditText loginSmsCodeEt,
      View loginSmsCodeEtLine,
      RoundTextView loginSmsCodeRtv,
      ConstraintLayout loginToolbarCl,
      TextView loginUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBackIv = loginBackIv;
    this.loginCheckBox = loginCheckBox;
    this.loginLogoIv = loginLogoIv;
    this.loginMobileEt = loginMobileEt;
    this.loginMobileEtLine = loginMobileEtLine;
    this.loginPrivacy = loginPrivacy;
    this.loginRtv = loginRtv;
    this.loginSmsCodeEt = loginSmsCodeEt;
    this.loginSmsCodeEtLine = loginSmsCodeEtLine;
    this.loginSmsCodeRtv = loginSmsCodeRtv;
    this.loginToolbarCl = loginToolbarCl;
    this.loginUserPrivacy = loginUserPrivacy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_login. With attachToRoot true the inflated tree
    // is added under root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against activity_login and narrows it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
