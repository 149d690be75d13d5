/*
 * Gives typed access to the four views of the activity_eye_release_visible layout: an ImageView, a
 * RoundButton, a RecyclerView and a ConstraintLayout. Callers get an instance from an inflate
 * overload, or from bind on a view tree that already exists. Each short overload adds the
 * library's default binding component and passes the call on to a longer overload. The longer ones
 * give the layout id to the data binding library, which builds the concrete subclass for that
 * layout.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundButton;

public abstract class ActivityEyeReleaseVisibleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundButton rbtComplete;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The views come in already found in the inflated tree, and the constructor only stores them.
   * Because the fields are final, each one points at the same view for as long as the binding
   * lives. _localFieldCount is the number of observable fields that the concrete subclass tracks.
   */
  protected ActivityEyeReleaseVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundButton rbtComplete, RecyclerView rvSelect, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbtComplete = rbtComplete;
    this.rvSelect = rvSelect;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEyeReleaseVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEyeReleaseVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityEyeReleaseVisibleBinding>inflateInternal(inflater, R.layout.activity_eye_release_visible, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyeReleaseVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEyeReleaseVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityEyeReleaseVisibleBinding>inflateInternal(inflater, R.layout.activity_eye_release_visible, null, false, component);
  }

  public static ActivityEyeReleaseVisibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityEyeReleaseVisibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that is already inflated, so no new views are made; the layout id tells the
    // library which binding class to build.
    return (ActivityEyeReleaseVisibleBinding)bind(component, view, R.layout.activity_eye_release_visible);
  }
}
