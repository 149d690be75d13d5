/*
 * Gives typed access to five views of the fragment_video_layout layout, among them a
 * SmartRefreshLayout and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The overloads without a component argument
 * first fetch DataBindingUtil.getDefaultComponent() and pass it on. bind wraps a view tree that
 * was already inflated from the same layout. The view fields are final and are set once through
 * the protected constructor, so they are ready as soon as inflate or bind returns.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  protected FragmentVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, SmartRefreshLayout refresh, RecyclerView rv, View topView,
      TextView tvTitle) {
    // The base class must be built first. It keeps the root view, the component and the count of
    // observable fields, and the view references are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the view is added to root during inflation.
   */
  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form. Passing null here skips whatever default component
    // DataBindingUtil holds, unlike the shorter overloads.
    return ViewDataBinding.<FragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_layout, null, false, component);
  }

  public static FragmentVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_video_layout. The cast only
    // holds when the view really came from that layout.
    return (FragmentVideoLayoutBinding)bind(component, view, R.layout.fragment_video_layout);
  }
}
