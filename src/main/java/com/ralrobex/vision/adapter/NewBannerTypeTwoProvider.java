/*
 * Renders the feed row of view type 4 as a ConvenientBanner of pages built from a
 * NewBannerTypeTwoAllBean's banner list. MyCBViewHolderCreator creates the pages, and both the
 * guide indicator and looping depend on how many pages there are. A page click follows the same
 * routing as NewBannerNewProvider: jumpType 1 validates jumpUrl and opens BannerWebActivity with
 * url, cover and title, and any other type opens InfoActivity by newsId. NewItemALlAdapter
 * registers this provider with the other feed providers.
 */
package com.ralrobex.vision.adapter;

import android.content.Intent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.BannerWebActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.banner.MyCBViewHolderCreator;
import com.cybevia.android.lib_common.bean.BannerNewBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.NewBannerTypeTwoAllBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.List;

public class NewBannerTypeTwoProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // Rows whose currentType() is 4 are bound here. The number must stay unique among the
        // providers registered in NewItemALlAdapter.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_banner_two;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof NewBannerTypeTwoAllBean) {
            NewBannerTypeTwoAllBean typeTwoAllBean = (NewBannerTypeTwoAllBean) data;
            // The click lambda below captures this list, so a click resolves against the list
            // bound in this call.
            List<BannerNewBean> bannerTypeTwoAllBeans = typeTwoAllBean.getBannerTypeTwoAllBeans();
            ConvenientBanner convenientBanner = helper.getView(R.id.item_new_banner);
            // setPages receives the full list on every bind, so a recycled banner shows the
            // current row's pages.
            convenientBanner.setPages(
                    new MyCBViewHolderCreator(context),
                    bannerTypeTwoAllBeans)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setPageIndicator(bannerTypeTwoAllBeans.size() > 1 ?
                            new int[]{R.drawable.banner_past_guide, R.drawable.banner_now_guide} : new int[2])
                    .setCanLoop(bannerTypeTwoAllBeans.size() > 1)
                    .setOnItemClickListener((position) -> {
                        // Here position is the page index within bannerTypeTwoAllBeans, not the
                        // feed row's adapter position.
                        BannerNewBean bannerNewBean = bannerTypeTwoAllBeans.get(position);
                        if (bannerNewBean.jumpType == 1) {
                            String url = bannerNewBean.jumpUrl;
                            // Null, empty and scheme-less links are rejected
                            // with a toast.
                            if(url == null || url.isEmpty()){
                                ToastUtils.showShort(context,"链接不合法");
                                LogUtils.e("NewBannerNewProvider","链接不合法");
                            }else {
                                // A link is accepted only if it starts with one of the two
                                // schemes. Null and empty links were already handled above.
                                if(!url.startsWith("http://") && !url.startsWith("https://")){
                                    ToastUtils.showShort(context,"链接没有http://或者https://");
                                    LogUtils.e("NewBannerNewProvider","链接没有http://或者https://");
                                }else {
                                    Intent intent = new Intent();
                                    intent.setClass(context, BannerWebActivity.class);
                                    intent.putExtra("url", bannerNewBean.jumpUrl);
                                    intent.putExtra("coverImg", bannerNewBean.coverImg);
                                    intent.putExtra("title", bannerNewBean.title);
                                    context.startActivity(intent);
                                }

                            }
                        } else {
                            // Entries with any jumpType other than 1 open the article detail by
                            // newsId.
                            InfoActivity.start(getContext(), bannerNewBean.newsId);
                        }
                    });

        }
    }
}
