/*
 * Gives the video-play layout a binding that exposes five id'd views as final public fields: a
 * share image, a back image, a title text, a toolbar ConstraintLayout and a web view. The field
 * names reuse the userAgreePrivacy prefix, but they map to the ids of this layout. The static
 * inflate overloads create the tree from R.layout.activity_video_play. The bind overloads wrap a
 * tree that already exists, and overloads without a component argument pass the default component.
 * The subclass supplies the views in constructor order. Callers then use the fields directly,
 * because nothing is bound from data.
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

import com.cybevia.android.lib_common.widget.web.X5WebView;
import com.ralrobex.vision.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Holds the view with id iv_share.
   */
  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the view with id user_agree_privacy_back_iv. It has the same type as ivShare, so only
   * the argument order keeps the two apart.
   */
  @NonNull
  public final ImageView userAgreePrivacyBackIv;

  /**
   * Holds the view with id user_agree_privacy_title. The binding never sets its text.
   */
  @NonNull
  public final TextView userAgreePrivacyTitle;

  /**
   * Holds the view with id user_agree_privacy_toolbar_cl.
   */
  @NonNull
  public final ConstraintLayout userAgreePrivacyToolbarCl;

  /**
   * Holds the view with id user_agree_privacy_web. Loading content into it is up to the caller.
   */
  @NonNull
  public final X5WebView userAgreePrivacyWeb;

  /**
   * Both of the first two parameters are ImageView. Passing them swapped would compile but leave
   * ivShare and the back image pointing at each other's views.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare,
      ImageView userAgreePrivacyBackIv,
      TextView userAgreePrivacyTitle,
      ConstraintLayout userAgreePrivacyToolbarCl,
      X5WebView userAgreePrivacyWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.userAgreePrivacyBackIv = userAgreePrivacyBackIv;
    this.userAgreePrivacyTitle = userAgreePrivacyTitle;
    this.userAgreePrivacyToolbarCl = userAgreePrivacyToolbarCl;
    this.userAgreePrivacyWeb = userAgreePrivacyWeb;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_play, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_play, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_video_play.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which depends on the layout id mapping to this class's subclass.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
