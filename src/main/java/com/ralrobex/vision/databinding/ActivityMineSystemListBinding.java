/*
 * Gives typed access to the five views of the activity_mine_system_list resource. They are a back
 * ImageView, a title TextView, a toolbar ConstraintLayout, a SmartRefreshLayout and a
 * RecyclerView. The field names use a mineMessageList prefix, while the layout id is
 * activity_mine_system_list. The inflate overloads build a new tree from that layout id, and the
 * bind overloads wrap one that exists. Each path goes through ViewDataBinding, adding
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineSystemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineMessageListBackIv;

  @NonNull
  public final TextView mineMessageListTitle;

  @NonNull
  public final ConstraintLayout mineMessageListToolbarCl;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * A subclass finds these five views in the inflated tree and passes them in field order.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityMineSystemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mineMessageListBackIv, TextView mineMessageListTitle,
      ConstraintLayout mineMessageListToolbarCl, SmartRefreshLayout refresh,
      RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineMessageListBackIv = mineMessageListBackIv;
    this.mineMessageListTitle = mineMessageListTitle;
    this.mineMessageListToolbarCl = mineMessageListToolbarCl;
    this.refresh = refresh;
    this.rvMessage = rvMessage;
  }

  @NonNull
  public static ActivityMineSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree is added to root. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_mine_system_list is fixed, so every instance returned has these five
    // views.
    return ViewDataBinding.<ActivityMineSystemListBinding>inflateInternal(inflater, R.layout.activity_mine_system_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets container layout parameters only once the
    // caller attaches it.
    return ViewDataBinding.<ActivityMineSystemListBinding>inflateInternal(inflater, R.layout.activity_mine_system_list, null, false, component);
  }

  public static ActivityMineSystemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSystemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_mine_system_list. The base result
    // is cast to this type.
    return (ActivityMineSystemListBinding)bind(component, view, R.layout.activity_mine_system_list);
  }
}
