/*
 * Wraps the fragment_eye_recommend layout in a typed binding that exposes a SmartRefreshLayout
 * named refresh and a RecyclerView named rv. The inflate overloads create the tree from the
 * layout, and bind attaches to an existing tree. Each overload without a component forwards
 * DataBindingUtil's default component to the deprecated variant.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEyeRecommendBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The two views are resolved before construction. They are kept in final fields once the base
   * class has set up the root view and the observed-field count.
   */
  protected FragmentEyeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentEyeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeRecommendBinding>inflateInternal(inflater, R.layout.fragment_eye_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with no parent and attachToRoot false, so the
    // root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeRecommendBinding>inflateInternal(inflater, R.layout.fragment_eye_recommend, null, false, component);
  }

  public static FragmentEyeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEyeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, passed last, selects this layout's binding, and the cast narrows the general
    // result to this type.
    return (FragmentEyeRecommendBinding)bind(component, view, R.layout.fragment_eye_recommend);
  }
}
