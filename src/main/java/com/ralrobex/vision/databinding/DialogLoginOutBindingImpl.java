/*
 * Concrete binding for dialog_login_out that collects its views with mapBindings and tracks
 * pending work in mDirtyFlags. The public constructor fills a seven-slot array: slot 0 holds the
 * root ConstraintLayout and slots 1 to 6 hold the views listed in sViewsWithIds. The private
 * constructor passes those slots to the parent in its own parameter order. The layout has no
 * variables or observed fields, so a rebind just resets the flags.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class DialogLoginOutBindingImpl extends DialogLoginOutBinding {

    /**
     * Null because the layout includes nothing.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot indices assigned here must equal the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_login_out_title, 1);
        sViewsWithIds.put(R.id.dialog_login_out_content, 2);
        sViewsWithIds.put(R.id.dialog_pull_black_flag, 3);
        sViewsWithIds.put(R.id.dialog_login_out_cancel, 4);
        sViewsWithIds.put(R.id.dialog_login_out_flag1, 5);
        sViewsWithIds.put(R.id.dialog_login_out_sure, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLoginOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLoginOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with cancel, so slot 4 goes first and the title from slot 1
        // goes fifth. For example, the content TextView at slot 2 is the second argument.
        super(bindingComponent, root, 0
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[6]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings call.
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
            // A rebind only resets the flags, since nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
