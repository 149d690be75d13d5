/*
 * Overrides only the one-argument setCurrentItem, so calls from code jump straight to the page,
 * while the two-argument overload still allows a smooth scroll on request.
 */
package com.cybevia.android.lib_common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that jumps to a page set from code without the slide animation. */
public class NoAnimationViewPager extends ViewPager {
    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
