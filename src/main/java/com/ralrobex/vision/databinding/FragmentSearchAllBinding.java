/*
 * Gives typed access to rvAll, the only view field of fragment_search_all. The inflate overloads
 * build a new tree from that layout, and the bind overloads wrap an existing one. Either way,
 * ViewDataBinding creates the concrete binding, which passes rvAll to the protected constructor to
 * be assigned once.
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

public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAll;

  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAll = rvAll;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is detached.
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the static bind down to this type.
    return (FragmentSearchAllBinding)bind(component, view, R.layout.fragment_search_all);
  }
}
