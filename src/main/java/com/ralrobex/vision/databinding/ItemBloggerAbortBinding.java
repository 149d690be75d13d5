/*
 * Holds the image and two text views of the item_blogger_abort layout. The inflate and bind
 * overloads work the same way here as in the other bindings in this package. The forms that take
 * no component delegate with DataBindingUtil.getDefaultComponent(), and the forms that do take one
 * call the ViewDataBinding helpers directly with item_blogger_abort. Callers read ivHead, tvDesc
 * and tvName only after one of these factories returns.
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

import com.ralrobex.vision.R;

public abstract class ItemBloggerAbortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ItemBloggerAbortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBloggerAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the item needs layout parameters from its container, such as a list
    // row, while still leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloggerAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that takes a parent ends here. The helper inflates item_blogger_abort and returns
    // the binding created for its root.
    return ViewDataBinding.<ItemBloggerAbortBinding>inflateInternal(inflater, R.layout.item_blogger_abort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloggerAbortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloggerAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are lost. Prefer the
    // root-taking overload for list rows.
    return ViewDataBinding.<ItemBloggerAbortBinding>inflateInternal(inflater, R.layout.item_blogger_abort, null, false, component);
  }

  public static ItemBloggerAbortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloggerAbortBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_blogger_abort. A view from another layout does not yield this type,
    // and the cast would fail.
    return (ItemBloggerAbortBinding)bind(component, view, R.layout.item_blogger_abort);
  }
}
