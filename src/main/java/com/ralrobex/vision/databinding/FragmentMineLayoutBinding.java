/*
 * Exposes typed references to the views of the fragment_mine_layout resource, so callers can reach
 * them without looking views up by id. Callers get an instance from the static inflate overloads,
 * which build a new view tree from that layout, or from bind, which wraps a view tree that already
 * exists. Both paths hand off to ViewDataBinding, which creates the concrete subclass that fills
 * every field. The class is abstract and holds no state beyond the final view fields set once in
 * the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.switchs.SwitchView;

/**
 * Every field is final and assigned exactly once in the constructor below, so the set of views a
 * binding refers to cannot change after it is built.
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineAbout;

  @NonNull
  public final SwitchView mineAboutSwitch;

  @NonNull
  public final TextView mineAccountCancel;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to each view it references.
   */
  @NonNull
  public final Group mineAccountCancelGroup;

  @NonNull
  public final TextView mineEditPersonInfo;

  @NonNull
  public final TextView mineFeedBack;

  @NonNull
  public final TextView mineFunctionAttention;

  @NonNull
  public final TextView mineFunctionCollection;

  @NonNull
  public final TextView mineFunctionComment;

  @NonNull
  public final TextView mineFunctionHistory;

  @NonNull
  public final TextView mineFunctionIntegral;

  @NonNull
  public final View mineFunctionLine;

  @NonNull
  public final View mineFunctionLine1;

  @NonNull
  public final TextView mineFunctionMessage;

  @NonNull
  public final TextView mineFunctionPublicWelfare;

  /**
   * Typed as the common library's RoundConstraintLayout rather than a plain ConstraintLayout, so
   * its own methods are reachable without a cast.
   */
  @NonNull
  public final RoundConstraintLayout mineFunctionRcl;

  @NonNull
  public final TextView mineFunctionRelease;

  @NonNull
  public final RoundedImageView mineHeadImg;

  @NonNull
  public final TextView mineHeadTag;

  @NonNull
  public final ConstraintLayout mineHeadTagBg;

  /**
   * Like mineAccountCancelGroup, this is a Group whose visibility carries over to the views it
   * references.
   */
  @NonNull
  public final Group mineLoginGroup;

  @NonNull
  public final TextView mineLoginOut;

  @NonNull
  public final TextView mineMoreSetting;

  @NonNull
  public final TextView minePerson;

  @NonNull
  public final TextView minePersonRecod;

  @NonNull
  public final View minePersonRecodLine;

  @NonNull
  public final TextView mineTitle;

  @NonNull
  public final TextView mineUnLoginTitle;

  @NonNull
  public final TextView mineUpdate;

  @NonNull
  public final View mineUpdateLine;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Parameters follow the field order, which is sorted by name, and the subclass must pass the
   * views in exactly that order. Swapping two arguments of the same type, such as two TextViews,
   * would still compile but would wire the wrong view to a field.
   */
  protected FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineAbout, SwitchView mineAboutSwitch, TextView mineAccountCancel,
      Group mineAccountCancelGroup, TextView mineEditPersonInfo, TextView mineFeedBack,
      TextView mineFunctionAttention, TextView mineFunctionCollection, TextView mineFunctionComment,
      TextView mineFunctionHistory, TextView mineFunctionIntegral, View mineFunctionLine,
      View mineFunctionLine1, TextView mineFunctionMessage, TextView mineFunctionPublicWelfare,
      RoundConstraintLayout mineFunctionRcl, TextView mineFunctionRelease,
      RoundedImageView mineHeadImg, TextView mineHeadTag, ConstraintLayout mineHeadTagBg,
      Group mineLoginGroup, TextView mineLoginOut, TextView mineMoreSetting, TextView minePerson,
      TextView minePersonRecod, View minePersonRecodLine, TextView mineTitle,
      TextView mineUnLoginTitle, TextView mineUpdate, View mineUpdateLine, ImageView topBgIv) {
    // The ViewDataBinding constructor has to run first; it records the component and the root view
    // and sizes its observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAbout = mineAbout;
    this.mineAboutSwitch = mineAboutSwitch;
    this.mineAccountCancel = mineAccountCancel;
    this.mineAccountCancelGroup = mineAccountCancelGroup;
    this.mineEditPersonInfo = mineEditPersonInfo;
    this.mineFeedBack = mineFeedBack;
    this.mineFunctionAttention = mineFunctionAttention;
    this.mineFunctionCollection = mineFunctionCollection;
    this.mineFunctionComment = mineFunctionComment;
    this.mineFunctionHistory = mineFunctionHistory;
    this.mineFunctionIntegral = mineFunctionIntegral;
    this.mineFunctionLine = mineFunctionLine;
    this.mineFunctionLine1 = mineFunctionLine1;
    this.mineFunctionMessage = mineFunctionMessage;
    this.mineFunctionPublicWelfare = mineFunctionPublicWelfare;
    this.mineFunctionRcl = mineFunctionRcl;
    this.mineFunctionRelease = mineFunctionRelease;
    this.mineHeadImg = mineHeadImg;
    this.mineHeadTag = mineHeadTag;
    this.mineHeadTagBg = mineHeadTagBg;
    this.mineLoginGroup = mineLoginGroup;
    this.mineLoginOut = mineLoginOut;
    this.mineMoreSetting = mineMoreSetting;
    this.minePerson = minePerson;
    this.minePersonRecod = minePersonRecod;
    this.minePersonRecodLine = minePersonRecodLine;
    this.mineTitle = mineTitle;
    this.mineUnLoginTitle = mineUnLoginTitle;
    this.mineUpdate = mineUpdate;
    this.mineUpdateLine = mineUpdateLine;
    this.topBgIv = topBgIv;
  }

  /**
   * Builds a fresh tree from fragment_mine_layout with the default binding component. When
   * attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false keeps the promise of the one-argument overload
    // that the returned tree is detached.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_mine_layout elsewhere instead of inflating a new one,
   * using the default component.
   */
  public static FragmentMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast down to this
    // class.
    return (FragmentMineLayoutBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
