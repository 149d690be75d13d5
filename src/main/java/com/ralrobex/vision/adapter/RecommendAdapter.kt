/*
 * Lists recommended accounts with an avatar, name, profile and follow button, paging through
 * LoadMoreModule. The button is a child-click view, so taps go to the adapter's child-click
 * listener. convert only shows focusStatus and never changes it.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils
import com.cybevia.android.lib_common.widget.round.RoundButton

class RecommendAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_recommend_recommend),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.rbt_recommend)
    }

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_head)
        LoadImageUtils.loadCircleCropImage(context, item.avatar, imageView)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_desc, item.profile)
        val button = holder.getView<RoundButton>(R.id.rbt_recommend)
        // A followed account shows "已关注" with gray text and stroke. An account not followed shows
        // "关注" in red. Both are set on every bind so recycled buttons match their item.
        if (item.focusStatus) {
            button.setTextColor(ContextCompat.getColor(context, R.color.color_A3A3A3))
            button.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_A3A3A3)
            holder.setText(R.id.rbt_recommend, "已关注")
        } else {
            holder.setText(R.id.rbt_recommend, "关注")
            button.setTextColor(ContextCompat.getColor(context, R.color.color_EC5B4F))
            button.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_EC5B4F)
        }
    }
}
