/*
 * Binds each DataListBean to an item_blogger_abort row, showing the name, the pushCount value in
 * the description slot and a circle-cropped avatar.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils

class BloggerListAbortAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_blogger_abort) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        // The second text line shows pushCount, not profile, and this row has no selection icon.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_desc, item.pushCount)
        val imageView = holder.getView<ImageView>(R.id.iv_head)
        LoadImageUtils.loadCircleCropImage(context, item.avatar, imageView)

    }
}
