/*
 * Shows exam statistics for the examId extra: summary counts and a chart first, then a ranked list
 * of participants. examinationStatistics runs from onCreate and starts examinationList only on a
 * 200 response, so the list stays empty if the summary request fails or returns another status.
 * initViews sets the three counters to 0 so they show a value until the summary arrives.
 */
package com.talviria.qadx.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityStudyStatisticsBinding;
import com.talviria.qadx.modelkt.LearningstatistiBase;
import com.talviria.qadx.modelkt.Statisticallearning;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.TreeMap;

public class StudyStatisticsActivity extends BaseActivityV2<ActivityStudyStatisticsBinding> {

    private BaseQuickAdapter<LearningstatistiBase, BaseViewHolder> mAdapter;

    @Override
    protected int getTitleStringRes() {
        return R.string.study_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is sent as examId when the extra is missing.
        examinationStatistics(getIntent().getIntExtra("examId", -1));
    }

    @Override
    protected void initViews() {
        getBinding().tvExamSum.setText("0");
        getBinding().tvJoinCount.setText("0");
        getBinding().tvUnJoinCount.setText("0");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<LearningstatistiBase, BaseViewHolder>(R.layout.item_list_study_statistics) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, LearningstatistiBase item) {
                // The rank shown is the adapter position plus one, so the first row shows 1. Rows
                // keep the order in which the server returned them.
                baseViewHolder.setText(R.id.tv_num, String.valueOf(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition() + 1))
                        .setText(R.id.tv_name, item.getUserName())
                        .setText(R.id.tv_org_name, item.getDeptName())
                        .setText(R.id.tv_score, item.getUserScore() + "分");
            }
        };
        mAdapter.setEmptyView(ViewHelperKt.emptyView(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    private void examinationStatistics(int examId) {
        showProgressDialog("请稍候...");
        addDisposable(RetrofitService.getNetService().examinationStatistics2(examId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            hideProgressDialog();
            switch (response.getStatusCode()) {
                case 200:
                    Statisticallearning studyStatistics = response.getData();
                    getBinding().tvExamSum.setText(String.valueOf(studyStatistics.getExamNum()));
                    getBinding().tvJoinCount.setText(String.valueOf(studyStatistics.getFinishNum()));
                    getBinding().tvUnJoinCount.setText(String.valueOf(studyStatistics.getUnfinishNum()));
                    // The chart receives the finished and unfinished counts as separate values.
                    getBinding().statisticsView.setNum(studyStatistics.getFinishNum(), studyStatistics.getUnfinishNum());
                    getBinding().tvDate.setText(studyStatistics.getStartTime());
                    // Chained here so the list is requested only after a successful summary. It
                    // shows its own progress dialog in place of the one just hidden.
                    examinationList(examId);
                    break;
                case 203:
                    break;
                default:
                    showBindToast(response.getErrorInfo());
                    break;
            }
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    private void examinationList(int examId) {
        showProgressDialog("请稍候...");
        // examId is the only field in the JSON body.
        Map<String, Object> params = new TreeMap<>();
        params.put("examId", examId);
        addDisposable(RetrofitService.getNetService().examinationList2(JsonUtil.getRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            hideProgressDialog();
            switch (response.getStatusCode()) {
                case 200:
                    // Replaces the whole list, since this request has no paging.
                    mAdapter.setList(response.getData());
                    break;
                case 203:
                    break;
                default:
                    showBindToast(response.getErrorInfo());
                    break;
            }
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }
}
