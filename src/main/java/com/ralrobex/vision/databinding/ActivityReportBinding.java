/*
 * Declares the public view fields of the report activity layout: submit button, content input,
 * back icon and report list. It also provides the static factories that inflate
 * R.layout.activity_report or attach to an existing view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and pass on to the Object-typed versions, which call
 * inflateInternal or ViewDataBinding.bind with the fixed layout id. The four views are handed in
 * once by a subclass constructor and stored in final fields.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.android.lib_common.widget.round.RoundButton;
import com.ralrobex.vision.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * The parameters are in alphabetical field order, and ActivityReportBindingImpl must pass the
   * views in exactly this order.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btSubmit,
      EditText etContent,
      ImageView ivBack,
      RecyclerView rvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rvReport = rvReport;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so most callers never deal with a DataBindingComponent
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object so it can be passed through untyped; inflateInternal works
    // out the concrete binding from R.layout.activity_report.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller attaches
    // itself.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to ActivityReportBinding; the view passed in must have been inflated from
    // activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
