/*
 * Shows a multiple-choice question whose options can each be toggled, and on demand reveals the
 * chosen letters, the correct letters and the explanation. initViews fills a RecyclerView with the
 * question's options followed by a footer. Each click flips an option's checked flag, and
 * checkAnswer then recomputes mHasAnswer. The footer's button opens the answer area and calls
 * updateFooterView, which reads the same flags to build its letter lists. Letters come from option
 * indexes through getCharForPosition.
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

import java.util.List;

public class QuestionChoiceMultiFragment extends QuestionFragment {

    /**
     * Inflated once in getFooterView. updateFooterView looks up its text views, so the footer must
     * be created first.
     */
    private View mFooterView;
    private MultiChoiceAdapter mAdapter;
    /**
     * True while at least one option is checked. Recomputed after every option click.
     */
    private boolean mHasAnswer = false;
    private boolean mHasParser = false;

    public static QuestionChoiceMultiFragment newInstance(Question question, int absoluteAdapterPosition, int size) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putInt("position", absoluteAdapterPosition);
        args.putInt("size", size);
        QuestionChoiceMultiFragment fragment = new QuestionChoiceMultiFragment();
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
        mAdapter = new MultiChoiceAdapter(R.layout.item_list_question_choice);
        recyclerView.setAdapter(mAdapter);
        // The adapter is given the question's option objects, so a toggle made through the adapter
        // is seen by checkAnswer and updateFooterView.
        mAdapter.addData(mQuestion.getQuestionOptionList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the option itself, then redraws every row, since convert reads isChecked().
            mAdapter.getItem(position).setChecked(!mAdapter.getItem(position).isChecked());
            mAdapter.notifyDataSetChanged();

            checkAnswer();
        });
        mAdapter.addFooterView(getFooterView());

        // Puts a 16dp gap above every row except the first. The footer comes after the options, so
        // it gets the gap too.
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

    private void checkAnswer() {
        // Starts at false and stops at the first checked option. If no option is checked, it stays
        // false.
        mHasAnswer = false;
        List<QuestionOption> optionList = mQuestion.getQuestionOptionList();
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).isChecked()) {
                mHasAnswer = true;
                break;
            }
        }
    }

    private View getFooterView() {
        // The answer area starts hidden and the reveal button starts visible.
        mFooterView = View.inflate(getContext(), R.layout.footer_fragment_question, null);
        TextView viewResolution = mFooterView.findViewById(R.id.tv_view_resolution);
        viewResolution.setVisibility(View.VISIBLE);
        View layoutAnswer = mFooterView.findViewById(R.id.layout_answer);
        layoutAnswer.setVisibility(View.GONE);

        viewResolution.setOnClickListener(v -> {
            // With nothing chosen, the button stays so the user can reveal again after choosing.
            // With a choice, the button is hidden. Either way the answer area opens.
            if (!mHasAnswer) {
                viewResolution.setVisibility(View.VISIBLE);
                layoutAnswer.setVisibility(View.VISIBLE);
            } else {
                viewResolution.setVisibility(View.GONE);
                layoutAnswer.setVisibility(View.VISIBLE);
            }

            updateFooterView();
        });

        return mFooterView;
    }

    private void updateFooterView() {
        // 你的答案
        TextView yourAnswer = mFooterView.findViewById(R.id.tv_your_answer);
        // The row holding the "your answer" label is hidden when nothing is chosen.
        View parentView = (View) yourAnswer.getParent();
        if (mHasAnswer) {
            parentView.setVisibility(View.VISIBLE);
            StringBuilder checked = new StringBuilder();
            for (int i = 0; i < mQuestion.getQuestionOptionList().size(); i++) {
                if (mQuestion.getQuestionOptionList().get(i).isChecked()) {
                    // Example: options 0 and 2 checked give "A、C、", which is trimmed to "A、C".
                    // mHasAnswer guarantees at least one letter, so the trim is never on an empty
                    // builder.
                    checked.append(getCharForPosition(i)).append("、");
                }
            }
            yourAnswer.setText(checked.substring(0, checked.length() - 1));
        } else {
            parentView.setVisibility(View.GONE);
        }
        // 参考答案
        TextView referenceAnswer = mFooterView.findViewById(R.id.tv_reference_answer);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mQuestion.getQuestionOptionList().size(); i++) {
            // Only options whose getIsRightAnswer() equals 1 count as correct.
            if (mQuestion.getQuestionOptionList().get(i).getIsRightAnswer() == 1) {
                builder.append(getCharForPosition(i));
                builder.append("、");
            }
        }
        // Drops the trailing "、" separator. If no option is marked right, the builder is empty and
        // the text is left empty.
        referenceAnswer.setText(builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "");

        // 解析
        TextView analysisView = mFooterView.findViewById(R.id.tv_question_parsing);
        // An empty explanation falls back to a fixed placeholder text.
        if (CompatHelper.isEmpty(mQuestion.getParsing())) {
            analysisView.setText("暂无解析");
        } else {
            analysisView.setText(mQuestion.getParsing());
        }
    }

    /**
     * Maps 0 to "A" through 25 to "Z". Any other index gives null.
     */
    private String getCharForPosition(int position) {
        if (position >= 0 && position < 26) {
            return String.valueOf((char) ((position) + 'A'));
        } else {
            return null;
        }
    }

    /**
     * Row styling follows each option's own checked flag.
     */
    private class MultiChoiceAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {

        MultiChoiceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QuestionOption item) {
            helper.setBackgroundResource(R.id.layout_select_item,
                    item.isChecked() ? R.drawable.shape_item_question_select_checked : R.drawable.shape_item_question_select_normal);

            CheckedTextView tvNum = helper.getView(R.id.tv_select_item_num);
            tvNum.setChecked(item.isChecked());
            // There is a footer but no header, so the adapter position equals the option index and
            // gives the row's letter.
            tvNum.setText(getCharForPosition(helper.getAdapterPosition()));
            tvNum.append("、");

            CheckedTextView tvSelectItem = helper.getView(R.id.tv_select_item);
            tvSelectItem.setChecked(item.isChecked());
            tvSelectItem.setText(item.getContent());

            helper.setVisible(R.id.iv_check_state, item.isChecked());
        }
    }

}
