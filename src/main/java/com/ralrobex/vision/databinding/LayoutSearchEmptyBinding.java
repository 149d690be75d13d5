/*
 * Binds the nine views of layout_search_empty, arranged as a history block and a hot block. Each
 * block has a ConstraintLayout, an icon and a title. The history block adds a TagFlowLayout and a
 * delete image. The hot block adds a RecyclerView. Control passes from a static inflate or bind
 * through a component, using DataBindingUtil.getDefaultComponent() by default, into
 * ViewDataBinding's helpers for this layout. The helpers return the binding with all fields
 * already set. Because the blocks are separate ConstraintLayouts, either one can be shown or
 * hidden on its own.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutSearchEmptyBinding extends ViewDataBinding {
  /**
   * Container of the history views. Changing its visibility affects the whole history block.
   */
  @NonNull
  public final ConstraintLayout conHistory;

  /**
   * Container of the hot-search views, which can be toggled apart from history.
   */
  @NonNull
  public final ConstraintLayout conHot;

  @NonNull
  public final ImageView ivHistorySearch;

  @NonNull
  public final ImageView ivHotSearch;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TagFlowLayout tagHistorySearch;

  /**
   * Declared as an ImageView despite its prefix, so treat it as an image, not text.
   */
  @NonNull
  public final ImageView tvHistoryDelete;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotTitle;

  protected LayoutSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conHistory, ConstraintLayout conHot, ImageView ivHistorySearch,
      ImageView ivHotSearch, RecyclerView rvHotSearch, TagFlowLayout tagHistorySearch,
      ImageView tvHistoryDelete, TextView tvHistoryTitle, TextView tvHotTitle) {
    // The base class is set up before the nine view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.conHistory = conHistory;
    this.conHot = conHot;
    this.ivHistorySearch = ivHistorySearch;
    this.ivHotSearch = ivHotSearch;
    this.rvHotSearch = rvHotSearch;
    this.tagHistorySearch = tagHistorySearch;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the container for layout parameters, with attachToRoot choosing who attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parent-taking calls for layout_search_empty.
    return ViewDataBinding.<LayoutSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent. Layout parameters come only from a later addView.
    return ViewDataBinding.<LayoutSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_search_empty, null, false, component);
  }

  public static LayoutSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing layout_search_empty view. Any other layout fails the cast.
    return (LayoutSearchEmptyBinding)bind(component, view, R.layout.layout_search_empty);
  }
}
