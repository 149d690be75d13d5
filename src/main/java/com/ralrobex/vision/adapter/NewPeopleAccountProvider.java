/*
 * Renders the feed row of view type 5, a nested list of accounts from a
 * NewPeopleEyeAccountListBean. The list is laid out by CustomLayoutManager and bound through
 * PeopleAccountProviderAdapter. Tapping an account opens EyePersonActivity with that account's id.
 */
package com.ralrobex.vision.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.NewPeopleEyeAccountListBean;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.widget.manager.CustomLayoutManager;

import java.util.List;

public class NewPeopleAccountProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // Rows whose currentType() is 5 are bound here. The number must not repeat among the
        // providers in NewItemALlAdapter.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_people_account;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof NewPeopleEyeAccountListBean) {
            NewPeopleEyeAccountListBean newPeopleEyeAccountListBean = (NewPeopleEyeAccountListBean) data;
            List<PeopleEyeAccountBean> listBeans = newPeopleEyeAccountListBean.getAccountBeanList();
            RecyclerView rv = helper.getView(R.id.people_account_rv);
            // A new adapter is built on each bind so that its click listener and list belong to
            // the row being shown.
            PeopleAccountProviderAdapter newBannerNewAdapter = new PeopleAccountProviderAdapter();
            newBannerNewAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Here position indexes the inner adapter's data, which is listBeans once setList
                // below has run.
                PeopleEyeAccountBean accountBean = (PeopleEyeAccountBean) adapter.getData().get(position);
                EyePersonActivity.start(getContext(), accountBean.getId());
            });
            // The layout manager is set in code on every bind, ahead of the adapter and the list.
            rv.setLayoutManager(new CustomLayoutManager(context));
            rv.setAdapter(newBannerNewAdapter);
            newBannerNewAdapter.setList(listBeans);
        }
    }

}
