/*
 * Holds final references to the twelve views of the fragment_eye_release_photo layout, and a
 * subclass fills them in when it is built from an inflated or existing view tree. Callers get an
 * instance through the static inflate or bind methods. These route through ViewDataBinding with
 * this layout's id, so the data binding library builds the subclass mapped to that layout. Code
 * then reads the fields directly instead of looking views up by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.widget.HtmlEdittext;
import com.cybevia.android.lib_common.widget.round.RoundButton;
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout;

public abstract class FragmentEyeReleasePhotoBinding extends ViewDataBinding {
  @NonNull
  public final HtmlEdittext etNewContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddCover;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivCoverDelete;

  @NonNull
  public final RoundLinearLayout lineEdit;

  @NonNull
  public final RoundLinearLayout rLineSelect;

  @NonNull
  public final RoundButton rbtRelease;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadCover;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding for its observable-field
   * tracking, and each view argument must already be the matching view from the layout because the
   * fields are final and set once here.
   */
  protected FragmentEyeReleasePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlEdittext etNewContent, EditText etTitle, ImageView ivAddCover, ImageView ivAddImage,
      ImageView ivCoverDelete, RoundLinearLayout lineEdit, RoundLinearLayout rLineSelect,
      RoundButton rbtRelease, NestedScrollView scrollMain, TextView tvShowStatus, TextView tvTitle,
      TextView tvUploadCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewContent = etNewContent;
    this.etTitle = etTitle;
    this.ivAddCover = ivAddCover;
    this.ivAddImage = ivAddImage;
    this.ivCoverDelete = ivCoverDelete;
    this.lineEdit = lineEdit;
    this.rLineSelect = rLineSelect;
    this.rbtRelease = rbtRelease;
    this.scrollMain = scrollMain;
    this.tvShowStatus = tvShowStatus;
    this.tvTitle = tvTitle;
    this.tvUploadCover = tvUploadCover;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false the parent only supplies layout
   * params; with true the inflated tree is added to it.
   */
  @NonNull
  public static FragmentEyeReleasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyeReleasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to fragment_eye_release_photo, and inflateInternal returns the
    // binding the library maps to that layout.
    return ViewDataBinding.<FragmentEyeReleasePhotoBinding>inflateInternal(inflater, R.layout.fragment_eye_release_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyeReleasePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyeReleasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEyeReleasePhotoBinding>inflateInternal(inflater, R.layout.fragment_eye_release_photo, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, such as a fragment's root, instead of
   * inflating a new one.
   */
  public static FragmentEyeReleasePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEyeReleasePhotoBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Delegates to ViewDataBinding's bind with this layout id. The cast holds because the library
    // maps this layout to a subclass of this type.
    return (FragmentEyeReleasePhotoBinding)bind(component, view, R.layout.fragment_eye_release_photo);
  }
}
