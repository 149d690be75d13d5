/*
 * Lets the user report a news item by ticking reasons, typing text, or both. start passes the news
 * id as an extra. initView reads that id, wires the list, submit and back buttons, and asks the
 * presenter for the reason list under CODE, which arrives in onGetDictItemByCodeSuccess.
 * postReport sends the id, the trimmed text and the ids of the ticked reasons, and the screen
 * closes once postReportSuccess is called.
 */
package com.ralrobex.vision.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.ReportAdapter;
import com.ralrobex.vision.databinding.ActivityReportBinding;
import com.ralrobex.vision.mvp.contract.ReportActivityContract;
import com.ralrobex.vision.mvp.presenter.ReportActivityPresenter;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 舆论监督-》页面
 * @ClassName: ReportActivity
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportActivityContract.View, ReportActivityPresenter>
        implements ReportActivityContract.View {

    /**
     * Extra key under which start stores the news id.
     */
    public static String ARG = "newsId";

    private ReportAdapter reportAdapter;
    private int newsId;
    private String CODE = "JBX";

    public static void start(Context context, int newsId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(ARG, newsId);
        context.startActivity(intent);
    }

    @Override
    protected ReportActivityPresenter createPresenter() {
        return new ReportActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    private void getDictItemByCode() {
        Map<String, String> map = new HashMap<>();
        map.put("code", CODE);
        mPresenter.onGetDictItemByCode(map);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the extra the id is 0, and that 0 is still sent with the report.
        newsId = getIntent().getIntExtra(ARG, 0);

        reportAdapter = new ReportAdapter();
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean dataListBean = reportAdapter.getData().get(position);
            // Each tap flips the checked flag on the bean itself and redraws only that row, so
            // postReport later reads the selection straight from the adapter's data.
            dataListBean.setChecked(!dataListBean.isChecked());
            reportAdapter.notifyItemChanged(position);
        });
        mBinding.rvReport.setAdapter(reportAdapter);

        mBinding.btSubmit.setOnClickListener(v -> {
            postReport();
        });

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        getDictItemByCode();
    }


    @Override
    protected void setStatusBar() {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

    }

    /**
     * 发布
     */
    private void postReport() {

        // A raw HashMap is used because the values are mixed: newsId and content are strings,
        // while dictItemIds is a list of integers.
        HashMap map = new HashMap();
        map.put("newsId", newsId + "");
        map.put("content", mBinding.etContent.getText().toString().trim());
        List<Integer> dictItemIds = new ArrayList<>();
        // Collects the id of every checked reason, in list order.
        for (DataListBean dataListBean : reportAdapter.getData()) {
            if (dataListBean.isChecked()) {
                dictItemIds.add(dataListBean.getId());
            }
        }

        // A report needs at least one ticked reason or non-blank text. Ids [3, 7] with empty text
        // are sent. No ticks with text of only spaces trims to empty and shows a hint instead.
        if (dictItemIds.size() != 0 || !mBinding.etContent.getText().toString().trim().isEmpty()) {
            map.put("dictItemIds", dictItemIds);
            mPresenter.postReport(map);
        } else {
            ToastUtils.showShort(mContext, "请选择或输入举报内容");
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
        // The message is shown only when it is non-empty and is not the literal text "null".
        if (!errMsg.isEmpty() && !errMsg.equals("null")) {
            ToastUtils.showShort(mContext, errMsg);
        }
    }

    @Override
    public void onGetDictItemByCodeSuccess(List<DataListBean> dataBean) {
        reportAdapter.setList(dataBean);
    }

    @Override
    public void postReportSuccess(Object object) {
        ToastUtils.showShort(mContext, "举报成功");
        finish();
    }
}
