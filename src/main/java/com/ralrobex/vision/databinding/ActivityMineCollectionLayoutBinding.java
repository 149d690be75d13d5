/*
 * Holds the collection screen's back button, toolbar, refresh container and RecyclerView as final
 * fields set once by a subclass constructor. The static inflate overloads create the tree from
 * activity_mine_collection_layout, while the bind overloads attach to a tree that already exists;
 * both converge on ViewDataBinding helpers, with DataBindingUtil's default component supplied when
 * the caller gives none.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineCollectionBackIv;

  @NonNull
  public final ConstraintLayout mineCollectionToolbarCl;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollect;

  /**
   * The views arrive already resolved from the inflated tree, so nothing here searches the
   * hierarchy.
   */
  protected ActivityMineCollectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mineCollectionBackIv,
      ConstraintLayout mineCollectionToolbarCl, SmartRefreshLayout refresh,
      RecyclerView rvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCollectionBackIv = mineCollectionBackIv;
    this.mineCollectionToolbarCl = mineCollectionToolbarCl;
    this.refresh = refresh;
    this.rvCollect = rvCollect;
  }

  @NonNull
  public static ActivityMineCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectionLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal call as above but with a null parent and no attach.
    return ViewDataBinding.<ActivityMineCollectionLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_collection_layout, null, false, component);
  }

  @NonNull
  public static ActivityMineCollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind reuses the view's existing tree; the layout id and the cast both assume the view came
    // from this layout.
    return (ActivityMineCollectionLayoutBinding)bind(component, view, R.layout.activity_mine_collection_layout);
  }
}
