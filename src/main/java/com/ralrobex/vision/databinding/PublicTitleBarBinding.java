/*
 * Binds the views of the public_title_bar layout so callers reach them through typed fields
 * instead of lookups by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.public_title_bar; the shorter overloads only supply DataBindingUtil's default component
 * and, in the one-argument form, a null parent. The bind pair wraps a view tree that was already
 * inflated from that layout. The class is abstract, so callers get instances only from these
 * factories.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;

public abstract class PublicTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListener;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView topTitleAttention;

  @NonNull
  public final ConstraintLayout topTitleBar;

  @NonNull
  public final RoundedImageView topTitleHeadImg;

  @NonNull
  public final TextView topTitleName;

  /**
   * Keeps the child views in final fields, so each field refers to the same view for the life of
   * the binding. The first three arguments go unchanged to ViewDataBinding.
   */
  protected PublicTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivListener, ImageView ivMore, ImageView ivVolume,
      ImageView topTitleAttention, ConstraintLayout topTitleBar, RoundedImageView topTitleHeadImg,
      TextView topTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivListener = ivListener;
    this.ivMore = ivMore;
    this.ivVolume = ivVolume;
    this.topTitleAttention = topTitleAttention;
    this.topTitleBar = topTitleBar;
    this.topTitleHeadImg = topTitleHeadImg;
    this.topTitleName = topTitleName;
  }

  @NonNull
  public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicTitleBarBinding>inflateInternal(inflater, R.layout.public_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that gets no layout parameters from a
    // parent, so the caller must add it to a container itself.
    return ViewDataBinding.<PublicTitleBarBinding>inflateInternal(inflater, R.layout.public_title_bar, null, false, component);
  }

  public static PublicTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view, so view should be the root of a
    // public_title_bar tree.
    return (PublicTitleBarBinding)bind(component, view, R.layout.public_title_bar);
  }
}
