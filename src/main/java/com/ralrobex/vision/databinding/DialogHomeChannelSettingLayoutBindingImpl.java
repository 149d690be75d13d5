/*
 * Concrete binding for dialog_home_channel_setting_layout. The public constructor runs mapBindings
 * into an eight-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 7 are the ids in
 * sViewsWithIds. The private constructor reorders those slots into the parent's parameter order.
 * Pending work is a single dirty-flag word. There are no variables or observed fields, so
 * executeBindings only clears it.
 */
package com.ralrobex.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.vision.R;

public class DialogHomeChannelSettingLayoutBindingImpl extends DialogHomeChannelSettingLayoutBinding {

    /**
     * The layout includes no other layouts, hence null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed here. The private constructor must read
        // the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_channel_setting_logo, 1);
        sViewsWithIds.put(R.id.home_channel_setting_close, 2);
        sViewsWithIds.put(R.id.home_channel_setting_flag, 3);
        sViewsWithIds.put(R.id.home_channel_setting_flag2, 4);
        sViewsWithIds.put(R.id.home_channel_setting_home, 5);
        sViewsWithIds.put(R.id.home_channel_setting_recommend, 6);
        sViewsWithIds.put(R.id.home_channel_content_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogHomeChannelSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHomeChannelSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the content view first, so slot 7 is passed first, and the logo from
        // slot 1 goes sixth. For example, the close image at slot 2 becomes the second argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.cybevia.android.lib_common.widget.round.RoundTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then records this binding on root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings runs, from both the field initializer and
            // invalidateAll.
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
            // Clearing the flags is all a rebind does here, since no view depends on any
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
