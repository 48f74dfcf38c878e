package com.talviria.qadx.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.OfflinePlanBean;

/**
 * Shows offline training plans; the data is supplied after construction because no list is given
 * here.
 */
public class OfflineTrainAdapter extends BaseQuickAdapter<OfflinePlanBean.RecordsEntity, BaseViewHolder> {
    public OfflineTrainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfflinePlanBean.RecordsEntity bean) {
        // Each value gets a fixed label prefix: time, place and study hours; a missing field shows
        // as "null".
        baseViewHolder.setText(R.id.tvName,bean.getPlanName())
                .setText(R.id.tvTime,"时间：" + bean.getStartTime() + " ~ " + bean.getEndTime())
                .setText(R.id.tvaddress,"地点：" + bean.getPlanAddress())
                .setText(R.id.tvTimeLength,"学时：" + bean.getLearnHoursStr());
    }
}
