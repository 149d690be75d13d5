/*
 * Wraps the fragment_eye_focus_all layout in a typed binding that exposes a SmartRefreshLayout and
 * a RecyclerView. The inflate overloads build the view tree from the layout resource, and the bind
 * overloads attach to a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component, so both paths end at ViewDataBinding with the layout id
 * fixed here.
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

public abstract class FragmentEyeFocusAllBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAll;

  /**
   * Both view references are resolved before this runs and are assigned once, so refresh and rvAll
   * never change afterwards.
   */
  protected FragmentEyeFocusAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvAll = rvAll;
  }

  @NonNull
  public static FragmentEyeFocusAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged. When attachToRoot is true and root is
    // non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_focus_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeFocusAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeFocusAllBinding>inflateInternal(inflater, R.layout.fragment_eye_focus_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeFocusAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_focus_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeFocusAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeFocusAllBinding>inflateInternal(inflater, R.layout.fragment_eye_focus_all, null, false, component);
  }

  public static FragmentEyeFocusAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEyeFocusAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and casting narrows it to this type for the
    // fragment_eye_focus_all layout.
    return (FragmentEyeFocusAllBinding)bind(component, view, R.layout.fragment_eye_focus_all);
  }
}
