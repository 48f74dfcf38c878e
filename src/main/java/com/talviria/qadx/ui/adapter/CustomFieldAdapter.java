package com.talviria.qadx.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.databinding.ItemFieldMultilyLineBinding;
import com.talviria.qadx.model.CustomFieldModel;
import com.talviria.qadx.util.SimpleTextWatcher;

/**
 * Editable text rows for the custom profile fields; typing writes the value straight into the
 * item's fieldVale, so getData() holds what is to be saved.
 */
public class CustomFieldAdapter extends BaseQuickAdapter<CustomFieldModel, BaseViewHolder> {

    public CustomFieldAdapter() {
        super(R.layout.item_custom_field_layout);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ViewGroup container = (ViewGroup) viewHolder.itemView;
        ItemFieldMultilyLineBinding row = ItemFieldMultilyLineBinding.inflate(
                LayoutInflater.from(container.getContext()), container, true);
        container.setTag(row);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CustomFieldModel item) {
        ItemFieldMultilyLineBinding row = (ItemFieldMultilyLineBinding) holder.itemView.getTag();
        row.tvTitle.setText(item.getName());
        Object oldWatcher = row.etInput.getTag();
        if (oldWatcher instanceof TextWatcher) {
            row.etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        Object value = item.getFieldVale();
        row.etInput.setText(value == null ? "" : String.valueOf(value));
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setFieldVale(s.toString());
            }
        };
        row.etInput.addTextChangedListener(watcher);
        row.etInput.setTag(watcher);
    }
}
