/*
 * Gives typed access to the 26 views of the person layout. These include an AppBarLayout with a
 * CollapsingToolbarLayout, a background and a rounded head image, a series of TextViews, a
 * TagFlowLayout, and a MagicIndicator tab strip over a NoAnimationViewPager. Further ImageViews
 * and ConstraintLayouts complete the screen. The abstract class only stores these references.
 * ActivityEyePersonLayoutBindingImpl extracts the views and passes them to the protected
 * constructor. Static inflate and bind methods create instances through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.cybevia.android.lib_common.widget.viewpager.NoAnimationViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityEyePersonLayoutBinding extends ViewDataBinding {
  /**
   * Typed as AppBarLayout, so callers can attach offset listeners or expand it without a cast.
   */
  @NonNull
  public final AppBarLayout eyePersonAppbarLayout;

  @NonNull
  public final RoundTextView eyePersonAttentionRtv;

  @NonNull
  public final ImageView eyePersonBackIv;

  @NonNull
  public final ImageView eyePersonBg;

  @NonNull
  public final ConstraintLayout eyePersonCl;

  @NonNull
  public final CollapsingToolbarLayout eyePersonCollapsingToolbarLayout;

  @NonNull
  public final TextView eyePersonDesc;

  @NonNull
  public final ConstraintLayout eyePersonDescCl;

  @NonNull
  public final TextView eyePersonDescTv;

  @NonNull
  public final TextView eyePersonEdit;

  @NonNull
  public final TextView eyePersonEffectNum;

  @NonNull
  public final TextView eyePersonFansNum;

  @NonNull
  public final RoundedImageView eyePersonHeadImg;

  /**
   * Typed only as View, so only base View methods are available on it.
   */
  @NonNull
  public final View eyePersonLines;

  @NonNull
  public final ConstraintLayout eyePersonListCl;

  @NonNull
  public final ImageView eyePersonReleaseIv;

  @NonNull
  public final ImageView eyePersonShareIv;

  @NonNull
  public final TextView eyePersonSubTitle;

  @NonNull
  public final MagicIndicator eyePersonTab;

  /**
   * This is a TagFlowLayout, not a RecyclerView, so code that fills it must use TagFlowLayout's
   * own API.
   */
  @NonNull
  public final TagFlowLayout eyePersonTagRv;

  @NonNull
  public final ImageView eyePersonTextIv;

  /**
   * A separate ImageView from eyePersonTextIv; the two come from different ids and are not
   * interchangeable.
   */
  @NonNull
  public final ImageView eyePersonTextIv1;

  @NonNull
  public final TextView eyePersonTextTv;

  @NonNull
  public final TextView eyePersonTitle;

  @NonNull
  public final LinearLayout eyePersonTitleLl;

  /**
   * Typed as the lib_common NoAnimationViewPager, so its own methods need no cast.
   */
  @NonNull
  public final NoAnimationViewPager eyePersonVp;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Eight TextViews, six ImageViews and three ConstraintLayouts share types, so a swapped
   * argument among them compiles and silently stores the wrong view.
   */
  protected ActivityEyePersonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout eyePersonAppbarLayout,
      RoundTextView eyePersonAttentionRtv, ImageView eyePersonBackIv, ImageView eyePersonBg,
      ConstraintLayout eyePersonCl, CollapsingToolbarLayout eyePersonCollapsingToolbarLayout,
      TextView eyePersonDesc, ConstraintLayout eyePersonDescCl, TextView eyePersonDescTv,
      TextView eyePersonEdit, TextView eyePersonEffectNum, TextView eyePersonFansNum,
      RoundedImageView eyePersonHeadImg, View eyePersonLines, ConstraintLayout eyePersonListCl,
      ImageView eyePersonReleaseIv, ImageView eyePersonShareIv, TextView eyePersonSubTitle,
      MagicIndicator eyePersonTab, TagFlowLayout eyePersonTagRv, ImageView eyePersonTextIv,
      ImageView eyePersonTextIv1, TextView eyePersonTextTv, TextView eyePersonTitle,
      LinearLayout eyePersonTitleLl, NoAnimationViewPager eyePersonVp) {
    // The super call must run before any field is assigned, because the final fields can only be
    // set after ViewDataBinding has initialised the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyePersonAppbarLayout = eyePersonAppbarLayout;
    this.eyePersonAttentionRtv = eyePersonAttentionRtv;
    this.eyePersonBackIv = eyePersonBackIv;
    this.eyePersonBg = eyePersonBg;
    this.eyePersonCl = eyePersonCl;
    this.eyePersonCollapsingToolbarLayout = eyePersonCollapsingToolbarLayout;
    this.eyePersonDesc = eyePersonDesc;
    this.eyePersonDescCl = eyePersonDescCl;
    this.eyePersonDescTv = eyePersonDescTv;
    this.eyePersonEdit = eyePersonEdit;
    this.eyePersonEffectNum = eyePersonEffectNum;
    this.eyePersonFansNum = eyePersonFansNum;
    this.eyePersonHeadImg = eyePersonHeadImg;
    this.eyePersonLines = eyePersonLines;
    this.eyePersonListCl = eyePersonListCl;
    this.eyePersonReleaseIv = eyePersonReleaseIv;
    this.eyePersonShareIv = eyePersonShareIv;
    this.eyePersonSubTitle = eyePersonSubTitle;
    this.eyePersonTab = eyePersonTab;
    this.eyePersonTagRv = eyePersonTagRv;
    this.eyePersonTextIv = eyePersonTextIv;
    this.eyePersonTextIv1 = eyePersonTextIv1;
    this.eyePersonTextTv = eyePersonTextTv;
    this.eyePersonTitle = eyePersonTitle;
    this.eyePersonTitleLl = eyePersonTitleLl;
    this.eyePersonVp = eyePersonVp;
  }

  @NonNull
  public static ActivityEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_eye_person_layout and returns the binding tied to it. root may be null,
    // and attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ActivityEyePersonLayoutBinding>inflateInternal(inflater, R.layout.activity_eye_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the overload below runs with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, and the root's XML layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<ActivityEyePersonLayoutBinding>inflateInternal(inflater, R.layout.activity_eye_person_layout, null, false, component);
  }

  @NonNull
  public static ActivityEyePersonLayoutBinding bind(@NonNull View view) {
    // Uses the default component so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEyePersonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflation of activity_eye_person_layout; the library's
    // result is cast to this type.
    return (ActivityEyePersonLayoutBinding)bind(component, view, R.layout.activity_eye_person_layout);
  }
}
