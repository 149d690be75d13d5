// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's titles (each an IPagerTitleView that is a View) and its indicator view. */
public abstract class CommonNavigatorAdapter {
    /**
     * The library's adapter also has notifyDataSetChanged; this one does not.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
