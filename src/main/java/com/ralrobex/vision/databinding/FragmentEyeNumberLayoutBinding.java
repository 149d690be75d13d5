/*
 * Wraps the fragment_eye_number_layout layout in a typed binding that exposes an ImageView, a
 * MagicIndicator, a plain View and a ViewPager. Instances come either from the inflate overloads,
 * which build the layout, or from bind on an existing view tree. The overloads without a component
 * argument forward DataBindingUtil's default component to their deprecated counterparts.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.vision.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentEyeNumberLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is an indicator from the MagicIndicator library rather than a platform widget. It is only
   * held here; any link to viewpager must be made by the code using this binding.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The base constructor runs first, then the four views are stored in final fields in parameter
   * order.
   */
  protected FragmentEyeNumberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, MagicIndicator tabLayout, View topView,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentEyeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_number_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeNumberLayoutBinding>inflateInternal(inflater, R.layout.fragment_eye_number_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_number_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are generated for the root view, and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentEyeNumberLayoutBinding>inflateInternal(inflater, R.layout.fragment_eye_number_layout, null, false, component);
  }

  public static FragmentEyeNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEyeNumberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the fragment_eye_number_layout id.
    return (FragmentEyeNumberLayoutBinding)bind(component, view, R.layout.fragment_eye_number_layout);
  }
}
