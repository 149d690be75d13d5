/*
 * Exposes the single X5WebView of the fragment_info_common layout as a final field. The static
 * inflate and bind methods pass that layout's id through ViewDataBinding, which returns the
 * subclass mapped to it. That subclass supplies the web view when it is built.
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
import com.cybevia.android.lib_common.widget.web.X5WebView;

public abstract class FragmentInfoCommonBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView fragmentInfoCommonWeb;

  /**
   * A subclass passes the web view it found in the inflated tree, and the field keeps it for the
   * binding's lifetime.
   */
  protected FragmentInfoCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView fragmentInfoCommonWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInfoCommonWeb = fragmentInfoCommonWeb;
  }

  @NonNull
  public static FragmentInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_info_common id selects which binding inflateInternal builds.
    return ViewDataBinding.<FragmentInfoCommonBinding>inflateInternal(inflater, R.layout.fragment_info_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCommonBinding>inflateInternal(inflater, R.layout.fragment_info_common, null, false, component);
  }

  /**
   * Binds a tree already inflated from fragment_info_common instead of inflating anew.
   */
  public static FragmentInfoCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FragmentInfoCommonBinding)bind(component, view, R.layout.fragment_info_common);
  }
}
