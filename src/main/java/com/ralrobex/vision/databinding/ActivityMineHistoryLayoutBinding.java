/*
 * Holds typed references to the views of the activity_mine_history_layout resource and provides
 * static ways to get an instance. The views are a back ImageView, a toolbar ConstraintLayout, a
 * SmartRefreshLayout and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind for a view that already exists. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * they point at the same views for the life of the binding.
 */
package com.ralrobex.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineHistoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mineHistoryBackIv;

    @NonNull
    public final ConstraintLayout mineHistoryToolbarCl;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Subclasses find the views in the inflated tree and pass them in here. _localFieldCount goes
     * to ViewDataBinding and sets how many observable fields it tracks.
     */
    protected ActivityMineHistoryLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView mineHistoryBackIv, ConstraintLayout mineHistoryToolbarCl,
        SmartRefreshLayout refresh, RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineHistoryBackIv = mineHistoryBackIv;
        this.mineHistoryToolbarCl = mineHistoryToolbarCl;
        this.refresh = refresh;
        this.rvHistory = rvHistory;
    }

    @NonNull
    public static ActivityMineHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the tree gets no layout parameters from a container and is not
        // attached. The caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityMineHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_mine_history_layout, null, false, component);
    }

    public static ActivityMineHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineHistoryLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an already inflated activity_mine_history_layout. The
        // result of the base bind is cast to this type.
        return (ActivityMineHistoryLayoutBinding)bind(component, view, R.layout.activity_mine_history_layout);
    }
}
