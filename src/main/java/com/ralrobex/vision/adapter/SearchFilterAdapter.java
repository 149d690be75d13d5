/*
 * Binds each DataListBean into one filter chip from item_search_filter_layout, showing its
 * dictionary item name and colouring the chip by its search-checked flag. The adapter only reads
 * that flag, so changing a selection means updating the bean and asking the adapter to rebind the
 * row.
 */
package com.ralrobex.vision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.widget.round.RoundTextView;

import java.util.List;

public class SearchFilterAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public SearchFilterAdapter(List<DataListBean> list) {
        super(R.layout.item_search_filter_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        RoundTextView roundTextView = helper.getView(R.id.search_filter_tv_name);
        roundTextView.setText(item.getDictItemName());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // colours of the item it showed before.
        if (item.isSearchChecked()) {
            roundTextView.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.color_FFF6F7F9));
            roundTextView.setTextColor(getContext().getResources().getColor(R.color.color_FF191919));
        } else {
            roundTextView.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.white));
            roundTextView.setTextColor(getContext().getResources().getColor(R.color.color_FFA3A3A3));
        }
    }
}
