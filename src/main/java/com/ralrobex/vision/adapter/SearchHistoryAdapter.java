/*
 * Supplies the flow layout with one tag view per search history entry, inflating
 * item_search_history and showing the entry's keyword.
 */
package com.ralrobex.vision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.SearchHistoryBean;
import com.cybevia.android.lib_common.widget.round.RoundTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<SearchHistoryBean> {

    private Context context;


    public SearchHistoryAdapter(Context context,List<SearchHistoryBean> historyBeans) {
        super(historyBeans);
        this.context= context;
    }


    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryBean historyBean) {
        // A new view is inflated with no parent for every position and none is reused; the cast
        // holds only while that layout's root view is a RoundTextView.
        RoundTextView rtv_keyword = (RoundTextView) LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
        rtv_keyword.setText(historyBean.getKeyWord());
        return rtv_keyword;
    }
}
