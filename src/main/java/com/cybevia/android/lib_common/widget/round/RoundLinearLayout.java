/*
 * Builds its RoundViewDelegate after super has consumed the XML attributes, and forwards layouts
 * with changed bounds so a half-height radius can follow the height.
 */
package com.cybevia.android.lib_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** LinearLayout whose round-cornered background comes from a RoundViewDelegate (rv_* attributes, or getDelegate() in code). */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate replaces any XML background as soon as it is created.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds unchanged means the height is unchanged, so no rebuild is needed.
        if (changed) delegate.onLayout();
    }
}
