/*
 * Shows one points record per row: its title, its time and the signed change.
 */
package com.ralrobex.vision.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.IntegralBean;
import com.ralrobex.vision.databinding.ItemMineIntegralLayoutBinding;

/**
 * 积分记录：标题、时间和积分变化
 */
public class MineIntegralAdapter extends BaseQuickAdapter<IntegralBean.Record, BaseViewHolder> {

    public MineIntegralAdapter() {
        super(R.layout.item_mine_integral_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntegralBean.Record item) {
        // Binds the existing item view each time instead of keeping the binding in the holder.
        ItemMineIntegralLayoutBinding itemBind = DataBindingUtil.bind(holder.itemView);
        itemBind.itemMineIntegralTitle.setText(item.getTitle());
        itemBind.itemMineIntegralTime.setText(item.getCreateTime());
        // Only positive values get a "+"; negatives already carry "-" and zero shows as "0", so 5
        // becomes "+5" and -3 stays "-3".
        itemBind.itemMineIntegralValue.setText((item.getIntegral() > 0 ? "+" : "") + item.getIntegral());
    }
}
