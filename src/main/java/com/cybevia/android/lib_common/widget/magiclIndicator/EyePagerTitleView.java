/*
 * Inherits all behaviour from PagerTitleView; its constructor only passes the context through.
 */
package com.cybevia.android.lib_common.widget.magiclIndicator;

import android.content.Context;

/** The PagerTitleView used by this screen's tab adapter. */
public class EyePagerTitleView extends PagerTitleView {
    public EyePagerTitleView(Context context) {
        super(context);
    }
}
