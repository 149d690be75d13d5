/*
 * Puts each SearchHistoryBean's keyword into one text view per row; the adapter shows whatever
 * list it is given and does no matching itself.
 */
package com.ralrobex.vision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.SearchHistoryBean;

/** The saved searches that match what is being typed, one keyword a row. */
public class SearchResultAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    public SearchResultAdapter() {
        super(R.layout.search_result_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean item) {
        // Uses the holder's id lookup rather than data binding.
        holder.setText(R.id.search_result_adapter_keyword, item.getKeyWord());
    }
}
