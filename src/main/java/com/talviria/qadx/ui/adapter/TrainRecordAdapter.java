/*
 * Binds training record entries to rows, turning raw fields into display text. Hours and progress
 * go through getScore, and the completion and certificate codes go through two lookup methods.
 * LoadMoreModule is implemented so the library's load-more support is available to this list.
 */
package com.talviria.qadx.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.TrainInfoBean;

import java.util.List;

public class TrainRecordAdapter extends BaseQuickAdapter<TrainInfoBean.ListEntity, BaseViewHolder> implements LoadMoreModule {
    public TrainRecordAdapter(int layoutResId, @Nullable List<TrainInfoBean.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TrainInfoBean.ListEntity s) {
        // Progress is stored as a fraction and shown as a percentage, e.g. 0.5 becomes 50.0, then
        // "50" through getScore, then "50%".
        baseViewHolder.setText(R.id.tvTime, s.getStartTime() + " 至 " + s.getEndTime())
                .setText(R.id.tvType, s.getCateName())
                .setText(R.id.tvCompany, s.getTrainingUnit())
                .setText(R.id.tvTimeLength, getScore(s.getLearnHours()) + "")
                .setText(R.id.tvStatus, getCompleteStatus(s.getCompleteStatus()))
                .setText(R.id.tvProgress, getScore(s.getLearnProgress() * 100.0) + "%")
                .setText(R.id.tvCertificate, getCertificateStatus(s.getIsAwardCertificate()));

    }
    /**
     * Drops a trailing ".0" from whole values, so 3.0 gives "3" while 2.5 stays "2.5".
     */
    public  String getScore(double score) {
        if (score==(int) score)
            return (int) score+"";
        else
            return score+"";
    }

    /**
     * Maps codes 0, 1 and 2 to fixed labels; any other code gives an empty string.
     */
    public String getCertificateStatus(int status){
        if (status==0)
            return "未颁发";
        if (status==1)
            return "已颁发";
        if (status==2)
            return "无证书";
        return "";
    }

    /**
     * Uses the same 0–2 scheme as getCertificateStatus, with the empty string for unknown codes.
     */
    public String getCompleteStatus(int status){
        if (status==0)
            return "进行中";
        if (status==1)
            return "已完成";
        if (status==2)
            return "已过期";
        return "";
    }
}
