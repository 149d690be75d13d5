/*
 * Supplies tab titles and the indicator for a MagicIndicator CommonNavigator built from a list of
 * strings. A title view is created for each index, and a tap reports that index to selectCallBack,
 * which the caller sets directly or through addCallBack.
 */
package com.ralrobex.vision.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.widget.magiclIndicator.CommonPagerIndicator
import com.cybevia.android.lib_common.widget.magiclIndicator.EyePagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class EyeTabLayoutAdapter(
    var list: List<String>
) : CommonNavigatorAdapter() {

    var selectCallBack: SelectCallBack? = null

    /**
     * There is one tab per list entry, so an empty list gives no tabs.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val result = EyePagerTitleView(context)
        result.normalColor = ContextCompat.getColor(context, R.color.color_191919)
        result.selectedColor = ContextCompat.getColor(context, R.color.color_EC5B4F)
        result.text = list[index]
        // Titles grow from 15 to 17 when selected, together with the colour change.
        result.normalSize = 15.0f
        result.selectedSize = 17.0f
        result.setOnClickListener {
            // Nothing happens if no callback has been set.
            selectCallBack?.select(index)
        }
        return result
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = CommonPagerIndicator(context)
        indicator.mode = 2
        // The indicator drawable is drawn 17 dp wide and 5 dp high with a 2 dp y offset. The sizes
        // are converted to pixels for the current screen.
        indicator.drawableHeight = UIUtil.dip2px(context, 5.0)
        indicator.drawableWidth = UIUtil.dip2px(context, 17.0)
        indicator.indicatorDrawable  = ContextCompat.getDrawable(context, R.mipmap.icon_indicator)
        indicator.yOffset = UIUtil.dip2px(context, 2.0)
        return indicator
    }

    fun addCallBack(selectCallBack: SelectCallBack) {
        this.selectCallBack = selectCallBack
    }

    interface SelectCallBack {
        fun select(position: Int)

    }

}
