/*
 * Connects the search activity layout, including two included layouts, to ActivitySearchBinding
 * and keeps the parent and child bindings in step. The public constructor maps the root, the
 * included empty and result bindings, and ten id-tagged views into a thirteen-slot array. The
 * private constructor registers the two children as local fields 0 and 1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on both children, so a child change flagged through onFieldChange is resolved when the
 * parent rebinds. mDirtyFlags uses bit 0 for searchEmpty, bit 1 for searchResult and bit 2 for
 * this binding's own invalidation.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.BR;
import com.ralrobex.vision.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts inside the root, index 0: layout_search_empty fills slot
        // 1 and layout_search_result fills slot 2 of the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_empty", "layout_search_result"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search_empty, R.layout.layout_search_result});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 3 because slots 0 to 2 are the root and the two included
        // bindings.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.search_text_banner, 6);
        sViewsWithIds.put(R.id.search_filter_btn, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
        sViewsWithIds.put(R.id.search_filter_cl, 9);
        sViewsWithIds.put(R.id.search_filter_rv, 10);
        sViewsWithIds.put(R.id.search_filter_cancel_btn, 11);
        sViewsWithIds.put(R.id.search_filter_sure_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root, two included bindings and ten id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding watched through
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralrobex.vision.databinding.LayoutSearchEmptyBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[12]
            , (com.ralrobex.vision.databinding.LayoutSearchResultBinding) bindings[2]
            , (com.cybevia.android.lib_common.widget.textbanner.TextBanner) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Unlike the other screens, the root here is a ConstraintLayout, so the cast type differs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is this binding's own invalidation; bits 0 and 1 stay clear until a
                // child reports a change.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind of the parent also refreshes both
        // included layouts.
        searchEmpty.invalidateAll();
        searchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending for the parent, even when the parent's
        // own flags are 0.
        if (searchEmpty.hasPendingBindings()) {
            return true;
        }
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware updates in the included layouts
        // follow the parent's owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchEmpty.setLifecycleOwner(lifecycleOwner);
        searchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is searchEmpty and 1 is searchResult; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchEmpty((com.ralrobex.vision.databinding.LayoutSearchEmptyBinding) object, fieldId);
            case 1 :
                return onChangeSearchResult((com.ralrobex.vision.databinding.LayoutSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchEmpty(com.ralrobex.vision.databinding.LayoutSearchEmptyBinding SearchEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; a change to a single field of the
        // child is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResult(com.ralrobex.vision.databinding.LayoutSearchResultBinding SearchResult, int fieldId) {
        // Same rule for the result layout, setting bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, empty layout first and then result
        // layout.
        executeBindingsOn(searchEmpty);
        executeBindingsOn(searchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchEmpty
        flag 1 (0x2L): searchResult
        flag 2 (0x4L): null
    flag mapping end*/
}
