/*
 * Exposes the two RoundTextView children of dialog_delete_comment_layout as final fields, and
 * offers inflate and bind factories for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, which builds the concrete binding.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class DialogDeleteCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView dialogCancelRtv;

  @NonNull
  public final RoundTextView dialogDeleteRtv;

  /**
   * The cancel view is the first view parameter and the delete view the second. A subclass must
   * keep this order or the two fields will be swapped.
   */
  protected DialogDeleteCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView dialogCancelRtv, RoundTextView dialogDeleteRtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelRtv = dialogCancelRtv;
    this.dialogDeleteRtv = dialogDeleteRtv;
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller only chooses the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogDeleteCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_delete_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, which suits content that is handed to a dialog afterwards.
    return ViewDataBinding.<DialogDeleteCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_delete_comment_layout, null, false, component);
  }

  public static DialogDeleteCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_delete_comment_layout, or the cast to this type fails.
    return (DialogDeleteCommentLayoutBinding)bind(component, view, R.layout.dialog_delete_comment_layout);
  }
}
