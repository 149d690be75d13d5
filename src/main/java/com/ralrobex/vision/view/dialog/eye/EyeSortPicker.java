/*
 * Shows a full-window bottom-style dialog with a wheel picker of categories. Opening it asks the
 * presenter to load dictionary items for a fixed code. The result comes back through
 * onGetDictItemByCodeSuccess, which fills the wheel. The wheel tracks the current name and id in
 * fields, and the confirm button hands them to the optional listener before dismissing.
 */
package com.ralrobex.vision.view.dialog.eye;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogEyeSortPickerLayoutBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EyeSortPicker extends BaseDialogFragment<DialogEyeSortPickerLayoutBinding, EyeSortPickerContract.View, EyeSortPickerPresenter>
        implements EyeSortPickerContract.View {
    private final static String TAG = EyeSortPicker.class.getSimpleName();

    /**
     * Selected item's id and name; they stay 0 and null until a non-empty list arrives, and that
     * is what confirm reports before then.
     */
    private int id;
    private String content;
    private EyeSortPickerListener listener;
    private Dialog dialog;
    /**
     * Dictionary code sent as the "code" query parameter to select which item list is loaded.
     */
    private final static String CODE = "YGHFL";
    @MethodName(path = "dict", responseType = 1, url = "getDictItemByCode")
    String onGetDictItemByCode;

    public static EyeSortPicker newInstance() {
        Bundle args = new Bundle();
        EyeSortPicker fragment = new EyeSortPicker();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected EyeSortPickerPresenter createPresenter() {
        return new EyeSortPickerPresenter();
    }

    @Override
    public Dialog getFragmentDialog() {
        dialog = new Dialog(mContext, R.style.bottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_eye_sort_picker_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills both dimensions.
        lp.width = -1;
        lp.height = -1;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Starts the asynchronous load; the wheel stays empty until the response reaches
        // onGetDictItemByCodeSuccess.
        getDictItemByCode();
        initOnClick();
    }

    private void initOnClick() {
        RxView.clicks(mBinding.eyeSortSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (null != listener) {
                        // Reports the last tracked selection, which is the first item if the user
                        // never scrolled.
                        listener.itemClick(content, id);
                    }
                    dialog.dismiss();
                });
    }

    /**
     * 获取分类数据结构
     */
    private void getDictItemByCode() {
        Map<String, String> map = new HashMap<>();
        map.put("code", CODE);
        mPresenter.onGetDictItemByCode(map);
    }

    @Override
    public void onGetDictItemByCodeSuccess(List<DataListBean> list) {
        initWheelAdapter(list);
    }

    private void initWheelAdapter(List<DataListBean> list) {
        // A null or empty result leaves the wheel unset and the fields untouched.
        if (null != list && list.size() > 0) {
            // Seeded from index 0 because the wheel starts there and its listener only fires when
            // the selection changes.
            content = list.get(0).getDictItemName();
            id = list.get(0).getId();
            mBinding.eyeSortWheel.setCyclic(false);
            mBinding.eyeSortWheel.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.eyeSortWheel.setAdapter(new MyWheelAdapter(list));
            mBinding.eyeSortWheel.setItemsVisibleCount(5);
            ViewGroup.LayoutParams layoutParams = mBinding.eyeSortWheel.getLayoutParams();
            // The wheel takes the container's measured height as it stands when the response
            // arrives.
            layoutParams.height = mBinding.eyeSortCl.getMeasuredHeight();
            mBinding.eyeSortWheel.setLayoutParams(layoutParams);

            mBinding.eyeSortWheel.setOnItemSelectedListener(index -> {
                content = list.get(index).getDictItemName();
                id = list.get(index).getId();
            });
            ViewGroup.LayoutParams layoutParams1 = mBinding.tvShadow.getLayoutParams();
            // The shadow view is set to exactly one row's height so it covers a single item.
            layoutParams1.height = (int) mBinding.eyeSortWheel.getItemHeight();
            mBinding.tvShadow.setLayoutParams(layoutParams1);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // WheelAdapter
    ///////////////////////////////////////////////////////////////////////////
    class MyWheelAdapter implements WheelAdapter {
        private List<DataListBean> items;

        public MyWheelAdapter(List<DataListBean> items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            // Indexes outside 0..size-1 yield an empty string rather than throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index).getDictItemName();
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }

    public EyeSortPickerListener getListener() {
        return listener;
    }

    public void setListener(EyeSortPickerListener listener) {
        this.listener = listener;
    }

    public interface EyeSortPickerListener {
        void itemClick(String content, int id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_eye_sort_picker_layout;
    }
}
