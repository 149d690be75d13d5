/*
 * Renders the feed row of view type 2, a horizontal RecyclerView of banner news cards built from a
 * NewBannerAllBean. Each bind creates a fresh NewBannerNewAdapter, attaches a click handler and
 * gives it the bean's bannerList. A click on an entry with jumpType 1 checks its jumpUrl and, if
 * the link is valid, opens BannerWebActivity with url, coverImg and title extras. Any other
 * jumpType opens InfoActivity for the entry's newsId. NewItemALlAdapter registers this provider,
 * so rows whose currentType() is 2 come here.
 */
package com.ralrobex.vision.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.BannerWebActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.cybevia.android.lib_common.bean.BannerNewBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.NewBannerAllBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

public class NewBannerNewProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // Rows whose currentType() equals this number are bound here. The number must not repeat
        // among the providers registered in NewItemALlAdapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        // Any other NewAllBean subtype that reaches this provider is left unbound.
        if (data instanceof NewBannerAllBean) {
            NewBannerAllBean newBannerAllBean = (NewBannerAllBean) data;
            RecyclerView rv = helper.getView(R.id.rv);
            // The layout manager and the adapter are both replaced on every bind, so a recycled
            // holder never keeps the previous row's list or listener.
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            NewBannerNewAdapter newBannerNewAdapter = new NewBannerNewAdapter();
            newBannerNewAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The lookup uses the inner adapter's own data, so position indexes the bannerList
                // that is set at the end of this method.
                BannerNewBean bannerNewBean = newBannerNewAdapter.getData().get(position);
                if (bannerNewBean.jumpType == 1) {
                    String url = bannerNewBean.jumpUrl;
                    // A null or empty jumpUrl is caught here.
                    if(url == null || url.isEmpty()){
                        ToastUtils.showShort(context,"链接不合法");
                        LogUtils.e("NewBannerNewProvider","链接不合法");
                    }else {
                        // Only absolute http or https links open the in-app web page. A link
                        // without a scheme fails both checks and shows a toast instead.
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
                    // Every jumpType other than 1 opens the article detail by newsId.
                    InfoActivity.start(getContext(), bannerNewBean.newsId);
                }

            });
            rv.setAdapter(newBannerNewAdapter);
            // Replaces the inner adapter's data with this row's bannerList after the adapter is
            // attached.
            newBannerNewAdapter.setList(newBannerAllBean.bannerList);
        }

    }


}
