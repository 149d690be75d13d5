// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    /** dp to pixels for the context's screen; a float, as the indicator sizes it feeds are floats. */
    public static float dip2px(Context context, double dpValue) {
        // The library returns an int, truncated after adding 0.5.
        return (float) (dpValue * context.getResources().getDisplayMetrics().density + 0.5d);
    }
}
