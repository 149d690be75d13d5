/*
 * Binds each searched person row: a circle-cropped cover image, title, introduction, fan and view
 * counts, plus a follow button whose text and colours reflect item.focusStatus. Clicking the
 * button hands the current status and id to FocusUtils.focusPeople. On success the item's flag is
 * flipped in place and the row is rebound through notifyItemChanged, so the button restyles
 * itself. On failure a non-blank message is shown as a toast.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.ralrobex.vision.utils.CallBack
import com.ralrobex.vision.utils.FocusUtils
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils
import com.cybevia.android.lib_common.toast.ToastUtils
import com.cybevia.android.lib_common.utils.CheckUtils
import com.cybevia.android.lib_common.utils.LogUtils
import com.cybevia.android.lib_common.widget.round.RoundLinearLayout

class SearchEyePeopleAdapter :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_search_eye_people_layout) {
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val item_search_eye_head_img = holder.getView<ImageView>(R.id.item_search_eye_head_img)
        LoadImageUtils.loadCircleCropImage(context, item.coverImg, item_search_eye_head_img)
        holder.setText(R.id.item_search_eye_name, item.title)
            .setText(R.id.item_search_eye_desc, item.introduction)
            .setText(R.id.item_search_eye_fans_count, "粉丝  ${item.focusCount}")
            .setText(R.id.item_search_eye_views_count, "浏览量  ${item.readCount}")
        // Collapses the description view when CheckUtils.isEmpty reports the introduction empty,
        // so an empty line takes no space.
        holder.setGone(
            R.id.item_search_eye_desc,CheckUtils.isEmpty(item.introduction)
        )
        val item_search_eye_attention_ll =
            holder.getView<RoundLinearLayout>(R.id.item_search_eye_attention_ll)
        val item_search_eye_attention = holder.getView<TextView>(R.id.item_search_eye_attention)
        // Both branches set the text, text colour, background and stroke, because a recycled
        // holder still carries the previous row's styling.
        if (item.focusStatus) {//已关注
            item_search_eye_attention.text = "已关注"
            item_search_eye_attention.setTextColor(ContextCompat.getColor(context,R.color.color_A3A3A3))
            item_search_eye_attention_ll.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_F6F7F9)
            item_search_eye_attention_ll.delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_F6F7F9))
        } else {//去关注
            item_search_eye_attention.text = "+ 关注"
            item_search_eye_attention.setTextColor(ContextCompat.getColor(context,R.color.white))
            item_search_eye_attention_ll.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_EC5B4F)
            item_search_eye_attention_ll.delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_EC5B4F))
        }
        // The listener is replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        item_search_eye_attention_ll.setOnClickListener {
            LogUtils.e("SearchEyePeopleAdapter","点击了关注")
            // The status passed here is the value before the click; only onSuccess changes it.
            FocusUtils.focusPeople(item.focusStatus,item.id,object : CallBack {
                override fun onSuccess() {
                    // Flips the flag on the list item itself, then rebinds the row at its position
                    // at click time, which makes convert pick the other branch above.
                    item.focusStatus = !item.focusStatus
                    //更新数据
                    notifyItemChanged(holder.adapterPosition)
                }
                override fun onFail(message: String) {
                    // Skips both an empty message and the literal text null, so no blank or
                    // meaningless toast appears.
                    if (message.isNotEmpty() && message != "null") {
                        ToastUtils.showShort(context, message)
                    }
                }
            })
        }
    }
}
