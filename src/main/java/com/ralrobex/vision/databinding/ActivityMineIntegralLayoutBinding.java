/*
 * Gives typed access to the six views of the activity_mine_integral_layout resource. They are two
 * TextViews, two ImageViews, a RecyclerView and a toolbar ConstraintLayout. The static inflate
 * overloads build a new view tree from that layout id, and the bind overloads wrap a tree that was
 * inflated earlier. Both paths go through ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is passed. The view references
 * are final, so a binding stays tied to the one tree it was created for.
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

public abstract class ActivityMineIntegralLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineIntegral;

  @NonNull
  public final ImageView mineIntegralBackIv;

  @NonNull
  public final ImageView mineIntegralBg;

  @NonNull
  public final TextView mineIntegralFlag;

  @NonNull
  public final RecyclerView mineIntegralRv;

  @NonNull
  public final ConstraintLayout mineIntegralToolbarCl;

  /**
   * Views arrive in the order of these parameters, and each is stored in the field of the same
   * name. A subclass that passes them in another order would wire the wrong view to a field, and
   * the casts would fail if the types differ.
   */
  protected ActivityMineIntegralLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mineIntegral, ImageView mineIntegralBackIv,
      ImageView mineIntegralBg, TextView mineIntegralFlag, RecyclerView mineIntegralRv,
      ConstraintLayout mineIntegralToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineIntegral = mineIntegral;
    this.mineIntegralBackIv = mineIntegralBackIv;
    this.mineIntegralBg = mineIntegralBg;
    this.mineIntegralFlag = mineIntegralFlag;
    this.mineIntegralRv = mineIntegralRv;
    this.mineIntegralToolbarCl = mineIntegralToolbarCl;
  }

  @NonNull
  public static ActivityMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. If attachToRoot is true, the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_mine_integral_layout fixes which resource is inflated. The component may
    // be null.
    return ViewDataBinding.<ActivityMineIntegralLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_integral_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view has no container layout parameters until
    // the caller attaches it.
    return ViewDataBinding.<ActivityMineIntegralLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_integral_layout, null, false, component);
  }

  public static ActivityMineIntegralLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineIntegralLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated tree instead of inflating a new one. The view is expected to be the root
    // of activity_mine_integral_layout.
    return (ActivityMineIntegralLayoutBinding)bind(component, view, R.layout.activity_mine_integral_layout);
  }
}
