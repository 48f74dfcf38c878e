/*
 * Binds random-quiz entries into card rows that show the name, time window, question count, total
 * score and a status badge. Each row has three buttons that open statistics, exam details or the
 * publish/QR-code screen for that entry. createBaseViewHolder builds the same white card wrapper
 * with 16dp side and top margins when the adapter's layout is random_quizzes. convert sets the
 * text, then styles the badge and shows or hides the QR-code button according to the status.
 */
package com.talviria.qadx.ui.activity.quizzes;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.modelkt.FacetofacequizBase;
import com.talviria.qadx.ui.activity.ChoiceExamPublishSuccessActivity;
import com.talviria.qadx.ui.activity.StudyStatisticsActivity;
import com.talviria.qadx.ui.activity.ViewExamDetailsActivity;
import com.talviria.qadx.util.DisplayUtil;

import java.util.List;

public class RandomAdapter extends BaseQuickAdapter<FacetofacequizBase.ListBase, BaseViewHolder> {
    private int mType = 0;

    public RandomAdapter(int layoutResId, @Nullable List<FacetofacequizBase.ListBase> data, int typa) {
        super(layoutResId, data);
        // Taps on these child views go to the adapter's child-click listener, separate from the
        // per-button listeners set in convert.
        addChildClickViewIds(R.id.tvDelete, R.id.content);
        mType = typa;
    }

    @NonNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        if (layoutResId == R.layout.random_quizzes) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            FrameLayout main = new FrameLayout(parent.getContext());
            main.setBackgroundResource(R.drawable.corner8_white);
            frameLayout.addView(main);
            // The card must already be added to its parent, because the MarginLayoutParams come
            // from that addView call.
            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) main.getLayoutParams());
            lp.leftMargin = DisplayUtil.dip2px(16);
            lp.topMargin = DisplayUtil.dip2px(16);
            lp.rightMargin = DisplayUtil.dip2px(16);
            lp.bottomMargin = 0;
            main.setLayoutParams(lp);
            main.addView(AdapterUtilsKt.getItemView(main, R.layout.face_to_face));
            return new BaseViewHolder(frameLayout);
        } else {
            return super.createBaseViewHolder(parent, layoutResId);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FacetofacequizBase.ListBase item) {
        // Only the end time from its eleventh character onward is shown after the start time, so
        // getEndTime() must return at least ten characters or substring throws.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getStartTime() + " --" + item.getEndTime().substring(10))
                .setText(R.id.tv_question_count, item.getQuestionCount() + "题目")
                .setText(R.id.tv_total_score, "总分" + item.getTotalScore() + "分")
                .setText(R.id.tv_state, item.getStatusName());
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_qr_code = helper.getView(R.id.tv_qr_code);
        // Only status 1 shows the QR-code button. Status 2 and all other values hide it with
        // INVISIBLE, which keeps its space in the row.
        if (item.getStatus() == 1) {
            tv_state.setBackgroundColor(Color.parseColor("#E7F4E1"));
            tv_state.setTextColor(Color.parseColor("#6BAF52"));
            tv_qr_code.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            tv_state.setTextColor(Color.parseColor("#999999"));
            tv_state.setBackgroundColor(Color.parseColor("#ECECEC"));
            tv_qr_code.setVisibility(View.INVISIBLE);
        } else {
            tv_state.setTextColor(Color.parseColor("#ff4c87ff"));
            tv_state.setBackgroundColor(Color.parseColor("#1a2a73fa"));
            tv_qr_code.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on each bind, so a recycled row always acts on the entry it
        // currently shows rather than an earlier one.
        helper.getView(R.id.tv_statistics).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StudyStatisticsActivity.class);
            intent.putExtra("examId", item.getId());
            getContext().startActivity(intent);
        });
        helper.getView(R.id.tv_view_details).setOnClickListener(v -> {
            // Passes both the exam paper id and the entry id, in that order.
            ViewExamDetailsActivity.actionStart(getContext(), item.getExamPaperId(), item.getId());
        });
        helper.getView(R.id.tv_qr_code).setOnClickListener(v -> {
            // Passes the entry's full start and end times, not the shortened end time shown in the
            // row.
            ChoiceExamPublishSuccessActivity.actionStart(getContext(), item.getId(), item.getName(), item.getStartTime(), item.getEndTime(),item.getExamPaperId());
        });
    }

}
