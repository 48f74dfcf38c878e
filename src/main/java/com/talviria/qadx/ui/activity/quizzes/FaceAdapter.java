/*
 * Binds face-to-face quiz entries into list rows, each drawn as a white rounded card.
 * createBaseViewHolder builds the card wrapper for the face_to_face layout and leaves other
 * layouts to the base adapter. convert then fills the row's text fields, including the counts and
 * the sampling type.
 */
package com.talviria.qadx.ui.activity.quizzes;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.modelkt.FacetofacequizBase;
import com.talviria.qadx.util.DisplayUtil;

import java.util.List;

public class FaceAdapter extends BaseQuickAdapter<FacetofacequizBase.ListBase, BaseViewHolder> {
    private int mType = 0;

    public FaceAdapter(int layoutResId, @Nullable List<FacetofacequizBase.ListBase> data, int typa) {
        super(layoutResId, data);
        // Registers these child views so that taps on them reach the adapter's child-click
        // listener, not only the row click.
        addChildClickViewIds(R.id.tvDelete, R.id.content);
        mType = typa;
    }

    @NonNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        if (layoutResId == R.layout.face_to_face) {
            // The outer FrameLayout holds the card so the card's margins space the rows apart:
            // 16dp on the left, top and right and none at the bottom.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            FrameLayout main = new FrameLayout(parent.getContext());
            main.setBackgroundResource(R.drawable.corner8_white);
            frameLayout.addView(main);
            // The cast works only because addView has already given the card FrameLayout layout
            // params, which extend MarginLayoutParams; before addView this would be null.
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
        // Negative exam and completion counts are shown as 0. A samplingType of 0 shows the topic
        // label and any other value shows the position label.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.createTime, item.getCreateTime())
                .setText(R.id.questionCount, "" + item.getQuestionCount())
                .setText(R.id.examNum, "" + Math.max(item.getExamNum(), 0))
                .setText(R.id.accomplishNum, "" + Math.max(item.getAccomplishNum(), 0))
                .setText(R.id.samplingType, item.getSamplingType() == 0 ? "主题抽考" : "岗位抽考");
    }
}
