/*
 * Main multi-type feed adapter with load-more support. Each NewAllBean row is dispatched by its
 * currentType() to the item provider registered with that number, and that provider inflates and
 * binds the row.
 */
package com.ralrobex.vision.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cybevia.android.lib_common.bean.NewAllBean;

import java.util.List;

public class NewItemALlAdapter extends BaseProviderMultiAdapter<NewAllBean> implements LoadMoreModule  {

    public NewItemALlAdapter() {
        super();
        // Each provider is keyed by its getItemViewType(), not by registration order, so two
        // providers must never return the same number.
        addItemProvider(new NewTopNewProvider());
        addItemProvider(new NewBannerNewProvider());
        addItemProvider(new NewNewsProvider());
        addItemProvider(new NewBannerTypeTwoProvider());
        addItemProvider(new NewPeopleAccountProvider());
        addItemProvider(new BrandPavilionProvider());
        addItemProvider(new LectureHallProvider());
        addItemProvider(new DigitalCulturalCreativeProvider());
    }

    @Override
    protected int getItemType(List<? extends NewAllBean> data, int position) {
        // The bean chooses its own type, so adding a new row kind needs both a bean returning a
        // new number and a provider registered for it.
        return data.get(position).currentType();
    }
}
