/*
 * Binds system messages to a list that supports load-more paging through LoadMoreModule.
 */
package com.ralrobex.vision.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean

class SystemMessageAdapter :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_system_message),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        // A null title falls back to a fixed sender label; content and time are shown as given.
        holder.setText(R.id.tv_title,item.title ?: "系统管理员")
            .setText(R.id.tv_info,item.content)
            .setText(R.id.tv_time,item.pushTime)
    }
}
