/*
 * Connects the gender dialog layout, a LinearLayout root, to typed fields for its option rows,
 * divider lines, container and cancel button. The public constructor collects the views by id, the
 * private one casts and forwards them, and invalidateAll, hasPendingBindings and executeBindings
 * share one guarded flag word. Because no variable is bound, executeBindings has nothing to apply.
 */
package com.ralrobex.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.R;

public class DialogGenderLayoutBindingImpl extends DialogGenderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven ids in slots 1 to 7, and the root takes slot 0, which is why mapBindings
        // is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_gender_rcl, 1);
        sViewsWithIds.put(R.id.dialog_gender_boy, 2);
        sViewsWithIds.put(R.id.dialog_gender_line, 3);
        sViewsWithIds.put(R.id.dialog_gender_girl, 4);
        sViewsWithIds.put(R.id.dialog_gender_line1, 5);
        sViewsWithIds.put(R.id.dialog_gender_secrecy, 6);
        sViewsWithIds.put(R.id.dialog_gender_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGenderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view must be this layout's LinearLayout, because slot 0 is cast to that type in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGenderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters. Slot 2 (dialog_gender_boy)
        // comes first as a TextView, then slot 7 (cancel), slot 4 (girl), slots 3 and 5 (the two
        // lines), slot 1 (the RoundConstraintLayout container) and finally slot 6 (secrecy).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[7]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.cybevia.android.lib_common.widget.round.RoundConstraintLayout) bindings[1]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's tag so that the tag mapBindings used to find the view does not
        // stay on it.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so the binding can later be found from that
        // view.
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
        // The check runs under the same lock that invalidateAll and executeBindings use, so it
        // sees a consistent flag value.
        synchronized(this) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
