/*
 * Binds comment rows with text, a like state and an avatar, and supports paging through
 * LoadMoreModule. The like icon and its count are registered as child-click views, so taps on them
 * go to the adapter's child-click listener rather than the row click.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.GlideApp

class CommendAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_commend), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_like)
    }

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        holder
            .setText(R.id.tv_commend, item.content)
            .setText(R.id.tv_public_name, item.nickname)
            .setText(R.id.tv_public_desc, item.pushTime)
            .setText(R.id.tv_like_num, item.thumbsCount)
        // A true thumbsStatus gives the red like icon and red count text, and false gives the gray
        // pair, so each bind resets both.
        if (item.thumbsStatus) {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_red_like)
            holder.setTextColorRes(R.id.tv_like_num, R.color.color_EC5B4F)
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_gray_like)
            holder.setTextColorRes(R.id.tv_like_num, R.color.color_A3A3A3)
        }


        GlideApp.with(context)
            .load(item.avatar)
            .error(R.drawable.default_head_img_icon)
            .into(holder.getView<ImageView>(R.id.iv_public))
        // Adds the count view as a further child-click target alongside the icon registered in
        // init.
        addChildClickViewIds(R.id.iv_like, R.id.tv_like_num)
    }
}
