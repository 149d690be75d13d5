/*
 * Holds typed, final references to the views of the app_update_layout resource, and provides
 * static factories that inflate that layout or attach to a view that is already inflated. The
 * short inflate and bind overloads fetch DataBindingUtil's default component and pass it to their
 * deprecated counterparts. Those counterparts hand R.layout.app_update_layout to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. Each view field is assigned once, in
 * the constructor.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class AppUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final RoundTextView tvUpdate;

  @NonNull
  public final RoundTextView tvVersionCode;

  /**
   * A subclass must pass the eight views in exactly this parameter order, because the constructor
   * assigns them by position. The binding component, root view and count of observed fields go to
   * ViewDataBinding first.
   */
  protected AppUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClose, LinearLayout llContent, ProgressBar pro, RelativeLayout relBar,
      TextView tvContent, TextView tvJindu, RoundTextView tvUpdate, RoundTextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.llContent = llContent;
    this.pro = pro;
    this.relBar = relBar;
    this.tvContent = tvContent;
    this.tvJindu = tvJindu;
    this.tvUpdate = tvUpdate;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.<AppUpdateLayoutBinding>inflateInternal(inflater, R.layout.app_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the new view gets no parent layout parameters and
    // is attached nowhere.
    return ViewDataBinding.<AppUpdateLayoutBinding>inflateInternal(inflater, R.layout.app_update_layout, null, false, component);
  }

  public static AppUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an app_update_layout inflation.
    return (AppUpdateLayoutBinding)bind(component, view, R.layout.app_update_layout);
  }
}
