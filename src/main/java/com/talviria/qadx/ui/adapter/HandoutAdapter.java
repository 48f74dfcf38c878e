/*
 * Fills each note row with the note's name as its title and clears the content text. The caller
 * supplies the layout, which must contain tvTitle and tvContent views.
 */
package com.talviria.qadx.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.NoteBean;

public class HandoutAdapter extends BaseQuickAdapter<NoteBean.RecordsEntity, BaseViewHolder> {

    public HandoutAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteBean.RecordsEntity item) {
        helper.setText(R.id.tvTitle, item.getNoteName())
                .setText(R.id.tvContent,"");
    }
}
