/*
 * Holds final references to the thirteen views of the fragment_eye_release_video layout, including
 * a VideoGsyPlayerView and the layout that wraps it. The static inflate and bind methods route
 * through ViewDataBinding with this layout's id, so the library builds the mapped subclass, which
 * passes each view into the constructor. Callers then use the fields directly in place of id
 * lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.ralrobex.vision.videoview.VideoGsyPlayerView;
import com.cybevia.android.lib_common.widget.round.RoundButton;
import com.cybevia.android.lib_common.widget.round.RoundConstraintLayout;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

public abstract class FragmentEyeReleaseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conAdd;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundLinearLayout lineEdit;

  /**
   * Typed as ImageView whatever its name suggests, so callers can only use ImageView methods on
   * it.
   */
  @NonNull
  public final ImageView llCloseMedia;

  @NonNull
  public final RoundButton rbtRelease;

  @NonNull
  public final RoundLinearLayout rlSelect;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final TextView tvReleaseTitle;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoGsyPlayerView video;

  @NonNull
  public final RoundConstraintLayout videoRcl;

  /**
   * Only a subclass calls this. The view arguments arrive in field order, not layout order, so a
   * subclass must pass each view in the position of its matching field.
   */
  protected FragmentEyeReleaseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conAdd, EditText etTitle, ImageView ivAdd,
      RoundLinearLayout lineEdit, ImageView llCloseMedia, RoundButton rbtRelease,
      RoundLinearLayout rlSelect, NestedScrollView scrollMain, TextView tvReleaseTitle,
      TextView tvShowStatus, TextView tvTitle, VideoGsyPlayerView video,
      RoundConstraintLayout videoRcl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAdd = conAdd;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.lineEdit = lineEdit;
    this.llCloseMedia = llCloseMedia;
    this.rbtRelease = rbtRelease;
    this.rlSelect = rlSelect;
    this.scrollMain = scrollMain;
    this.tvReleaseTitle = tvReleaseTitle;
    this.tvShowStatus = tvShowStatus;
    this.tvTitle = tvTitle;
    this.video = video;
    this.videoRcl = videoRcl;
  }

  @NonNull
  public static FragmentEyeReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The parent supplies layout params, and attachToRoot
    // decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyeReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the video layout's id makes inflateInternal return the binding mapped to
    // fragment_eye_release_video.
    return ViewDataBinding.<FragmentEyeReleaseVideoBinding>inflateInternal(inflater, R.layout.fragment_eye_release_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's XML layout params unresolved until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyeReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeReleaseVideoBinding>inflateInternal(inflater, R.layout.fragment_eye_release_video, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's root view.
   */
  public static FragmentEyeReleaseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEyeReleaseVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FragmentEyeReleaseVideoBinding)bind(component, view, R.layout.fragment_eye_release_video);
  }
}
