/*
 * Supplies views for a text banner. Each row inflates item_search_banner and shows the keyword of
 * the DataListBean at its position in white.
 */
package com.ralrobex.vision.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.widget.textbanner.BaseAdapter

class NewSearchBannerAdapter(
    context: Context, data: List<DataListBean>
) : BaseAdapter<DataListBean>(context, data) {

    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateView(parent: ViewGroup): View {
        return mInflater.inflate(R.layout.item_search_banner, parent, false)
    }

    override fun onBindViewData(convertView: View, position: Int) {
        val textView = convertView.findViewById<TextView>(R.id.item_search_banner_text)
        val item = getItem(position)
        // A null item sets null text, which leaves the row empty instead of failing.
        textView.text = item?.keyWord

        // The colour is set on every bind, overriding whatever the layout defines.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
    }

    // Define interface for item click listener
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
