/*
 * Holds final references to three views of the fragment_focus layout: a plain View, a LinearLayout
 * and a RecyclerView. Instances come from the static inflate and bind methods, which pass the
 * fragment_focus layout id through ViewDataBinding so the data binding library builds the subclass
 * mapped to that layout.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;

public abstract class FragmentFocusBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineFocusMore;

  @NonNull
  public final RecyclerView rvFocus;

  /**
   * Only a subclass calls this, passing the views already found in the inflated tree. The fields
   * are final, so they keep these references for the binding's lifetime.
   */
  protected FragmentFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout lineFocusMore, RecyclerView rvFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineFocusMore = lineFocusMore;
    this.rvFocus = rvFocus;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal creates.
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_focus.
   */
  public static FragmentFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (FragmentFocusBinding)bind(component, view, R.layout.fragment_focus);
  }
}
