/*
 * Exposes the test layout's two id'd views, a back ImageView and an HtmlTextView, as final public
 * fields. The static factories either inflate R.layout.activity_test_layout or wrap a view already
 * inflated from it. The field values arrive through the protected constructor, which the subclass
 * calls after mapping the view tree. Callers can then read ivBack and testHtmlTextView directly
 * instead of calling findViewById. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityTestLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view with id iv_back. It is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the view with id test_html_text_view. The subclass's executeBindings writes nothing to
   * it, so any HTML content has to be set from calling code.
   */
  @NonNull
  public final HtmlTextView testHtmlTextView;

  /**
   * The subclass supplies both views already cast from its bindings array, so no lookup happens
   * here.
   */
  protected ActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      HtmlTextView testHtmlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.testHtmlTextView = testHtmlTextView;
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether the inflated tree is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_test_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestLayoutBinding>inflateInternal(inflater, R.layout.activity_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, then returns the binding whose getRoot() is the
    // new LinearLayout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_test_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestLayoutBinding>inflateInternal(inflater, R.layout.activity_test_layout, null, false, component);
  }

  public static ActivityTestLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one. The view must come from
    // activity_test_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this class's subclass.
    return (ActivityTestLayoutBinding)bind(component, view, R.layout.activity_test_layout);
  }
}
