/*
 * Holds typed references to the three views of fragment_new_item: a SmartRefreshLayout and two
 * RecyclerViews. Instances come from the static inflate overloads, which build the tree from that
 * layout, or from bind, which wraps a tree that already exists. ViewDataBinding creates the
 * concrete subclass, which fills the fields once through the constructor.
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

public abstract class FragmentNewItemBinding extends ViewDataBinding {
  /**
   * This SmartRefreshLayout is also the layout's root view, since the concrete binding passes slot
   * 0 for it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Arguments come in field name order, so rvHome precedes rvTab even though the concrete binding
   * reads them from slots 2 and 1.
   */
  protected FragmentNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvHome, RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvHome = rvHome;
    this.rvTab = rvTab;
  }

  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewItemBinding>inflateInternal(inflater, R.layout.fragment_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false yields a detached root view.
    return ViewDataBinding.<FragmentNewItemBinding>inflateInternal(inflater, R.layout.fragment_new_item, null, false, component);
  }

  public static FragmentNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the static bind down to this type.
    return (FragmentNewItemBinding)bind(component, view, R.layout.fragment_new_item);
  }
}
