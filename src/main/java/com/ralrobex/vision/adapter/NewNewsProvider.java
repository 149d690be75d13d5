/*
 * Renders the feed row of view type 3, a nested RecyclerView of news entries from a
 * NewNewsAllBean, shown through a fresh HomeRvAdapter on each bind. Clicking an item opens
 * VideoPlayActivity for entries of type 6 and InfoActivity by id for all others. Child clicks
 * handle two areas. The follow button calls FocusUtils and, on success, flips focusStatus and
 * redraws that single row. The user area opens EyePersonActivity for the entry's account.
 */
package com.ralrobex.vision.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.mine.VideoPlayActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.NewNewsAllBean;
import com.cybevia.android.lib_common.toast.ToastUtils;

public class NewNewsProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public int getItemViewType() {
        // Rows whose currentType() is 3 are bound here.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_news;
    }

    @Override
    public void convert(BaseViewHolder helper, NewAllBean data) {
        if (data instanceof NewNewsAllBean) {
            NewNewsAllBean newNewsAllBean = (NewNewsAllBean) data;
            RecyclerView rv = helper.getView(R.id.rv);
            // A new adapter is created on each bind so that the listeners and the list belong to
            // this row's newsList.
            HomeRvAdapter newBannerNewAdapter = new HomeRvAdapter();
            newBannerNewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The listener's adapter is the HomeRvAdapter created above, so the cast
                    // relies on its data holding DataListBean entries.
                    DataListBean item = (DataListBean) adapter.getData().get(position);
                    if(item.type==6){
                        // Entries of type 6 go to VideoPlayActivity with their title, video URL,
                        // share image and share description.
                        VideoPlayActivity.start(getContext(),item.title,item.videoUrl,item.getShareImg(),item.getShareDesc());
                    }else {
                        InfoActivity.start(getContext(),item.id);
                    }
                }
            });
            newBannerNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                DataListBean item = (DataListBean) adapter.getData().get(position);
                //取消或者关注
                if (view.getId() == R.id.line_abort) {
                    // The current focusStatus is passed in, and the local state changes only after
                    // the callback reports success.
                    FocusUtils.focusPeople(item.focusStatus, item.getPeopleyesAccountId(), new CallBack() {
                        @Override
                        public void onSuccess() {
                            // The flag is flipped locally instead of reloading the data, e.g. true
                            // becomes false. notifyItemChanged then rebinds just this row so its
                            // button shows the new state.
                            item.setFocusStatus(!item.isFocusStatus());
                            adapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onFail(String msg) {
                            // Neither an empty message nor the literal text "null" is shown.
                            if (!msg.isEmpty() && !msg.equals("null")) {
                                ToastUtils.showShort(getContext(), msg);
                            }
                        }
                    });
                } else if (view.getId() == R.id.con_user) {
                    EyePersonActivity.start(getContext(), item.getPeopleyesAccountId());
                }
            });
            rv.setAdapter(newBannerNewAdapter);
            newBannerNewAdapter.setList(newNewsAllBean.newsList);
        }

    }


}
