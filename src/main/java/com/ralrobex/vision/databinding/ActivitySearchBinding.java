/*
 * Declares the search screen's public view fields. Two of them, searchEmpty and searchResult, are
 * bindings of included layouts rather than plain views. The static inflate and bind overloads
 * create a binding for R.layout.activity_search, either by inflating it or by attaching to an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the Object-typed versions. The constructor stores every view once and registers the
 * two included bindings as contained in this one, so their pending work and lifecycle are handled
 * through the parent binding.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.cybevia.android.lib_common.widget.textbanner.TextBanner;
import com.ralrobex.vision.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * An included layout's binding; its own views are reached through this field, for example
   * searchEmpty.getRoot().
   */
  @NonNull
  public final LayoutSearchEmptyBinding searchEmpty;

  /**
   * searchFilterBtn is a plain TextView, while the cancel and confirm buttons of the filter panel
   * are RoundTextViews.
   */
  @NonNull
  public final TextView searchFilterBtn;

  @NonNull
  public final RoundTextView searchFilterCancelBtn;

  /**
   * searchFilterCl groups the filter list and its cancel and confirm buttons, as separate fields
   * from the result list.
   */
  @NonNull
  public final ConstraintLayout searchFilterCl;

  @NonNull
  public final RecyclerView searchFilterRv;

  @NonNull
  public final RoundTextView searchFilterSureBtn;

  /**
   * Second included binding; like searchEmpty it is registered as contained in the constructor.
   */
  @NonNull
  public final LayoutSearchResultBinding searchResult;

  @NonNull
  public final TextBanner searchTextBanner;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The twelve view parameters are in alphabetical field order; ActivitySearchBindingImpl must
   * pass its slots in this exact sequence.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvResult,
      LayoutSearchEmptyBinding searchEmpty,
      TextView searchFilterBtn,
      RoundTextView searchFilterCancelBtn,
      ConstraintLayout searchFilterCl,
      RecyclerView searchFilterRv,
      RoundTextView searchFilterSureBtn,
      LayoutSearchResultBinding searchResult,
      TextBanner searchTextBanner,
      SearchView searchView,
      ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvResult = rvResult;
    this.searchEmpty = searchEmpty;
    // Must follow the field assignment, since setContainedBinding receives the just-stored child
    // and links it to this binding.
    setContainedBinding(this.searchEmpty);
    this.searchFilterBtn = searchFilterBtn;
    this.searchFilterCancelBtn = searchFilterCancelBtn;
    this.searchFilterCl = searchFilterCl;
    this.searchFilterRv = searchFilterRv;
    this.searchFilterSureBtn = searchFilterSureBtn;
    this.searchResult = searchResult;
    // Registers the second included binding the same way, right after it is assigned.
    setContainedBinding(this.searchResult);
    this.searchTextBanner = searchTextBanner;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.activity_search, and the layout id decides which concrete
    // binding comes back.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached for the caller to attach.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from activity_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search; another layout's binding would not be
    // of this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
