/*
 * Shows three fixed visibility options in a list, with the first one selected at the start. A tap
 * marks only the tapped item as selected and records its position. The complete button returns
 * that item as the see_type extra with RESULT_OK and closes the page.
 */
package com.ralrobex.vision.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeReleaseVisibleAdapter;
import com.ralrobex.vision.bean.EyeReleaseVisibleBean;
import com.ralrobex.vision.databinding.ActivityEyeReleaseVisibleBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EyeReleaseVisibleActivity extends BaseActivity<ActivityEyeReleaseVisibleBinding, IBaseView, BasePresenter<IBaseView>> {
    EyeReleaseVisibleAdapter eyeReleaseVisibleAdapter;
    //选择的类型
    private int selectPosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //返回
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.rbtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The chosen bean is cast to Serializable so it can travel as an intent extra to
                // the activity that started this one.
                intent.putExtra("see_type", (Serializable) eyeReleaseVisibleAdapter.getData().get(selectPosition));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //初始化选择的adapter
        List<EyeReleaseVisibleBean> eyeReleaseVisibleBeans = new ArrayList<>();
        eyeReleaseVisibleAdapter = new EyeReleaseVisibleAdapter();
        eyeReleaseVisibleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is reset on each tap, so exactly one option is selected; for example,
                // a tap on position 2 sets item 2 to true and items 0 and 1 to false.
                selectPosition = position;
                List<EyeReleaseVisibleBean> data = eyeReleaseVisibleAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                // The whole list is refreshed so both the old and the new selection redraw.
                eyeReleaseVisibleAdapter.notifyDataSetChanged();

            }
        });
        // Each option has a label, a numeric code and its starting selected state; only the first
        // starts as true.
        eyeReleaseVisibleBeans.add(new EyeReleaseVisibleBean("公开", 1, true));
        eyeReleaseVisibleBeans.add(new EyeReleaseVisibleBean("关注的人可见", 2, false));
        eyeReleaseVisibleBeans.add(new EyeReleaseVisibleBean("仅自己可见", 3, false));
        //初始化recyclerview
        mBinding.rvSelect.setAdapter(eyeReleaseVisibleAdapter);
        // The list is set after the adapter is attached to the RecyclerView.
        eyeReleaseVisibleAdapter.setList(eyeReleaseVisibleBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_release_visible;
    }
}
