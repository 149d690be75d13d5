/*
 * Concrete binding for activity_info. It maps views by index and keeps its two included bindings,
 * top and titleBar, in step with itself. A static table maps view ids to slots in a 25-entry
 * array, and a second table places the public_title_bar and public_user_top includes into slots 2
 * and 3. The two child bindings are observed as local fields 0 and 1. A full invalidation of
 * either child sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to both children, so a single rebind pass on this
 * binding also runs theirs.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.BR;
import com.ralrobex.vision.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array. It must match the count passed to mapBindings,
        // because the include table is indexed by the same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include found under slot 0, the root ConstraintLayout, becomes a public_title_bar
        // binding stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_bar"},
            new int[] {2},
            new int[] {com.ralrobex.vision.R.layout.public_title_bar});
        // The include found under slot 1, the coordinatorLl LinearLayout, becomes a
        // public_user_top binding stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"public_user_top"},
            new int[] {3},
            new int[] {com.ralrobex.vision.R.layout.public_user_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 24 hold views found by id. Slots 0 to 3 are taken by the two tagged
        // containers and the two include bindings.
        sViewsWithIds.put(R.id.info_smart_refresh, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.coordinator_app_bar, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.info_video_desc, 9);
        sViewsWithIds.put(R.id.info_nsl, 10);
        sViewsWithIds.put(R.id.info_nsl_child_ll, 11);
        sViewsWithIds.put(R.id.rv_abort, 12);
        sViewsWithIds.put(R.id.line_commend, 13);
        sViewsWithIds.put(R.id.line_commend_title, 14);
        sViewsWithIds.put(R.id.rv_commend, 15);
        sViewsWithIds.put(R.id.line_bottom, 16);
        sViewsWithIds.put(R.id.rCon_comment, 17);
        sViewsWithIds.put(R.id.info_recommend_num, 18);
        sViewsWithIds.put(R.id.iv_commend_submit, 19);
        sViewsWithIds.put(R.id.tv_recommend_num, 20);
        sViewsWithIds.put(R.id.iv_commend_collect, 21);
        sViewsWithIds.put(R.id.iv_commend_share, 22);
        sViewsWithIds.put(R.id.info_load_text, 23);
        sViewsWithIds.put(R.id.info_load_text_iv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the included bindings are watched as observables.
        // Their slots, 2 and 3, are cast to binding types, not views.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.ralrobex.vision.databinding.PublicTitleBarBinding) bindings[2]
            , (com.ralrobex.vision.databinding.PublicUserTopBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.ralrobex.vision.videoview.VideoGsyPlayerView) bindings[7]
            );
        // coordinatorLl was found through its binding tag rather than an id, so that tag is
        // cleared once it is mapped, as it is for the root.
        this.coordinatorLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the whole-binding marker. Bits 0 and 1 are kept for changes that
                // come from the included bindings.
                mDirtyFlags = 0x4L;
        }
        // Each child binding is also invalidated before the rebind is requested, so its own views
        // are refreshed in the same pass.
        titleBar.invalidateAll();
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. If they are clear, the binding is still pending while
        // either child has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both children, so LiveData used inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is top and 1 is titleBar. These indices decide which dirty bit a
            // change sets.
            case 0 :
                return onChangeTop((com.ralrobex.vision.databinding.PublicUserTopBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ralrobex.vision.databinding.PublicTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.ralrobex.vision.databinding.PublicUserTopBinding topItem, int fieldId) {
        // Only BR._all, a full invalidation of the child, dirties this binding; a change to a
        // single child property returns false and leaves the flags alone. Worked example: a full
        // invalidation of top ORs in 0x1, so mDirtyFlags goes from 0 to 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ralrobex.vision.databinding.PublicTitleBarBinding titleBarItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in 0x2, so a change to top that is already recorded is kept.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change that arrives during their
            // execution therefore sets a fresh bit and leaves the binding pending.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of titleBar, then of top, in this order.
        executeBindingsOn(titleBar);
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
