/*
 * Gives typed access to the four views of activity_info_img_layout: a ViewPager2, a number
 * TextView, and two plain Views. Instances come from the inflate overloads or from bind on an
 * existing tree. The overloads pass the layout id and a binding component to the data binding
 * library, and the shorter ones fill in the default component.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrobex.vision.R;

public abstract class ActivityInfoImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvNum;

  /**
   * vBack and vDown are plain Views, so only generic View methods such as click listeners and
   * visibility are available without a cast.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final View vDown;

  /**
   * The view arguments must come in this order. Each one is stored once in a final field.
   */
  protected ActivityInfoImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TextView tvNum, View vBack, View vDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tvNum = tvNum;
    this.vBack = vBack;
    this.vDown = vDown;
  }

  @NonNull
  public static ActivityInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInfoImgLayoutBinding>inflateInternal(inflater, R.layout.activity_info_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityInfoImgLayoutBinding>inflateInternal(inflater, R.layout.activity_info_img_layout, null, false, component);
  }

  public static ActivityInfoImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityInfoImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated from this layout, and creates no new views.
    return (ActivityInfoImgLayoutBinding)bind(component, view, R.layout.activity_info_img_layout);
  }
}
