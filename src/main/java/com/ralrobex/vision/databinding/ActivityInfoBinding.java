/*
 * Gives typed access to the views of the activity_info layout and to two nested bindings for its
 * included layouts. The views include a SmartRefreshLayout, a CoordinatorLayout with an
 * AppBarLayout, a NestedScrollView, a VideoGsyPlayerView, two RecyclerViews, and several
 * ImageViews, TextViews and LinearLayouts. titleBar and top are bindings of their own rather than
 * views. The constructor registers each of them as contained, so a rebind that either child
 * requests goes through this binding. Instances are made through inflate or bind, which pass the
 * layout id and a binding component to the data binding library, and the library constructs the
 * concrete subclass.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrobex.vision.R;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout coordinatorAppBar;

  /**
   * This LinearLayout is the parent of the included public_user_top layout in the concrete
   * binding, so the top binding's root view sits inside it.
   */
  @NonNull
  public final LinearLayout coordinatorLl;

  @NonNull
  public final ConstraintLayout infoLoadText;

  @NonNull
  public final ImageView infoLoadTextIv;

  @NonNull
  public final NestedScrollView infoNsl;

  @NonNull
  public final LinearLayout infoNslChildLl;

  @NonNull
  public final ConstraintLayout infoRecommendNum;

  @NonNull
  public final SmartRefreshLayout infoSmartRefresh;

  @NonNull
  public final TextView infoVideoDesc;

  @NonNull
  public final ImageView ivCommendCollect;

  @NonNull
  public final ImageView ivCommendShare;

  @NonNull
  public final ImageView ivCommendSubmit;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout lineCommend;

  @NonNull
  public final LinearLayout lineCommendTitle;

  /**
   * Uses the RoundConstraintLayout container from the common library, so its own API is available
   * without a cast.
   */
  @NonNull
  public final RoundConstraintLayout rConComment;

  @NonNull
  public final RecyclerView rvAbort;

  @NonNull
  public final RecyclerView rvCommend;

  @Nullable
  public final PublicTitleBarBinding titleBar;

  /**
   * Binding for the included public_user_top layout. Its views are reached through its own fields,
   * not through this class.
   */
  @Nullable
  public final PublicUserTopBinding top;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Uses the app's own player view type, so player-specific calls can be made on this field
   * directly.
   */
  @NonNull
  public final VideoGsyPlayerView video;

  /**
   * The parameters must arrive in exactly this order, because the concrete subclass passes its
   * mapped slots positionally and every view here is only type-checked by the casts it makes.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, AppBarLayout coordinatorAppBar, LinearLayout coordinatorLl,
      ConstraintLayout infoLoadText, ImageView infoLoadTextIv, NestedScrollView infoNsl,
      LinearLayout infoNslChildLl, ConstraintLayout infoRecommendNum,
      SmartRefreshLayout infoSmartRefresh, TextView infoVideoDesc, ImageView ivCommendCollect,
      ImageView ivCommendShare, ImageView ivCommendSubmit, LinearLayout lineBottom,
      LinearLayout lineCommend, LinearLayout lineCommendTitle, RoundConstraintLayout rConComment,
      RecyclerView rvAbort, RecyclerView rvCommend, PublicTitleBarBinding titleBar,
      PublicUserTopBinding top, TextView tvRecommendNum, TextView tvTitle,
      VideoGsyPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.coordinatorAppBar = coordinatorAppBar;
    this.coordinatorLl = coordinatorLl;
    this.infoLoadText = infoLoadText;
    this.infoLoadTextIv = infoLoadTextIv;
    this.infoNsl = infoNsl;
    this.infoNslChildLl = infoNslChildLl;
    this.infoRecommendNum = infoRecommendNum;
    this.infoSmartRefresh = infoSmartRefresh;
    this.infoVideoDesc = infoVideoDesc;
    this.ivCommendCollect = ivCommendCollect;
    this.ivCommendShare = ivCommendShare;
    this.ivCommendSubmit = ivCommendSubmit;
    this.lineBottom = lineBottom;
    this.lineCommend = lineCommend;
    this.lineCommendTitle = lineCommendTitle;
    this.rConComment = rConComment;
    this.rvAbort = rvAbort;
    this.rvCommend = rvCommend;
    this.titleBar = titleBar;
    // setContainedBinding marks this binding as the child's containing binding. From then on, a
    // rebind the child requests is scheduled through this parent rather than on its own.
    setContainedBinding(this.titleBar);
    this.top = top;
    // top is registered in the same way, so both included bindings share this binding's rebind
    // schedule.
    setContainedBinding(this.top);
    this.tvRecommendNum = tvRecommendNum;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller, for example
    // through setContentView.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing activity_info tree. The cast assumes the library returns
    // this type for that layout id.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
