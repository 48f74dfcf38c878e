/*
 * Renders a mixed list of exam rows, where each item's type chooses the layout. A title row shows
 * only the title; a content row shows a name and content. Content rows with colorType 0 are drawn
 * in blue, and any other value uses the normal text color.
 */
package com.talviria.qadx.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.ExamBean;

import java.util.List;

public class ExamAdapter extends BaseMultiItemQuickAdapter<ExamBean, BaseViewHolder> {
    public ExamAdapter(List<ExamBean> data) {
        super(data);
        // 1: title row, 2: content row
        addItemType(1, R.layout.item_exam_title);
        addItemType(2, R.layout.item_exam_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        // Any type other than 1 is bound as a content row.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv, item.title);
        } else {
            helper.setText(R.id.tvName, item.name)
                    .setText(R.id.tvContent, item.content);
            // Both colors are set on every bind, so a recycled row never keeps the color of the
            // item it showed before.
            if (item.colorType == 0) {
                helper.setTextColorRes(R.id.tvName, R.color.blue)
                        .setTextColorRes(R.id.tvContent, R.color.blue);
            } else {
                helper.setTextColorRes(R.id.tvName, R.color.text_color)
                        .setTextColorRes(R.id.tvContent, R.color.text_color);
            }
        }
    }
}
