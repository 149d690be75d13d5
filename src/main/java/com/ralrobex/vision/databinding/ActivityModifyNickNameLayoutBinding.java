/*
 * Declares the public view fields of the modify-nickname layout and the static ways to get a
 * binding for R.layout.activity_modify_nick_name_layout, either by inflating the layout or by
 * attaching to a view that was already inflated. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed variants. Those variants pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. A subclass constructor supplies the four views once, and the final fields
 * never change afterwards.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.ralrobex.vision.R;

public abstract class ActivityModifyNickNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modifyNickNameBackIv;

  @NonNull
  public final EditText modifyNickNameEt;

  @NonNull
  public final RoundTextView modifyNickNameRtv;

  @NonNull
  public final ConstraintLayout modifyNickNameToolbarCl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityModifyNickNameLayoutBindingImpl passes 0.
   */
  protected ActivityModifyNickNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modifyNickNameBackIv,
      EditText modifyNickNameEt,
      RoundTextView modifyNickNameRtv,
      ConstraintLayout modifyNickNameToolbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyNickNameBackIv = modifyNickNameBackIv;
    this.modifyNickNameEt = modifyNickNameEt;
    this.modifyNickNameRtv = modifyNickNameRtv;
    this.modifyNickNameToolbarCl = modifyNickNameToolbarCl;
  }

  @NonNull
  public static ActivityModifyNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default component, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_nick_name_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties the returned object to this layout; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityModifyNickNameLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_nick_name_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root has no parent, and the caller must
    // attach it, for example through setContentView.
    return ViewDataBinding.<ActivityModifyNickNameLayoutBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name_layout, null, false, component);
  }

  public static ActivityModifyNickNameLayoutBinding bind(@NonNull View view) {
    // Use this overload when the view tree already exists; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityModifyNickNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (ActivityModifyNickNameLayoutBinding)bind(component, view, R.layout.activity_modify_nick_name_layout);
  }
}
