/*
 * Builds the standard tab strip: a PagerTitleView per entry of list and one drawable indicator. A
 * tap on a title passes its index to the callback registered through addCallBack, so the host
 * decides what selection means.
 */
package com.ralrobex.vision.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.widget.magiclIndicator.CommonPagerIndicator
import com.cybevia.android.lib_common.widget.magiclIndicator.PagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabLayoutAdapter(var list:List<String>):CommonNavigatorAdapter() {

    /**
     * Null until addCallBack runs; taps made earlier are ignored by the safe call.
     */
    var selectCallBack : SelectCallBack? = null
    fun addCallBack(selectCallBack: SelectCallBack) {
        this.selectCallBack = selectCallBack
    }

    override fun getCount(): Int {
        // The tab count follows list.size, so an empty list shows nothing.
        return list.size
    }

    /**
     * Each title scales from 15 to 17 when selected and changes from color_191919 to color_EC5B4F;
     * list[index] must exist.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        //设置标题样式
        return PagerTitleView(context).apply {
            normalColor = ContextCompat.getColor(context,R.color.color_191919)
            selectedColor = ContextCompat.getColor(context,R.color.color_EC5B4F)
            text = list[index]
            normalSize = 15f
            selectedSize = 17f
            setOnClickListener {
                // Sends the tab's own index, fixed when the view was created.
                selectCallBack?.select(index)
            }
        }

    }

    override fun getIndicator(context: Context): IPagerIndicator {
        //设置指示器样式
        return CommonPagerIndicator(context).apply {
            mode = 2
            // The indicator is 17 by 5 dp, converted to pixels for the device; at a density of 3
            // that is 51 by 15 px.
            drawableHeight = UIUtil.dip2px(context, 5.0).toFloat()
            drawableWidth  = UIUtil.dip2px(context, 17.0).toFloat()
            setIndicatorDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_indicator))
            // Offset by 5 dp, against 2 dp in the search tab adapter.
            yOffset = UIUtil.dip2px(context, 5.0).toFloat()
        }

    }

    interface SelectCallBack {
        fun select(position:Int)
    }
}
