/*
 * Binds one DataListBean per row and writes edits back into that same bean, so the list itself
 * holds the form's data. Each row's watcher is kept as a view tag so that a later bind can remove
 * it.
 */
package com.ralrobex.vision.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.ralrobex.vision.R;

/**
 * The account application form: one row per field the server asks for (label, "*" when required, an input
 * limited to maxLength). What is typed goes straight into the row's paramValue and is reported to ValueChange.
 */
public class EyeApplyAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private ValueChange valueChange;

    public interface ValueChange {
        void chage(String data);
    }

    public EyeApplyAdapter() {
        super(R.layout.eye_apply_adapter_item);
    }

    public void addChangeValue(ValueChange valueChange) {
        this.valueChange = valueChange;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        holder.setText(R.id.eye_apply_adapter_label, item.isRequireStatus() ? item.getLabel() + " *" : item.getLabel());
        EditText input = holder.getView(R.id.eye_apply_adapter_value);
        // A recycled row still carries the watcher of the item it showed before: drop it before setting the text.
        Object old = input.getTag(R.id.eye_apply_adapter_value);
        // Without this, setText below would fire the old watcher and copy this item's value into
        // the previous item's paramValue.
        if (old instanceof TextWatcher) input.removeTextChangedListener((TextWatcher) old);
        // A maxLength of 0 or less sets an empty filter array, which also clears a limit left by
        // the row's previous item; with 11, at most 11 characters are kept.
        input.setFilters(item.getMaxLength() > 0 ? new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength())} : new InputFilter[0]);
        // A null label gives just the fixed prompt text.
        input.setHint("请输入" + (item.getLabel() == null ? "" : item.getLabel()));
        input.setText(item.getParamValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setParamValue(s.toString());
                // ValueChange gets only the new text, not which row it came from.
                if (valueChange != null) valueChange.chage(s.toString());
            }
        };
        // Added only after setText, so binding does not report the stored value to ValueChange as
        // an edit.
        input.addTextChangedListener(watcher);
        input.setTag(R.id.eye_apply_adapter_value, watcher);
    }
}
