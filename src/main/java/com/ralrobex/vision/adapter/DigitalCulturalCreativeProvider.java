/*
 * Binds list rows of view type 8 that carry a DigitalCulturalCreativeListBean into a nested
 * two-column staggered grid of accounts. One DigitalCulturalCreativeAdapter is kept in a field and
 * reused while the row's RecyclerView still holds it; otherwise a new one is made and attached.
 * Tapping an account opens EyePersonActivity with its id. After each scroll-state change, the
 * grid's item decorations are invalidated from a posted runnable.
 */
package com.ralrobex.vision.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.bean.DigitalCulturalCreativeListBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;

import java.util.List;

public class DigitalCulturalCreativeProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // The multi-item adapter uses this value to send items of type 8 to this provider.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_digital_cultural_creative_provider_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof DigitalCulturalCreativeListBean) {
            List<PeopleEyeAccountBean> digitalCulturalCreative = ((DigitalCulturalCreativeListBean) data).getDigitalCulturalCreative();
            RecyclerView mRecyclerView = helper.getView(R.id.digital_cultural_creative_rv);
            // A list without this provider's adapter gets a new one; each bind shows the bean's
            // list in place of what was there, so binding the same bean twice does not repeat it.
            if (mAdapter == null || mRecyclerView.getAdapter() != mAdapter) {
                mAdapter = new DigitalCulturalCreativeAdapter();
                // The grid has two columns and scrolls vertically.
                mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                mRecyclerView.setAdapter(mAdapter);
            }
            mAdapter.setList(digitalCulturalCreative);

            // The click listener is set again on every bind and replaces the one set before.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                PeopleEyeAccountBean peopleEyeAccountBean = (PeopleEyeAccountBean) adapter.getData().get(position);
                EyePersonActivity.start(getContext(), peopleEyeAccountBean.getId());
            });

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Posting defers the invalidation until after the scroll-state callback has
                    // returned, and it then recomputes the decorations of every item.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.invalidateItemDecorations();
                        }
                    });
                }
            });
        }
    }

    /**
     * One adapter is shared across every row this provider binds. Since only one RecyclerView can
     * hold it at a time, the check in convert compares it with the list's current adapter.
     */
    private DigitalCulturalCreativeAdapter mAdapter;
}
