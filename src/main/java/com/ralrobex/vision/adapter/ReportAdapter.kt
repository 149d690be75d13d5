/*
 * Shows report reasons by dictItemName, each with a red or gray select icon chosen from isChecked.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean

class ReportAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_report) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        holder.setText(R.id.tv_report, item.dictItemName)
        val imageView = holder.getView<ImageView>(R.id.iv_select)
        // Setting the drawable in both branches keeps recycled rows from showing another row's
        // check state.
        if (item.isChecked) {
            imageView.setImageResource(R.drawable.icon_red_select)
        } else {
            imageView.setImageResource(R.drawable.icon_gray_select)
        }

    }

}
