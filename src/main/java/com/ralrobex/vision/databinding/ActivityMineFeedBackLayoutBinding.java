/*
 * Gives typed access to the feedback screen's nine views: an EditText, four TextViews, an
 * ImageView, a RecyclerView, a RoundTextView and a ConstraintLayout. The static inflate and bind
 * overloads forward, with DataBindingUtil's default component when none is given, to the
 * ViewDataBinding helpers using activity_mine_feed_back_layout;
 * ActivityMineFeedBackLayoutBindingImpl fills the final fields from its slot array through the
 * protected constructor, in the alphabetical field order used here.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

public abstract class ActivityMineFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText mineFeedBackEdit;

  @NonNull
  public final TextView mineFeedBackImgFlag;

  @NonNull
  public final TextView mineFeedBackImgNum;

  @NonNull
  public final ImageView mineFeedBackIv;

  @NonNull
  public final TextView mineFeedBackNum;

  @NonNull
  public final RecyclerView mineFeedBackRv;

  @NonNull
  public final RoundTextView mineFeedBackSubmit;

  @NonNull
  public final TextView mineFeedBackTitle;

  @NonNull
  public final ConstraintLayout mineFeedBackToolbarCl;

  /**
   * Argument order here fixes the order in which the subclass must pass its casts; reordering
   * these parameters means reordering the casts there too.
   */
  protected ActivityMineFeedBackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mineFeedBackEdit, TextView mineFeedBackImgFlag,
      TextView mineFeedBackImgNum, ImageView mineFeedBackIv, TextView mineFeedBackNum,
      RecyclerView mineFeedBackRv, RoundTextView mineFeedBackSubmit, TextView mineFeedBackTitle,
      ConstraintLayout mineFeedBackToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineFeedBackEdit = mineFeedBackEdit;
    this.mineFeedBackImgFlag = mineFeedBackImgFlag;
    this.mineFeedBackImgNum = mineFeedBackImgNum;
    this.mineFeedBackIv = mineFeedBackIv;
    this.mineFeedBackNum = mineFeedBackNum;
    this.mineFeedBackRv = mineFeedBackRv;
    this.mineFeedBackSubmit = mineFeedBackSubmit;
    this.mineFeedBackTitle = mineFeedBackTitle;
    this.mineFeedBackToolbarCl = mineFeedBackToolbarCl;
  }

  @NonNull
  public static ActivityMineFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then inflates into root and attaches only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step.
    return ViewDataBinding.<ActivityMineFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_feed_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached form: the caller owns placing the returned root in a hierarchy.
    return ViewDataBinding.<ActivityMineFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_feed_back_layout, null, false, component);
  }

  @NonNull
  public static ActivityMineFeedBackLayoutBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFeedBackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id selects the binding class; the cast expects the view to come from
    // activity_mine_feed_back_layout.
    return (ActivityMineFeedBackLayoutBinding)bind(component, view, R.layout.activity_mine_feed_back_layout);
  }
}
