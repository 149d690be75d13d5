/*
 * Gives typed access to four views of the activity_eye_foces_all layout: a title-bar
 * ConstraintLayout, a back ImageView, a MagicIndicator tab strip and a ViewPager. The class is
 * abstract and only stores these references. Its static inflate and bind methods create or attach
 * the layout through ViewDataBinding, and a concrete subclass passes the views to the protected
 * constructor.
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

public abstract class ActivityEyeFocesAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Only a subclass can call this. _localFieldCount goes to ViewDataBinding, which sizes its table
   * of observed fields from it; each view is then stored once into its final field.
   */
  protected ActivityEyeFocesAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTitle, ImageView ivBack, MagicIndicator tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityEyeFocesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeFocesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to it. attachToRoot
    // decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<ActivityEyeFocesAllBinding>inflateInternal(inflater, R.layout.activity_eye_foces_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyeFocesAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and the XML root's layout parameters
    // have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeFocesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEyeFocesAllBinding>inflateInternal(inflater, R.layout.activity_eye_foces_all, null, false, component);
  }

  @NonNull
  public static ActivityEyeFocesAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyeFocesAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of activity_eye_foces_all, and the library result
    // is cast to this type.
    return (ActivityEyeFocesAllBinding)bind(component, view, R.layout.activity_eye_foces_all);
  }
}
