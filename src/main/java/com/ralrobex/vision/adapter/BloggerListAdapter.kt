/*
 * Binds each DataListBean to an item_blogger row with its name, profile, a circle-cropped avatar
 * and a selection icon whose drawable follows the item's isChecked flag.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils

class BloggerListAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_blogger) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_desc, item.profile)
        val imageView = holder.getView<ImageView>(R.id.iv_head)
        LoadImageUtils.loadCircleCropImage(context, item.avatar, imageView)
        val imageFouce = holder.getView<ImageView>(R.id.iv_fouce)
        // Both branches set the drawable because recycled holders keep the previous row's image. A
        // checked item shows the red icon and an unchecked one the gray icon.
        if (item.isChecked) {
            imageFouce.setImageResource(R.drawable.icon_red_select)
        } else {
            imageFouce.setImageResource(R.drawable.icon_gray_select)
        }

    }
}
