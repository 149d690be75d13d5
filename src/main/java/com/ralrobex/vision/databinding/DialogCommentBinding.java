/*
 * Gives the comment dialog's layout a binding with two public final fields: the text input and the
 * release button. The static factories either inflate R.layout.dialog_comment or wrap a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The subclass maps the tree and passes the two views into the protected constructor.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.android.lib_common.widget.round.RoundButton;
import com.ralrobex.vision.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
  /**
   * Holds the view with id et_comment. Reading and clearing its text is left to calling code.
   */
  @NonNull
  public final EditText etComment;

  /**
   * Holds the view with id rbt_release. Click handling has to be attached by the caller.
   */
  @NonNull
  public final RoundButton rbtRelease;

  /**
   * The argument order is input first, then button, matching the subclass's slots 1 and 2.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, RoundButton rbtRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.rbtRelease = rbtRelease;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether root receives the
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It takes the component as an Object and passes it straight to
    // inflateInternal without any type check.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits a tree that is later handed to a
    // dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated. It behaves like the four-argument overload with a null root and false.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which depends on the layout id mapping to this class's subclass.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
