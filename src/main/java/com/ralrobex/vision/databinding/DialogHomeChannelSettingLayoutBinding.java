/*
 * Provides final, typed references to the seven views of dialog_home_channel_setting_layout. These
 * are a FrameLayout content container, two ImageViews, two TextViews and two RoundTextViews. The
 * static factories inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.dialog_home_channel_setting_layout to ViewDataBinding and cast its result. The
 * constructor is the only place the view fields are assigned.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class DialogHomeChannelSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeChannelContentView;

  @NonNull
  public final ImageView homeChannelSettingClose;

  @NonNull
  public final TextView homeChannelSettingFlag;

  @NonNull
  public final TextView homeChannelSettingFlag2;

  @NonNull
  public final RoundTextView homeChannelSettingHome;

  @NonNull
  public final ImageView homeChannelSettingLogo;

  @NonNull
  public final RoundTextView homeChannelSettingRecommend;

  /**
   * The expected order is content view, close, flag, flag2, home, logo, recommend. This is not the
   * order in which the views are numbered in the layout, so a subclass must map each view to its
   * position here. Passing two ImageViews or two TextViews in swapped positions would compile but
   * bind the wrong widgets.
   */
  protected DialogHomeChannelSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout homeChannelContentView, ImageView homeChannelSettingClose,
      TextView homeChannelSettingFlag, TextView homeChannelSettingFlag2,
      RoundTextView homeChannelSettingHome, ImageView homeChannelSettingLogo,
      RoundTextView homeChannelSettingRecommend) {
    // The parent constructor takes the component, the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeChannelContentView = homeChannelContentView;
    this.homeChannelSettingClose = homeChannelSettingClose;
    this.homeChannelSettingFlag = homeChannelSettingFlag;
    this.homeChannelSettingFlag2 = homeChannelSettingFlag2;
    this.homeChannelSettingHome = homeChannelSettingHome;
    this.homeChannelSettingLogo = homeChannelSettingLogo;
    this.homeChannelSettingRecommend = homeChannelSettingRecommend;
  }

  @NonNull
  public static DialogHomeChannelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeChannelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. root only provides layout parameters unless attachToRoot asks to add
    // the tree to it.
    return ViewDataBinding.<DialogHomeChannelSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_home_channel_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeChannelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeChannelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<DialogHomeChannelSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_home_channel_setting_layout, null, false, component);
  }

  public static DialogHomeChannelSettingLayoutBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeChannelSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for the root view of dialog_home_channel_setting_layout, since the result is
    // cast to this type.
    return (DialogHomeChannelSettingLayoutBinding)bind(component, view, R.layout.dialog_home_channel_setting_layout);
  }
}
