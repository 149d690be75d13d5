/*
 * Binds the four views of item_mine_integral_layout: a plain View named itemMineIntegralLine and
 * three TextViews for time, title and value. Control runs from a static inflate or bind call,
 * through DataBindingUtil's default component or the supplied one, into the ViewDataBinding
 * helpers for this layout. Those helpers return an instance whose final fields already point into
 * the inflated tree. Nothing here sets text. Callers fill the three TextViews after obtaining the
 * binding.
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

import com.ralrobex.vision.R;

public abstract class ItemMineIntegralLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods, such as visibility, apply without a cast.
   */
  @NonNull
  public final View itemMineIntegralLine;

  @NonNull
  public final TextView itemMineIntegralTime;

  @NonNull
  public final TextView itemMineIntegralTitle;

  @NonNull
  public final TextView itemMineIntegralValue;

  protected ItemMineIntegralLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemMineIntegralLine, TextView itemMineIntegralTime,
      TextView itemMineIntegralTitle, TextView itemMineIntegralValue) {
    // Runs the base setup before the view references are stored, as Java requires for super.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMineIntegralLine = itemMineIntegralLine;
    this.itemMineIntegralTime = itemMineIntegralTime;
    this.itemMineIntegralTitle = itemMineIntegralTitle;
    this.itemMineIntegralValue = itemMineIntegralValue;
  }

  @NonNull
  public static ItemMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the container for layout parameters. Pass false when a RecyclerView adapter will
    // attach the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking paths meet here with item_mine_integral_layout fixed as the layout.
    return ViewDataBinding.<ItemMineIntegralLayoutBinding>inflateInternal(inflater, R.layout.item_mine_integral_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless. Match-parent sizes in the layout then have no container to
    // resolve against until the view is added somewhere.
    return ViewDataBinding.<ItemMineIntegralLayoutBinding>inflateInternal(inflater, R.layout.item_mine_integral_layout, null, false, component);
  }

  public static ItemMineIntegralLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineIntegralLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_mine_integral_layout view. A view from any other layout breaks the
    // cast.
    return (ItemMineIntegralLayoutBinding)bind(component, view, R.layout.item_mine_integral_layout);
  }
}
