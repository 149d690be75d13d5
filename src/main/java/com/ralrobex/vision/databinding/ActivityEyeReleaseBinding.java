/*
 * Gives typed access to four views of the activity_eye_release layout: a title-bar
 * ConstraintLayout, a back ImageView, a MagicIndicator tab strip and a ViewPager named vpRelease.
 * The class is abstract and only stores these references. Its static inflate and bind methods
 * create or attach the layout through ViewDataBinding, and a concrete subclass passes the views to
 * the protected constructor.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.vision.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityEyeReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager vpRelease;

  /**
   * Only a subclass can call this. _localFieldCount sizes ViewDataBinding's observer table, and
   * each view is stored once into its final field.
   */
  protected ActivityEyeReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTitle, ImageView ivBack, MagicIndicator tabLayout, ViewPager vpRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vpRelease = vpRelease;
  }

  @NonNull
  public static ActivityEyeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_eye_release and returns the binding tied to it. root may
    // be null, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityEyeReleaseBinding>inflateInternal(inflater, R.layout.activity_eye_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays unattached and the root's XML layout parameters are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEyeReleaseBinding>inflateInternal(inflater, R.layout.activity_eye_release, null, false, component);
  }

  @NonNull
  public static ActivityEyeReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of activity_eye_release, and the library's result
    // is cast to this type.
    return (ActivityEyeReleaseBinding)bind(component, view, R.layout.activity_eye_release);
  }
}
