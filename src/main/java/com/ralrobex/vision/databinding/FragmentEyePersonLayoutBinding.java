/*
 * Wraps the fragment_eye_person_layout layout in a typed binding with ten view references: two
 * ImageViews, five TextViews, a NestedScrollView, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the tree from the layout resource, and the bind overloads wrap an
 * existing one. The short overloads fill in DataBindingUtil's default component, then forward to
 * the deprecated overloads that hold the layout id. The class adds no observable state and only
 * carries view references.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEyePersonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView exhibitionHallCenterImg;

  @NonNull
  public final TextView exhibitionHallCommonTv;

  @NonNull
  public final TextView exhibitionHallCommonTv1;

  @NonNull
  public final TextView exhibitionHallCommonTv2;

  @NonNull
  public final TextView exhibitionHallContentTv;

  @NonNull
  public final ImageView exhibitionHallIv;

  @NonNull
  public final NestedScrollView exhibitionHallNsl;

  @NonNull
  public final TextView exhibitionHallTitle;

  @NonNull
  public final RecyclerView eyePersonRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The ten views are passed in the same order as the fields are declared, and each is stored
   * once. Callers pass them by position, so reordering the parameters changes which view lands in
   * which field.
   */
  protected FragmentEyePersonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exhibitionHallCenterImg, TextView exhibitionHallCommonTv,
      TextView exhibitionHallCommonTv1, TextView exhibitionHallCommonTv2,
      TextView exhibitionHallContentTv, ImageView exhibitionHallIv,
      NestedScrollView exhibitionHallNsl, TextView exhibitionHallTitle, RecyclerView eyePersonRv,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitionHallCenterImg = exhibitionHallCenterImg;
    this.exhibitionHallCommonTv = exhibitionHallCommonTv;
    this.exhibitionHallCommonTv1 = exhibitionHallCommonTv1;
    this.exhibitionHallCommonTv2 = exhibitionHallCommonTv2;
    this.exhibitionHallContentTv = exhibitionHallContentTv;
    this.exhibitionHallIv = exhibitionHallIv;
    this.exhibitionHallNsl = exhibitionHallNsl;
    this.exhibitionHallTitle = exhibitionHallTitle;
    this.eyePersonRv = eyePersonRv;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form is the usual one for a parent container: root supplies the layout
    // params, and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_person_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyePersonLayoutBinding>inflateInternal(inflater, R.layout.fragment_eye_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eye_person_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEyePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; it is passed unchanged to inflateInternal along with the fixed
    // layout id.
    return ViewDataBinding.<FragmentEyePersonLayoutBinding>inflateInternal(inflater, R.layout.fragment_eye_person_layout, null, false, component);
  }

  public static FragmentEyePersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEyePersonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result for fragment_eye_person_layout to this type.
    return (FragmentEyePersonLayoutBinding)bind(component, view, R.layout.fragment_eye_person_layout);
  }
}
