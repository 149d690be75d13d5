/*
 * Concrete binding for the feedback layout: the public constructor has mapBindings collect the
 * root LinearLayout and nine id-tagged views into a ten-slot array, and the private one casts each
 * slot into the parent's fields and schedules a rebind. A synchronized long dirty flag tracks
 * pending work; with no variables or observed fields, rebinding only clears it.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class ActivityMineFeedBackLayoutBindingImpl extends ActivityMineFeedBackLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the order these ids are put; slot 0 holds the root.
        sViewsWithIds.put(R.id.mine_feed_back_toolbar_cl, 1);
        sViewsWithIds.put(R.id.mine_feed_back_iv, 2);
        sViewsWithIds.put(R.id.mine_feed_back_title, 3);
        sViewsWithIds.put(R.id.mine_feed_back_num, 4);
        sViewsWithIds.put(R.id.mine_feed_back_edit, 5);
        sViewsWithIds.put(R.id.mine_feed_back_img_flag, 6);
        sViewsWithIds.put(R.id.mine_feed_back_img_num, 7);
        sViewsWithIds.put(R.id.mine_feed_back_rv, 8);
        sViewsWithIds.put(R.id.mine_feed_back_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineFeedBackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus the nine ids above; every index used in the casts below must be
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineFeedBackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's argument order: the submit RoundTextView at slot 9 is passed
        // seventh, and the toolbar at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it instead
        // of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, since invalidateAll sets bit
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
