/*
 * Binds the views of the public_user_top layout to typed fields: two ConstraintLayout sections,
 * each with its own name and description TextViews, plus an image, a RoundLinearLayout and a
 * TextView inside it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.public_user_top; the shorter ones fill in DataBindingUtil's default component and, in
 * the one-argument form, a null parent. bind wraps a tree that was already inflated from that
 * layout.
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
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

public abstract class PublicUserTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBackstage;

  @NonNull
  public final ConstraintLayout conUser;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final RoundLinearLayout lineAbort;

  @NonNull
  public final TextView tvAbort;

  @NonNull
  public final TextView tvPublicDesc;

  @NonNull
  public final TextView tvPublicDescBackstage;

  @NonNull
  public final TextView tvPublicName;

  @NonNull
  public final TextView tvPublicNameBackstage;

  /**
   * Stores each resolved view once in a final field. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected PublicUserTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBackstage, ConstraintLayout conUser, ImageView ivPublic,
      RoundLinearLayout lineAbort, TextView tvAbort, TextView tvPublicDesc,
      TextView tvPublicDescBackstage, TextView tvPublicName, TextView tvPublicNameBackstage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBackstage = conBackstage;
    this.conUser = conUser;
    this.ivPublic = ivPublic;
    this.lineAbort = lineAbort;
    this.tvAbort = tvAbort;
    this.tvPublicDesc = tvPublicDesc;
    this.tvPublicDescBackstage = tvPublicDescBackstage;
    this.tvPublicName = tvPublicName;
    this.tvPublicNameBackstage = tvPublicNameBackstage;
  }

  @NonNull
  public static PublicUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicUserTopBinding>inflateInternal(inflater, R.layout.public_user_top, root, attachToRoot, component);
  }

  @NonNull
  public static PublicUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root with no parent layout parameters, so the
    // caller must attach it to a container.
    return ViewDataBinding.<PublicUserTopBinding>inflateInternal(inflater, R.layout.public_user_top, null, false, component);
  }

  public static PublicUserTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicUserTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so view must come from
    // public_user_top.
    return (PublicUserTopBinding)bind(component, view, R.layout.public_user_top);
  }
}
