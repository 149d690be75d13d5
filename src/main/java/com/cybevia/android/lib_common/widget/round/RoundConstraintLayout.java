/*
 * Creates its RoundViewDelegate once super has read the layout attributes, and forwards layouts
 * that changed bounds so a half-height radius tracks the new height.
 */
package com.cybevia.android.lib_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** ConstraintLayout whose round-cornered background comes from a RoundViewDelegate (rv_* attributes, or getDelegate() in code). */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate sets the background immediately, overriding an XML background.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped when bounds are unchanged, to avoid rebuilding drawables on every layout pass.
        if (changed) delegate.onLayout();
    }
}
