/*
 * Shows a single-choice question where at most one option is selected at a time, and on demand
 * reveals the chosen letter, the correct letters and the explanation. The selection lives only as
 * an index in SingleChoiceAdapter, not on the option objects. Clicking an option moves that index
 * and closes any revealed answer. The footer button opens the answer area and calls
 * updateFooterView, which reads the index. Option clicks are ignored while mHasParser is true.
 */
package com.talviria.qadx.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.Question;
import com.talviria.qadx.model.QuestionOption;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;

public class QuestionChoiceSingleFragment extends QuestionFragment {

    private View mFooterView;
    private SingleChoiceAdapter mAdapter;
    /**
     * Set to true in updateFooterView once a selection exists. The code here never sets it back to
     * false.
     */
    private boolean mHasAnswer = false;
    /**
     * Blocks option clicks while it is true.
     */
    private boolean mHasParser = false;

    public static QuestionChoiceSingleFragment newInstance(Question question, int absoluteAdapterPosition, int size) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putInt("position", absoluteAdapterPosition);
        args.putInt("size", size);
        QuestionChoiceSingleFragment fragment = new QuestionChoiceSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_choice;
    }

    @Override
    protected void initViews(View rootView) {
        RecyclerView recyclerView = mRootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SingleChoiceAdapter(R.layout.item_list_question_choice);
        recyclerView.setAdapter(mAdapter);
        mAdapter.addData(mQuestion.getQuestionOptionList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mHasParser) { // 解析过就不能选择了
                return;
            }
            // Replaces the previous choice, then redraws all rows, since each row compares its
            // position with the stored index.
            mAdapter.setCheckedPos(position);
            mAdapter.notifyDataSetChanged();

            // A new choice hides any shown answer and brings back the reveal button, so the answer
            // has to be opened again to show the new letter.
            mFooterView.findViewById(R.id.layout_answer).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.tv_view_resolution).setVisibility(View.VISIBLE);
        });
        mAdapter.addFooterView(getFooterView());

        // Puts a 16dp gap above every row but the first, the footer included.
        int offset = DisplayUtil.dip2px(16);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getAdapter() == null) {
                    return;
                }
                outRect.set(0, 0, 0, 0);

                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(0, offset, 0, 0);
                }
            }
        });
    }

    private View getFooterView() {
        // The answer area starts hidden and the reveal button starts shown.
        mFooterView = View.inflate(getContext(), R.layout.footer_fragment_question, null);
        TextView viewResolution = mFooterView.findViewById(R.id.tv_view_resolution);
        viewResolution.setVisibility(View.VISIBLE);
        View layoutAnswer = mFooterView.findViewById(R.id.layout_answer);
        layoutAnswer.setVisibility(View.GONE);

        viewResolution.setOnClickListener(v -> {
            if (mAdapter.getCheckedPos() == -1) { // 没有选择则弹出结果
                viewResolution.setVisibility(View.VISIBLE);
                layoutAnswer.setVisibility(View.VISIBLE);
            } else { // 选择了则隐藏按钮并弹出结果
                viewResolution.setVisibility(View.GONE);
                layoutAnswer.setVisibility(View.VISIBLE);
            }

            updateFooterView();
        });

        return mFooterView;
    }

    private void updateFooterView() {
        // Once a choice has been seen here, mHasAnswer stays true, because the index can't return
        // to -1.
        if (mAdapter.getCheckedPos() != -1) {
            mHasAnswer = true;
        }
        // 你的答案
        TextView yourAnswer = mFooterView.findViewById(R.id.tv_your_answer);
        // getCharForPosition(-1) returns null. That only happens when nothing is chosen, and then
        // the row below is hidden.
        yourAnswer.setText(getCharForPosition(mAdapter.getCheckedPos()));
        View parentView = (View) yourAnswer.getParent();
        if (mHasAnswer) {
            parentView.setVisibility(View.VISIBLE);
        } else {
            parentView.setVisibility(View.GONE);
        }
        // 参考答案
        TextView referenceAnswer = mFooterView.findViewById(R.id.tv_reference_answer);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mQuestion.getQuestionOptionList().size(); i++) {
            // Example: options 1 and 3 marked with 1 give "B、D、", which is trimmed to "B、D".
            if (mQuestion.getQuestionOptionList().get(i).getIsRightAnswer() == 1) {
                builder.append(getCharForPosition(i));
                builder.append("、");
            }
        }
        // Removes the final "、". If no option has getIsRightAnswer()==1, the builder is empty and
        // the text is left empty.
        referenceAnswer.setText(builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "");

        // 解析
        TextView analysisView = mFooterView.findViewById(R.id.tv_question_parsing);
        // Falls back to a fixed placeholder when there is no explanation.
        if (CompatHelper.isEmpty(mQuestion.getParsing())) {
            analysisView.setText("暂无解析");
        } else {
            analysisView.setText(mQuestion.getParsing());
        }
    }

    /**
     * 0 to 25 map to "A" to "Z". Any other value, including -1, gives null.
     */
    private String getCharForPosition(int position) {
        if (position >= 0 && position < 26) {
            return String.valueOf((char) ((position) + 'A'));
        } else {
            return null;
        }
    }

    private class SingleChoiceAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {

        /**
         * Index of the chosen option, or -1 for none. Being a single int, it allows at most one
         * chosen option.
         */
        private int mCheckedPos = -1;

        SingleChoiceAdapter(int layoutResId) {
            super(layoutResId);
        }

        int getCheckedPos() {
            return mCheckedPos;
        }

        void setCheckedPos(int checkedPos) {
            mCheckedPos = checkedPos;
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionOption item) {
            // Each row compares its adapter position with mCheckedPos. With no header, that
            // position equals the option index.
            helper.setBackgroundResource(R.id.layout_select_item,
                    mCheckedPos == helper.getAdapterPosition() ? R.drawable.shape_item_question_select_checked : R.drawable.shape_item_question_select_normal);

            CheckedTextView tvNum = helper.getView(R.id.tv_select_item_num);
            tvNum.setChecked(mCheckedPos == helper.getAdapterPosition());
            tvNum.setText(getCharForPosition(helper.getAdapterPosition()));
            tvNum.append("、");

            CheckedTextView tvSelectItem = helper.getView(R.id.tv_select_item);
            tvSelectItem.setChecked(mCheckedPos == helper.getAdapterPosition());
            tvSelectItem.setText(item.getContent());

            // The check icon shows only on the chosen row.
            helper.setVisible(R.id.iv_check_state, mCheckedPos == helper.getAdapterPosition());
        }
    }

}
