/*
 * Lists accounts with a name, a fan-count line, an avatar and a follow icon, paging through
 * LoadMoreModule. Tapping the icon passes the current follow state and id to
 * FocusUtils.focusPeople. On success the item's focusStatus is flipped in place and its row is
 * rebound, and on failure a toast may show.
 */
package com.ralrobex.vision.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.ralrobex.vision.utils.CallBack
import com.ralrobex.vision.utils.FocusUtils
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.glide.LoadImageUtils
import com.cybevia.android.lib_common.toast.ToastUtils
import com.cybevia.android.lib_common.utils.LogUtils

class EyeFocusAllAdapter : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_eye_focus_all),
    LoadMoreModule {
    /**
     * When false, the follow icon is hidden on every row, but it still gets its image and click
     * listener.
     */
    var needShow = true
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val imageHeadView = holder.getView<ImageView>(R.id.iv_public)
        holder.setText(R.id.tv_public_name, item.name)
        // With focusCount 12 and profile "hi", the text reads "粉丝 12  hi".
        holder.setText(R.id.tv_public_desc, "${"粉丝 "}${item.focusCount}${"  "}${item.profile}")
        LoadImageUtils.loadCircleCropImage(context, item.avatar, imageHeadView)
        holder.setVisible(R.id.iv_focus, needShow)
        val focusView = holder.getView<ImageView>(R.id.iv_focus)

        if (item.focusStatus) {
            LoadImageUtils.loadImageView(R.drawable.info_top_title_attention_selected_icon, focusView)
        } else {
            LoadImageUtils.loadImageView(R.drawable.info_top_title_attention_normal_icon, focusView)

        }
        // Each bind replaces the old listener, so the listener always captures the item currently
        // bound to this holder.
        focusView.setOnClickListener {
            LogUtils.e("EyeFocusAllAdapter", "点击了关注")
            FocusUtils.focusPeople(item.focusStatus, item.id, object : CallBack {
                override fun onSuccess() {
                    item.focusStatus = !item.focusStatus
                    // adapterPosition is read when the callback runs, so the row is refreshed at
                    // its current place.
                    notifyItemChanged(holder.adapterPosition)
                }

                override fun onFail(message: String) {
                    // Blank messages and the literal text "null" produce no toast.
                    if (message.isNotEmpty() && message != "null") ToastUtils.showShort(context, message)
                }
            })
        }
    }
}
