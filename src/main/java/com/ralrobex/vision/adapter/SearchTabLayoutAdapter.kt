/*
 * Supplies the search tab strip: one title view per string in list plus a single drawable
 * indicator. Tapping a title forwards its index to selectCallBack, which the caller registers with
 * addCallBack, for example to move a pager.
 */
package com.ralrobex.vision.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.widget.magiclIndicator.CommonPagerIndicator
import com.cybevia.android.lib_common.widget.magiclIndicator.SearchPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 搜索TabLayout的适配器
 */
class SearchTabLayoutAdapter(var list:List<String>):
    CommonNavigatorAdapter() {

    /**
     * Stays null until addCallBack is called; taps before that do nothing because of the safe
     * call.
     */
    var selectCallBack : SelectCallBack? = null
    fun addCallBack(selectCallBack: SelectCallBack) {
        this.selectCallBack = selectCallBack
    }

    override fun getCount(): Int {
        // An empty list yields no tabs.
        return list.size
    }

    /**
     * Titles grow from 15 to 17 when selected and switch from color_191919 to color_EC5B4F; index
     * must be within list.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        //设置标题样式
        return SearchPagerTitleView(context).apply {
            normalColor = ContextCompat.getColor(context,R.color.color_191919)
            selectedColor = ContextCompat.getColor(context,R.color.color_EC5B4F)
            text = list[index]
            normalSize = 15f
            selectedSize = 17f
            setOnClickListener {
                // The captured index is the tab's position in list at the time the view was built.
                selectCallBack?.select(index)
            }
        }

    }

    override fun getIndicator(context: Context): IPagerIndicator {
        //设置指示器样式
        return CommonPagerIndicator(context).apply {
            mode = 2
            // Sizes are given in dp and converted to pixels, so at a density of 2 the 17 dp width
            // becomes 34 px.
            drawableHeight = UIUtil.dip2px(context, 5.0).toFloat()
            drawableWidth  = UIUtil.dip2px(context, 17.0).toFloat()
            setIndicatorDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_indicator))
            // Sits 2 dp from the edge, less than the 5 dp used by the other tab adapters.
            yOffset = UIUtil.dip2px(context, 2.0).toFloat()
        }

    }

    interface SelectCallBack {
        fun select(position:Int)
    }
}
