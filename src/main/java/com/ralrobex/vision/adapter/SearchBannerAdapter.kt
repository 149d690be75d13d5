/*
 * A text-banner adapter that shows each DataListBean's keyword in an item_search_banner row and
 * reports taps by position.
 */
package com.ralrobex.vision.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrobex.vision.R
import com.cybevia.android.lib_common.bean.DataListBean
import com.cybevia.android.lib_common.widget.textbanner.BaseAdapter

class SearchBannerAdapter(context: Context, data: List<DataListBean>) : BaseAdapter<DataListBean>(context, data) {

    /**
     * This is null until setItemClickListener is called, and taps before then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateView(parent: ViewGroup): View {
        return mInflater.inflate(R.layout.item_search_banner, parent, false)
    }

    override fun onBindViewData(convertView: View, position: Int) {
        val textView = convertView.findViewById<TextView>(R.id.item_search_banner_text)
        val item = getItem(position)
        textView.text = item?.keyWord
        // The listener is looked up at click time, so one set after binding still gets taps. The
        // position passed is the one captured at bind time.
        convertView.setOnClickListener { mItemClickListener?.onItemClick(position) }
    }

    // Define interface for item click listener
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * A tap on a banner row calls onItemClick with that row's position.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
