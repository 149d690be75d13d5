/*
 * Binds list rows of view type 6 by filling a nested RecyclerView with a BrandPavilionListBean's
 * list of accounts. Each bind builds a new BrandPavilionProviderAdapter and gives it a
 * CustomLayoutManager and the bean's list. Tapping an account opens EyePersonActivity with that
 * account's id. A NewAllBean of any other class leaves the row as it is.
 */
package com.ralrobex.vision.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.bean.BrandPavilionListBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.widget.manager.CustomLayoutManager;

import java.util.List;

public class BrandPavilionProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // The multi-item adapter uses this value to send items of type 6 to this provider.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_brand_pavilion_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof BrandPavilionListBean) {
            List<PeopleEyeAccountBean> brandPavilionList = ((BrandPavilionListBean) data).getBrandPavilionList();
            RecyclerView mRecyclerView = helper.getView(R.id.brand_pavilion_rv);
            // A new adapter and layout manager are made on every bind, so a recycled row keeps
            // nothing from the list it showed before.
            BrandPavilionProviderAdapter mAdapter = new BrandPavilionProviderAdapter();
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The position indexes the nested adapter's own data, which is the list passed to
                // setList below.
                PeopleEyeAccountBean peopleEyeAccountBean = (PeopleEyeAccountBean) adapter.getData().get(position);
                EyePersonActivity.start(getContext(), peopleEyeAccountBean.getId());
            });
            mRecyclerView.setLayoutManager(new CustomLayoutManager(context));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setList(brandPavilionList);
        }
    }
}
