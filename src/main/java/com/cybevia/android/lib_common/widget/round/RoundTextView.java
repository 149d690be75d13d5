/*
 * Creates its RoundViewDelegate after super has processed the XML attributes, and hands it layouts
 * with changed bounds so a half-height radius follows the new height.
 */
package com.cybevia.android.lib_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** AppCompatTextView whose round-cornered background comes from a RoundViewDelegate (rv_* attributes, or getDelegate() in code). */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate installs its background immediately, replacing an XML background.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only changed bounds can alter a half-height radius, so other layouts are ignored.
        if (changed) delegate.onLayout();
    }
}
