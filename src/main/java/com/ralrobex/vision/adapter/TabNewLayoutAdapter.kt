/*
 * Builds a tab strip like the standard one, but unselected titles use color_FF7F7E86 instead of
 * color_191919. Each title forwards its index to the callback set by addCallBack, and one drawable
 * indicator marks the selected tab.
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

class TabNewLayoutAdapter(var list:List<String>): CommonNavigatorAdapter() {

    /**
     * Remains null until addCallBack is called; earlier taps do nothing.
     */
    var selectCallBack : SelectCallBack? = null
    fun addCallBack(selectCallBack: SelectCallBack) {
        this.selectCallBack = selectCallBack
    }

    override fun getCount(): Int {
        // One tab per list entry; an empty list gives none.
        return list.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        //设置标题样式
        return PagerTitleView(context).apply {
            // Unselected titles use this grey and selected ones color_EC5B4F, with the text
            // growing from 15 to 17.
            normalColor = ContextCompat.getColor(context,R.color.color_FF7F7E86)
            selectedColor = ContextCompat.getColor(context,R.color.color_EC5B4F)
            text = list[index]
            normalSize = 15f
            selectedSize = 17f
            setOnClickListener {
                // The index passed is the one captured when this title view was built.
                selectCallBack?.select(index)
            }
        }

    }

    override fun getIndicator(context: Context): IPagerIndicator {
        //设置指示器样式
        return CommonPagerIndicator(context).apply {
            mode = 2
            // Dimensions are in dp and become pixels here; 5 dp at a density of 2 is 10 px.
            drawableHeight = UIUtil.dip2px(context, 5.0).toFloat()
            drawableWidth  = UIUtil.dip2px(context, 17.0).toFloat()
            setIndicatorDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_indicator))
            // Uses the same 5 dp offset as the standard tab adapter.
            yOffset = UIUtil.dip2px(context, 5.0).toFloat()
        }

    }

    interface SelectCallBack {
        fun select(position:Int)
    }
}
