/*
 * Exposes the message list screen's views, among them a SmartRefreshLayout and a RecyclerView, as
 * final non-null fields. Callers inflate or bind through the static methods; each path ends in a
 * ViewDataBinding helper with R.layout.activity_message_list_layout, and the subclass for that
 * layout fills the fields via the protected constructor before returning.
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

public abstract class ActivityMessageListLayoutBinding extends ViewDataBinding {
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
   * Each argument is stored unchanged; the fields are final, so the set of views is fixed for the
   * binding's lifetime.
   */
  protected ActivityMessageListLayoutBinding(Object _bindingComponent, View _root,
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
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the generic parameter only
    // types the result.
    return ViewDataBinding.<ActivityMessageListLayoutBinding>inflateInternal(inflater, R.layout.activity_message_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMessageListLayoutBinding>inflateInternal(inflater, R.layout.activity_message_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityMessageListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout; the cast assumes the view came
    // from activity_message_list_layout.
    return (ActivityMessageListLayoutBinding)bind(component, view, R.layout.activity_message_list_layout);
  }
}
