/*
 * Renders a list of selectable options, colouring the selected one and showing its check mark.
 */
package com.ralrobex.vision.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.ralrobex.vision.bean.EyeReleaseVisibleBean

class EyeReleaseVisibleAdapter : BaseQuickAdapter<EyeReleaseVisibleBean, BaseViewHolder>(R.layout.item_eye_release_visible) {

    override fun convert(holder: BaseViewHolder, item: EyeReleaseVisibleBean) {
        holder.setText(R.id.tv_select, item.title)
        // Both branches reset the colour and the check visibility, so a recycled row never keeps
        // another option's selected look.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_select, ContextCompat.getColor(context, R.color.color_EC5B4F))
            holder.setVisible(R.id.iv_select, true)
        } else {
            holder.setTextColor(R.id.tv_select, ContextCompat.getColor(context, R.color.color_333333))
            holder.setVisible(R.id.iv_select, false)
        }
    }

}
