/*
 * Binds each assessment entry to one row of a layout the caller supplies. The raw score and the
 * certificate code are turned into display text. The load-more module lets the base adapter ask
 * for further pages as the list scrolls.
 */
package com.talviria.qadx.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.AssessmentBean;

import java.util.List;

public class AssessmentAdapter extends BaseQuickAdapter<AssessmentBean.ListEntity, BaseViewHolder> implements LoadMoreModule {
    public AssessmentAdapter(int layoutResId, List<AssessmentBean.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentBean.ListEntity item) {
        // A null or empty exam name is set as an empty string. A relationshipType of 1 picks the
        // exam-task label, and any other value picks the training-class label.
        helper.setText(R.id.tvTime, item.getOpenTime())
                .setText(R.id.tvCompany, TextUtils.isEmpty(item.getExamName()) ? "" : item.getExamName())
                .setText(R.id.tvGrade, "" + getScore(item.getUserScore()))
                .setText(R.id.tvStatus, item.getExamResult())
                .setText(R.id.tvType, item.relationshipType == 1 ? "考试任务" : "培训班级")
                .setText(R.id.tvCertificate, getStatus(item.certificateStatus));
    }

    // Whole-number scores are shown without a decimal part
    public String getScore(double score) {
        // Example: 85.0 casts to 85 and compares equal, so it gives "85". 85.5 casts to 85 and
        // differs, so it gives "85.5".
        int intScore = (int) score;
        if (score == intScore) {
            return "" + intScore;
        }
        return "" + score;
    }

    /**
     * Codes 1, 2 and 3 map to the three certificate labels; any other code yields an empty string.
     */
    public String getStatus(int type) {
        if (type == 1) {
            return "无证书";
        } else if (type == 2) {
            return "未获得";
        } else if (type == 3) {
            return "已获得";
        }
        return "";
    }
}
