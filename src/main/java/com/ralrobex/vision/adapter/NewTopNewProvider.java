/*
 * Renders the feed row of view type 1, a nested RecyclerView of top news from a NewTopAllBean,
 * through a new NewTopNewAdapter on each bind. Tapping an entry opens InfoActivity with that
 * entry's id.
 */
package com.ralrobex.vision.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.NewTopAllBean;
import com.cybevia.android.lib_common.bean.TopNewBean;

public class NewTopNewProvider extends BaseItemProvider<NewAllBean> {
    @Override
    public int getItemViewType() {
        // Rows whose currentType() is 1 are bound here. The number must not repeat among the
        // providers in NewItemALlAdapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_top;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof NewTopAllBean) {
            NewTopAllBean topAllBean = (NewTopAllBean) data;
            RecyclerView rv = helper.getView(R.id.rv);
            NewTopNewAdapter newTopNewAdapter = new NewTopNewAdapter();
            newTopNewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The tapped entry is looked up in the inner adapter's data, which is
                    // topNewsList once setList has run.
                    TopNewBean topNewBean = newTopNewAdapter.getData().get(position);
                    InfoActivity.start(getContext(), topNewBean.id);
                }
            });
            rv.setAdapter(newTopNewAdapter);
            // The inner list is replaced on every bind, so a recycled row shows only this row's
            // entries.
            newTopNewAdapter.setList(topAllBean.topNewsList);
        }
    }

}
