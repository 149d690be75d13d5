/*
 * Shows a row of text tabs from KeyValueBean entries. The checked tab is drawn in white on
 * color_EC5B4F, and the others in grey on a light grey background. Which tab is selected comes
 * only from each bean's check flag; this adapter reads that flag but never changes it.
 */
package com.ralrobex.vision.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.KeyValueBean;
import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.cybevia.android.lib_common.widget.round.RoundViewDelegate;

public class NewSubTabAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {

    public NewSubTabAdapter() {
        super(R.layout.item_new_tab);
    }


    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_tab, item.key);
        RoundTextView tvTab = helper.getView(R.id.tv_tab);
        RoundViewDelegate delegate = tvTab.getDelegate();
        // Both branches set the text colour and the background colour, so a recycled view never
        // keeps the previous tab's colours.
        if (item.check) {
            tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EC5B4F));

        } else {
            tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF959698));
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFF9F9F9));
        }
    }
}
