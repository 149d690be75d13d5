/*
 * Shows the hot search keywords as a ranked list, numbering each row from its adapter position and
 * colouring the top three ranks differently from the rest.
 */
package com.ralrobex.vision.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean

/**
 * 搜索热词
 */
class SearchHotAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_search_hot) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        //设置热词
        holder.setText(R.id.tv_sort_num, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.tv_hot, item.keyWord)
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        // The icon is hidden on every row; INVISIBLE rather than GONE keeps its space, so the text
        // stays aligned.
        imageView.visibility = View.INVISIBLE
        // Rank is position plus one, so position 0 gets color_EC5B4F, position 2 gets
        // color_FFA71E, and position 5 (rank 6) falls to color_FFC66E.
        when (holder.adapterPosition + 1) {
            1 -> holder.setTextColor(R.id.tv_sort_num, ContextCompat.getColor(context,R.color.color_EC5B4F))

            2 -> {
                holder.setTextColor(R.id.tv_sort_num, ContextCompat.getColor(context,R.color.color_FF711E))
            }

            3 -> {
                holder.setTextColor(R.id.tv_sort_num, ContextCompat.getColor(context,R.color.color_FFA71E))
            }

            else -> {
                holder.setTextColor(R.id.tv_sort_num, ContextCompat.getColor(context,R.color.color_FFC66E))
            }
        }
    }
}
