/*
 * Binds comment rows whose like controls depend on the type field and whose delete button depends
 * on fromType, with LoadMoreModule paging. Both fields are read in convert, so they should be set
 * before rows are bound. The like icon, the delete button, the info area and the avatar are
 * child-click views that go to the adapter's child-click listener.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils

class CommentsAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_comment), LoadMoreModule {

    /**
     * Chooses how the like controls show. A value of 2 hides the icon and the count, 1 shows only
     * the icon, and any other value shows both.
     */
    var type: Int = 1
    /**
     * A value of 2 hides the delete button, whatever the type.
     */
    var fromType: Int = 1

    init {
        addChildClickViewIds(R.id.iv_like, R.id.mine_delete_comment, R.id.line_info, R.id.iv_public)
    }

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        holder.setText(R.id.tv_commend, item.content)
            .setText(R.id.tv_public_name, item.nickname)
            .setText(R.id.tv_public_desc, item.pushTime)
            .setText(R.id.tv_like_num, item.thumbsCount)
            .setText(R.id.tv_title, item.title)
        when (type) {
            2 -> {
                holder.setGone(R.id.iv_like, true)
                holder.setGone(R.id.tv_like_num, true)
            }
            1 -> {
                holder.setVisible(R.id.iv_like, true)
                holder.setGone(R.id.tv_like_num, true)
            }

            else -> {
                holder.setVisible(R.id.iv_like, true)
                holder.setVisible(R.id.tv_like_num, true)
            }
        }
        // Whatever the type, fromType 2 (another user's comments) hides the delete button.
        holder.setGone(R.id.mine_delete_comment, fromType == 2)
        // The like state picks the red or gray icon and the count colour. The colour is set even
        // when the count view is gone.
        if (item.thumbsStatus) {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_red_like)
            holder.setTextColorRes(R.id.tv_like_num, R.color.color_EC5B4F)
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.icon_gray_like)
            holder.setTextColorRes(R.id.tv_like_num, R.color.color_A3A3A3)
        }
        val tvPublic = holder.getView<ImageView>(R.id.iv_public)
        LoadImageUtils.loadImageView(item.avatar, tvPublic)
    }

    /**
     * Only sets the field. Rows already on screen keep their old layout until they are bound
     * again.
     */
    fun setType1(type: Int) {
        this.type = type
    }
}
