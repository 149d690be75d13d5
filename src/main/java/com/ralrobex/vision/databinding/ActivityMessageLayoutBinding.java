/*
 * Gives typed, non-null access to the seven views of the message screen so callers skip
 * findViewById. The static inflate and bind methods are the entry points: the short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which hand this layout's
 * resource id to the ViewDataBinding helpers, and the concrete subclass for the layout fills the
 * final fields through the protected constructor.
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

import com.ralrobex.vision.R;

public abstract class ActivityMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineMessageBackIv;

  @NonNull
  public final TextView mineMessageGetPraise;

  @NonNull
  public final View mineMessageGetPraiseLine;

  @NonNull
  public final TextView mineMessageReplyMe;

  @NonNull
  public final TextView mineMessageSystemNotification;

  @NonNull
  public final TextView mineMessageTitle;

  @NonNull
  public final ConstraintLayout mineMessageToolbarCl;

  /**
   * A subclass supplies the views found in the inflated tree; _localFieldCount tells the parent
   * how many observable fields it will track.
   */
  protected ActivityMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineMessageBackIv, TextView mineMessageGetPraise, View mineMessageGetPraiseLine,
      TextView mineMessageReplyMe, TextView mineMessageSystemNotification, TextView mineMessageTitle,
      ConstraintLayout mineMessageToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineMessageBackIv = mineMessageBackIv;
    this.mineMessageGetPraise = mineMessageGetPraise;
    this.mineMessageGetPraiseLine = mineMessageGetPraiseLine;
    this.mineMessageReplyMe = mineMessageReplyMe;
    this.mineMessageSystemNotification = mineMessageSystemNotification;
    this.mineMessageTitle = mineMessageTitle;
    this.mineMessageToolbarCl = mineMessageToolbarCl;
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree comes back detached, and its root's XML layout params
    // have no parent to resolve against.
    return ViewDataBinding.<ActivityMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_message_layout, null, false, component);
  }

  @NonNull
  public static ActivityMessageLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on the view having come from
    // activity_message_layout.
    return (ActivityMessageLayoutBinding)bind(component, view, R.layout.activity_message_layout);
  }
}
