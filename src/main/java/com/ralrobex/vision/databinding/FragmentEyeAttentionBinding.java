/*
 * Describes the fragment_eye_attention layout as a typed binding with twelve view references and
 * one nested binding, itemAll, for an included item_blogger_abort layout. The views are a
 * SmartRefreshLayout, a NestedScrollView, a ConstraintLayout, three RecyclerViews, three
 * LinearLayouts, a RoundButton, a TextView and a plain View. Instances come from the inflate
 * overloads or from bind on an existing view tree; the no-component overloads supply
 * DataBindingUtil's default component. The constructor links the included binding to this one, so
 * rebind requests from it are routed through this binding.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybevia.android.lib_common.widget.round.RoundButton;

public abstract class FragmentEyeAttentionBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton btRecommendAll;

  @NonNull
  public final NestedScrollView conEmpty;

  @NonNull
  public final ConstraintLayout conList;

  @NonNull
  public final SmartRefreshLayout eyeAttentionSrl;

  /**
   * This is a binding for the included item_blogger_abort layout rather than a view; its own
   * fields reach the views inside the include.
   */
  @NonNull
  public final ItemBloggerAbortBinding itemAll;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final LinearLayout lineMore;

  @NonNull
  public final LinearLayout lineRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RecyclerView rvUserRecommend;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters arrive in alphabetical field order, matching the positional arguments that
   * FragmentEyeAttentionBindingImpl passes from its bindings array.
   */
  protected FragmentEyeAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btRecommendAll, NestedScrollView conEmpty,
      ConstraintLayout conList, SmartRefreshLayout eyeAttentionSrl,
      ItemBloggerAbortBinding itemAll, View line, LinearLayout lineAll, LinearLayout lineMore,
      LinearLayout lineRefresh, RecyclerView rvList, RecyclerView rvUser,
      RecyclerView rvUserRecommend, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecommendAll = btRecommendAll;
    this.conEmpty = conEmpty;
    this.conList = conList;
    this.eyeAttentionSrl = eyeAttentionSrl;
    this.itemAll = itemAll;
    // Registering itemAll as a contained binding makes this binding its parent, so the child's
    // rebind requests are forwarded here instead of being scheduled on their own. This call reads
    // the field, so it must follow the assignment.
    setContainedBinding(this.itemAll);
    this.line = line;
    this.lineAll = lineAll;
    this.lineMore = lineMore;
    this.lineRefresh = lineRefresh;
    this.rvList = rvList;
    this.rvUser = rvUser;
    this.rvUserRecommend = rvUserRecommend;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentEyeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_attention, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeAttentionBinding>inflateInternal(inflater, R.layout.fragment_eye_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_attention, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentEyeAttentionBinding>inflateInternal(inflater, R.layout.fragment_eye_attention, null, false, component);
  }

  public static FragmentEyeAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEyeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEyeAttentionBinding)bind(component, view, R.layout.fragment_eye_attention);
  }
}
