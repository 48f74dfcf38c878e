/*
 * Binds each study record to one row of a layout the caller chooses. The load-more module lets the
 * base adapter page in further records. Course hours are turned into text by string concatenation.
 */
package com.talviria.qadx.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.StudyRecordBean;

import java.util.List;

public class StudyRecordAdapter extends BaseQuickAdapter<StudyRecordBean.ListEntity, BaseViewHolder> implements LoadMoreModule {
    public StudyRecordAdapter(int layoutResId, List<StudyRecordBean.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecordBean.ListEntity item) {
        // Any non-empty learn_status counts as completed, and null or empty counts as pending; the
        // status string itself is never shown.
        helper.setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvType, item.getCateName())
                .setText(R.id.tvName, item.getCourseName())
                .setText(R.id.tvTimeLength, item.getCourseHours() + "")
                .setText(R.id.tvStatus, TextUtils.isEmpty(item.getLearn_status()) ? "待完成" : "已完成");
    }

    /**
     * Codes 0, 1 and 2 map to three certificate labels and any other code to an empty string;
     * convert does not call this method.
     */
    public String getStatus(int type) {
        if (type == 0) {
            return "未颁发";
        } else if (type == 1) {
            return "已颁发";
        } else if (type == 2) {
            return "无证书";
        }
        return "";
    }
}
