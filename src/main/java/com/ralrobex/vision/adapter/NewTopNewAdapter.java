/*
 * Binds top-news entries into item_new_top_item rows, filling in the title, author, publish time
 * and read count. NewTopNewProvider feeds it each row's topNewsList.
 */
package com.ralrobex.vision.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.TopNewBean;

public class NewTopNewAdapter extends BaseQuickAdapter<TopNewBean, BaseViewHolder> {

    public NewTopNewAdapter() {
        super(R.layout.item_new_top_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopNewBean item) {
        // The read count gets a suffix appended, so 120 shows as "120阅读".
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_company, item.author)
                .setText(R.id.tv_time, item.pushTime)
                .setText(R.id.tv_commend, item.getReadCount() + "阅读")
        ;
    }


}
