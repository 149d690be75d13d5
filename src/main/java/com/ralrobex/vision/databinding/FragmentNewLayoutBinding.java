/*
 * Gives typed access to the nine views of fragment_new_layout, including a ViewPager, a
 * MagicIndicator, a TextBanner and several round containers from the common library. Callers get
 * an instance from the inflate overloads, which build the tree from the layout, or from bind,
 * which wraps an existing tree. In both cases ViewDataBinding creates the concrete subclass, which
 * assigns each final field once through the protected constructor. The class holds no state beyond
 * those view references.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;
import com.cybevia.android.lib_common.widget.textbanner.TextBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewLayoutBinding extends ViewDataBinding {
  /**
   * conHome is the layout's root view; the concrete binding passes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout conHome;

  @NonNull
  public final RoundConstraintLayout conTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final RoundLinearLayout lineSearch;

  @NonNull
  public final LinearLayout lineTitle;

  /**
   * Typed as MagicIndicator rather than a Material TabLayout, so only MagicIndicator methods are
   * available on it without a cast.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextBanner tvHint;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in field name order, while the concrete binding reads them from unrelated slots.
   * For example, ivMore comes from slot 7 and ivName from slot 2.
   */
  protected FragmentNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conHome, RoundConstraintLayout conTop, ImageView ivMore, ImageView ivName,
      RoundLinearLayout lineSearch, LinearLayout lineTitle, MagicIndicator tabLayout,
      TextBanner tvHint, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conHome = conHome;
    this.conTop = conTop;
    this.ivMore = ivMore;
    this.ivName = ivName;
    this.lineSearch = lineSearch;
    this.lineTitle = lineTitle;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned root is detached.
    return ViewDataBinding.<FragmentNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_layout, null, false, component);
  }

  public static FragmentNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the static bind down to this type.
    return (FragmentNewLayoutBinding)bind(component, view, R.layout.fragment_new_layout);
  }
}
