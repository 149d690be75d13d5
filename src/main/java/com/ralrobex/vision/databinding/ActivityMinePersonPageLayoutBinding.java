/*
 * Exposes the fourteen views of the activity_mine_person_page_layout resource as final typed
 * fields. Besides platform views, the fields use library widgets: RoundedImageView,
 * MagicIndicator, ViewPager, and the ArcImageView and RoundConstraintLayout from lib_common. A
 * caller gets an instance from one of the static inflate overloads, which create a new tree from
 * this layout id, or from a bind overload, which wraps a tree that already exists. Both paths end
 * in ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass finds the views and hands them to the protected constructor, whose parameter
 * order is the contract between the two classes.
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
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.ArcImageView;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMinePersonPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArcImageView mineEditPersonHeadImgBg;

  @NonNull
  public final ConstraintLayout mineEditPersonInfoToolbarCl;

  @NonNull
  public final ImageView minePersonPageBackIv;

  @NonNull
  public final RoundedImageView minePersonPageHeadImg;

  @NonNull
  public final TextView minePersonPageHeadTag;

  @NonNull
  public final ConstraintLayout minePersonPageHeadTagBg;

  @NonNull
  public final RoundConstraintLayout minePersonPageUserInfoRcl;

  /**
   * The field is named tabLayout, but it holds a MagicIndicator. Code that drives it must use that
   * library's API.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAbortNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvRecommendNum;

  /**
   * Page container paired in the same layout with the indicator above.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * The fourteen view parameters follow the order of the fields.
   * ActivityMinePersonPageLayoutBindingImpl fills them from its bindings array in this exact
   * order, so reordering parameters here means changing that cast list too.
   */
  protected ActivityMinePersonPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcImageView mineEditPersonHeadImgBg,
      ConstraintLayout mineEditPersonInfoToolbarCl, ImageView minePersonPageBackIv,
      RoundedImageView minePersonPageHeadImg, TextView minePersonPageHeadTag,
      ConstraintLayout minePersonPageHeadTagBg, RoundConstraintLayout minePersonPageUserInfoRcl,
      MagicIndicator tabLayout, TextView tvAbortNum, TextView tvDesc, TextView tvName,
      TextView tvReadNum, TextView tvRecommendNum, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineEditPersonHeadImgBg = mineEditPersonHeadImgBg;
    this.mineEditPersonInfoToolbarCl = mineEditPersonInfoToolbarCl;
    this.minePersonPageBackIv = minePersonPageBackIv;
    this.minePersonPageHeadImg = minePersonPageHeadImg;
    this.minePersonPageHeadTag = minePersonPageHeadTag;
    this.minePersonPageHeadTagBg = minePersonPageHeadTagBg;
    this.minePersonPageUserInfoRcl = minePersonPageUserInfoRcl;
    this.tabLayout = tabLayout;
    this.tvAbortNum = tvAbortNum;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvRecommendNum = tvRecommendNum;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMinePersonPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePersonPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Both pass
    // R.layout.activity_mine_person_page_layout, so each instance always matches that layout.
    return ViewDataBinding.<ActivityMinePersonPageLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_person_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinePersonPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePersonPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the root view without container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMinePersonPageLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_person_page_layout, null, false, component);
  }

  public static ActivityMinePersonPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePersonPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_mine_person_page_layout. The
    // base result is cast to this type.
    return (ActivityMinePersonPageLayoutBinding)bind(component, view, R.layout.activity_mine_person_page_layout);
  }
}
