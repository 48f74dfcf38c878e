/*
 * Collects the settings for a choice exam paper and, on the next-step button, packs them into a
 * JSON map that is passed to CreateChoiceExamActivity2. The settings are name, category, pass
 * proportion, three difficulty levels, a question bank and a score and count per question type.
 * When a DetailsofthetestBase argument is supplied, initViews fills the form from it, disables
 * editing and turns the button into a page switch inside ViewExamDetailsActivity. Otherwise the
 * category comes back through onActivityResult under request code 258, and the bank plus question
 * types under 257. Difficulty is chosen in a picker that writes mDifficultyInfoJson, and the bank
 * chooser is only opened once that JSON exists. Question-type rows are rebuilt from the returned
 * QuestionInfoBean list, and text watchers write each row's score and count back into its bean,
 * which the next-step checks and wrapParams read.
 */
package com.talviria.qadx.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentV2;
import com.talviria.qadx.databinding.FragmentCreateChoiceExamBinding;
import com.talviria.qadx.model.ExamCategory;
import com.talviria.qadx.model.QuestionInfoBean;
import com.talviria.qadx.modelkt.ChoiceQuestionBase;
import com.talviria.qadx.modelkt.DetailsofthetestBase;
import com.talviria.qadx.ui.activity.CreateChoiceExamActivity2;
import com.talviria.qadx.ui.activity.SelectQuestionBankActivity;
import com.talviria.qadx.ui.activity.ViewExamDetailsActivity;
import com.talviria.qadx.ui.activity.quizzes.SelectTheListOfQuestionsActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.InputMethodUtil;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CreateChoiceExamFragment extends BaseFragmentV2<FragmentCreateChoiceExamBinding> implements View.OnClickListener {
    /**
     * Zero means no category has been chosen, and the next-step check rejects it; the 258 result
     * replaces it with the returned id.
     */
    private int cateId = 0;
    /**
     * Category name from the 258 result, sent as cateName in wrapParams.
     */
    private String name = "";
    private OptionsPickerView<ExamCategory> mCategoryPickerView;
    /**
     * Built on the first difficulty tap and reused afterwards, so the last selection is still
     * shown when it reopens.
     */
    private OptionsPickerView<String> mDifficultyPickerView;


    // 传入的考试分类列表
    private List<ExamCategory> mExamCategoryList;
    // 选中的考试分类
    private ExamCategory mCurrentExamCategory;

    /**
     * Picker columns: the chosen index plus one becomes the stored level, so the third entry
     * (index 2) is saved as 3.
     */
    private final String[] mDifficultyEasyArray = {"简单1", "简单2", "简单3", "简单4", "简单5",
            "简单6", "简单7", "简单8", "简单9", "简单10"};
    private final String[] mDifficultyMiddleArray = {"中等1", "中等2", "中等3", "中等4", "中等5",
            "中等6", "中等7", "中等8", "中等9", "中等10"};
    private final String[] mDifficultyHardArray = {"困难1", "困难2", "困难3", "困难4", "困难5",
            "困难6", "困难7", "困难8", "困难9", "困难10"};

    /**
     * Scratch map for the picker callback, cleared before each write; as a TreeMap its keys
     * serialize in the order "1", "2", "3".
     */
    private final Map<String, Object> params = new TreeMap<>();
    /**
     * Stays null until the picker is confirmed; both opening the bank chooser and the next-step
     * check refuse to go on without it.
     */
    private String mDifficultyInfoJson;

    /**
     * Bank returned by the 257 result; every rule built in wrapParams takes its id, product id and
     * name from it.
     */
    private ChoiceQuestionBase.ListBase mCurrentQuestionBank;

    /**
     * List delivered by the 257 result; the text watchers change these beans in place, and the
     * totals summed later come from them.
     */
    private List<QuestionInfoBean> mQuestionInfoBeans;
    AppCompatEditText mEtExamName;
    AppCompatTextView mTvExamPaperType;
    AppCompatEditText mEtPassProportion;
    AppCompatTextView mTvDifficultyEasy;
    AppCompatTextView mTvDifficultyMiddle;
    AppCompatTextView mTvDifficultyHard;
    AppCompatTextView mTvSelectRemove;
    AppCompatTextView mTvQuestionBankName;
    LinearLayoutCompat mLayoutQuestionType;
    AppCompatButton mBtnNextStep;


    /**
     * Passing details here puts the fragment in read-only view mode, because initViews keys off
     * this argument.
     */
    public static CreateChoiceExamFragment newInstance(DetailsofthetestBase detailsofthetestBase) {
        Bundle args = new Bundle();
        args.putSerializable("detailsofthetestBase", detailsofthetestBase);
        CreateChoiceExamFragment fragment = new CreateChoiceExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExamCategoryList = mArguments.getParcelableArrayList("examCategoryList");
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container) {
        super.initViewBinding(inflater, container);
        // Views are cached in fields because initViews, onActivityResult and the watchers all use
        // them; they are null until this method runs.
        mEtExamName = getBinding().etExamName;
        mTvExamPaperType = getBinding().tvExamPaperType;
        mEtPassProportion = getBinding().etPassProportion;
        mTvDifficultyEasy = getBinding().tvDifficultyEasy;
        mTvDifficultyMiddle = getBinding().tvDifficultyMiddle;
        mTvDifficultyHard = getBinding().tvDifficultyHard;
        mTvSelectRemove = getBinding().tvSelectRemove;
        mTvQuestionBankName = getBinding().tvQuestionBankName;
        mLayoutQuestionType = getBinding().layoutQuestionType;
        mBtnNextStep = getBinding().btnNextStep;


        // All clickable views share onClick, which tells them apart by id; view mode later
        // replaces the button's listener.
        getBinding().tvExamPaperType.setOnClickListener(this);
        getBinding().tvDifficultyEasy.setOnClickListener(this);
        getBinding().tvDifficultyMiddle.setOnClickListener(this);
        getBinding().tvDifficultyHard.setOnClickListener(this);
        getBinding().tvSelectRemove.setOnClickListener(this);
        getBinding().btnNextStep.setOnClickListener(this);
    }

    @Override
    protected void initViews(View view) {
        // Default pass proportion of 60 for a new paper; view mode overwrites it with the stored
        // pass score.
        mEtPassProportion.setText(new StringBuilder("60"));
        DetailsofthetestBase detailsofthetestBase = (DetailsofthetestBase) mArguments.getSerializable("detailsofthetestBase");
        if (detailsofthetestBase != null) {
            mBtnNextStep.setVisibility(View.VISIBLE);
            mBtnNextStep.setText("查看抽考信息");
            // This replaces the validating listener set in initViewBinding, so in view mode the
            // button only moves the host's pager to page 1, with no animation.
            mBtnNextStep.setOnClickListener(v -> {
                if (getActivity() instanceof ViewExamDetailsActivity) {
                    ((ViewExamDetailsActivity) getActivity()).mViewPager2.setCurrentItem(1, false);
                }
            });
            mEtExamName.setText(detailsofthetestBase.getPaperName());
            mEtExamName.setEnabled(false);
            mTvExamPaperType.setText(detailsofthetestBase.getCateName());
            mTvExamPaperType.setEnabled(false);
            mEtPassProportion.setText(detailsofthetestBase.getPassScore() + "");
            mEtPassProportion.setEnabled(false);
            // difficultyInfo has the same shape as the picker writes, with keys "1" to "3"; for
            // {"1":3,"2":4,"3":3} the labels read 简单3, 中等4, 困难3.
            JsonObject object = JsonParser.parseString(detailsofthetestBase.getDifficultyInfo()).getAsJsonObject();
            mTvDifficultyEasy.setText("简单");
            mTvDifficultyEasy.append(object.get("1").getAsString());
            mTvDifficultyEasy.setEnabled(false);
            mTvDifficultyMiddle.setText("中等");
            mTvDifficultyMiddle.append(object.get("2").getAsString());
            mTvDifficultyMiddle.setEnabled(false);
            mTvDifficultyHard.setText("困难");
            mTvDifficultyHard.append(object.get("3").getAsString());
            mTvDifficultyHard.setEnabled(false);
            // INVISIBLE rather than GONE hides the bank control but keeps its space in the layout.
            mTvSelectRemove.setVisibility(View.INVISIBLE);
            // Keeps the first child and removes all later rows; with 4 children, removeViews(1, 3)
            // leaves only the first.
            if (mLayoutQuestionType.getChildCount() > 1) {
                mLayoutQuestionType.removeViews(1, mLayoutQuestionType.getChildCount() - 1);
            }

            // questionType is 1-based, so type 3 maps to index 2, "判断".
            String[] mQuestionType = new String[]{
                    "单选",
                    "多选",
                    "判断",
                    "填空",
                    "简答",
                    "案例"
            };
            // Each rule adds one row; the bank label is overwritten on every pass, so the last
            // rule's library name is the one shown.
            for (DetailsofthetestBase.ExamPaperRule list : detailsofthetestBase.getExamPaperRuleList()) {
                mTvQuestionBankName.setText(list.getQuestionLibName());
                int questionType = list.getQuestionType();
                // Only the first info entry of a rule is displayed.
                DetailsofthetestBase.ExamPaperRule.ExamPaperRuleInfo examPaperRuleInfo = list.getExamPaperRuleInfoList().get(0);

                View viewQuestionTypeSet = View.inflate(getContext(), R.layout.item_question_type_set, null);

                ((TextView) viewQuestionTypeSet.findViewById(R.id.tv_question_type)).setText(mQuestionType[questionType - 1]);

                EditText etQuestionScore = viewQuestionTypeSet.findViewById(R.id.et_question_score);
                int score = examPaperRuleInfo.getScore();
                etQuestionScore.setText(String.valueOf(score));
                etQuestionScore.setGravity(Gravity.CENTER);
                etQuestionScore.setEnabled(false);

                EditText etQuestionCount = viewQuestionTypeSet.findViewById(R.id.et_question_count);
                int questionCount = examPaperRuleInfo.getQuestionCount();
                etQuestionCount.setText(String.valueOf(questionCount));
                etQuestionCount.setGravity(Gravity.CENTER);
                etQuestionCount.setEnabled(false);

                ((TextView) viewQuestionTypeSet.findViewById(R.id.tv_question_count)).setText(new StringBuilder("/").append((int) examPaperRuleInfo.getQuestionTotal()));

                TextView tvQuestionSum = viewQuestionTypeSet.findViewById(R.id.tv_question_sum);
                // Row total is score times count, e.g. 2 points × 10 questions gives "单选20分".
                tvQuestionSum.setText(new StringBuilder(mQuestionType[questionType - 1]).append(score * questionCount).append("分"));

                // Layout params exist only after addView, which is why the 34dp height is set
                // after the row is added.
                mLayoutQuestionType.addView(viewQuestionTypeSet);
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) viewQuestionTypeSet.getLayoutParams();
                layoutParams.height = DisplayUtil.dip2px(34);
                viewQuestionTypeSet.setLayoutParams(layoutParams);
            }


        }
    }

    @Override
    public void onClick(View v) {
        // Category chooser; its answer arrives in onActivityResult under request code 258.
        if (v.getId() == R.id.tv_exam_paper_type) {
            Intent intent = new Intent(getContext(), SelectTheListOfQuestionsActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent, 258);
        } else if (v.getId() == R.id.tv_difficulty_easy ||
                v.getId() == R.id.tv_difficulty_middle ||
                v.getId() == R.id.tv_difficulty_hard) {
            // The keyboard is hidden first so it does not stay open over the picker.
            InputMethodUtil.hideInputMethod(getActivity());
            showDifficultyPickerView();
        } else if (v.getId() == R.id.tv_select_remove) {
            // Choosing a bank needs the difficulty JSON, which is passed on with the current bank
            // id if one was already picked; the answer arrives under 257.
            if (CompatHelper.isEmpty(mDifficultyInfoJson)) {
                showBindToast("请进行难度控制");
                return;
            }
            Intent intent = new Intent(getContext(), SelectQuestionBankActivity.class);
            intent.putExtra("difficultyInfo", mDifficultyInfoJson);
            if (mCurrentQuestionBank != null) {
                intent.putExtra("id", mCurrentQuestionBank.getId());
            }
            startActivityForResult(intent, 257);
        } else if (v.getId() == R.id.btn_next_step) {
            // The checks run in this order, and the first one that fails shows its toast and
            // stops.
            if (CompatHelper.isEmpty(mEtExamName)) {
                showBindToast("请填写试卷名称");
                return;
            }
            if (cateId == 0) {
                showBindToast("请选择试卷分类");
                return;
            }
            if (CompatHelper.isEmpty(mEtPassProportion)) {
                showBindToast("请填写及格比例");
                return;
            }
            int proportion = Integer.parseInt(CompatHelper.getString(mEtPassProportion));
            // A proportion of 100 or more is rejected; 99 passes.
            if (proportion >= 100) {
                showBindToast("及格比例不能大于100");
                return;
            }
            if (CompatHelper.isEmpty(mDifficultyInfoJson)) {
                showBindToast("请进行难度设置");
                return;
            }

            if (mCurrentQuestionBank == null) {
                showBindToast("请选择题库");
                return;
            }
            // The per-type totals kept by the watchers must add up to more than zero; if every row
            // has an empty field or a count of 0, the sum is 0 and the paper is rejected.
            int totalScore = 0;
            for (int i = 0; i < mQuestionInfoBeans.size(); i++) {
                totalScore += mQuestionInfoBeans.get(i).getTotalScore();
            }
            if (totalScore <= 0) {
                showBindToast("请设置题型");
                return;
            }

            // Gson turns the assembled map into the JSON string handed to the next activity as the
            // "json" extra.
            Map<String, Object> params = wrapParams();
            String json = (JsonUtil.getGson().toJson(params));
            Log.e("zdw", "create pager json: " + json);
            Intent intent = new Intent(getContext(), CreateChoiceExamActivity2.class);
            intent.putExtra("json", json);
            startActivity(intent);
        }
    }

    /**
     * The callback receives the three selected column indices; the builder starts at indices 2, 3
     * and 2 on first use.
     */
    private void showDifficultyPickerView() {
        if (mDifficultyPickerView == null) {
            (mDifficultyPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                mTvDifficultyEasy.setText(mDifficultyEasyArray[options1]);
                mTvDifficultyMiddle.setText(mDifficultyMiddleArray[options2]);
                mTvDifficultyHard.setText(mDifficultyHardArray[options3]);

                // Clearing first means the JSON never holds entries from an earlier selection.
                params.clear();
                // The +1 turns 0-based indices into 1-based levels: picks (2, 3, 2) give
                // {"1":3,"2":4,"3":3}.
                params.put("1", options1 + 1);
                params.put("2", options2 + 1);
                params.put("3", options3 + 1);
                mDifficultyInfoJson = JsonUtil.getGson().toJson(params);
            })
                    .setTitleText(getString(R.string.difficulty_select))
                    .setSelectOptions(2, 3, 2)
                    .setLineSpacingMultiplier(3f)
                    .build())
                    .setNPicker(Arrays.asList(mDifficultyEasyArray),
                            Arrays.asList(mDifficultyMiddleArray),
                            Arrays.asList(mDifficultyHardArray));
        }
        mDifficultyPickerView.show();
    }

    /**
     * Builds the request body in a local TreeMap that shadows the field of the same name, so the
     * picker's map stays untouched; keys come out in alphabetical order.
     */
    private Map<String, Object> wrapParams() {
        Map<String, Object> params = new TreeMap<>();
        params.put("paperName", CompatHelper.getString(mEtExamName));
        // Paper type 1 and paper mode 0 are fixed for this screen.
        params.put("paperType", 1);
        // 试卷模式
        params.put("paperMode", 0);
        params.put("cateId", cateId);
        params.put("cateName", name);
        // Parsed again from the field; the click handler has already checked it.
        int passScore = Integer.parseInt(CompatHelper.getString(mEtPassProportion));
        params.put("passScore", passScore);
        // 难度
        params.put("difficultyInfo", mDifficultyInfoJson);
        // 题型数量数组
        List<TreeMap> mMapList = new ArrayList<>();
        int totalScore = 0;
        int questionCount = 0;
        // One rule per bean, all using the same bank, with sort equal to the list position; beans
        // of 2×10 and 5×4 give totalScore 40 and questionCount 14.
        for (int i = 0; i < mQuestionInfoBeans.size(); i++) {
            QuestionInfoBean bean = mQuestionInfoBeans.get(i);
            totalScore += bean.getTotalScore();
            questionCount += bean.getCount();
            Map<String, Object> mMap = new TreeMap<>();
            mMap.put("questionType", bean.getType());
            mMap.put("questionLibId", mCurrentQuestionBank.getId());
            mMap.put("questionLibProductId", mCurrentQuestionBank.getProductId());
            mMap.put("questionLibName", mCurrentQuestionBank.getName());
            mMap.put("opreationType", 1);
            mMap.put("sort", i);
            List<TreeMap> mInfoMapList = new ArrayList<>();
            Map<String, Object> mInfoMap = new TreeMap<>();
            // Each rule carries a single info entry with fixed difficultyLevel 4; questionTotal is
            // the bean's comprehensive value cast to int.
            mInfoMap.put("difficultyLevel", 4);
            mInfoMap.put("score", bean.getScore());
            mInfoMap.put("questionCount", bean.getCount());
            mInfoMap.put("questionTotal", (int) bean.getComprehensive());
            mInfoMap.put("opreationType", 1);
            // These casts hold because every map here is created as a TreeMap.
            mInfoMapList.add((TreeMap) mInfoMap);
            mMap.put("examPaperRuleInfoList", mInfoMapList);
            mMapList.add((TreeMap) mMap);
        }
        params.put("examPaperRuleList", mMapList);
        params.put("totalScore", totalScore);
        params.put("questionCount", questionCount);
        params.put("opreationType", 1);
        params.put("isPublish", 1);
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank and the bean list are read separately, so either one can update without the
        // other.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK && data != null) {
            // Falls back to an empty Bundle so the lookups below return null instead of failing on
            // missing extras.
            Bundle extras = data.getExtras() != null ? data.getExtras() : new Bundle();
            ChoiceQuestionBase.ListBase questionBank = (ChoiceQuestionBase.ListBase) extras.getSerializable("questionBank");
            if (questionBank != null) {
                mCurrentQuestionBank = questionBank;
                mTvQuestionBankName.setText(questionBank.getName());
            }
            List<QuestionInfoBean> questionInfoBeans = extras.getParcelableArrayList("questionInfoBeans");
            if (questionInfoBeans != null) {
                mQuestionInfoBeans = questionInfoBeans;

                // Rows from any earlier selection are removed before the new list is drawn,
                // keeping the first child.
                if (mLayoutQuestionType.getChildCount() > 1) {
                    mLayoutQuestionType.removeViews(1, mLayoutQuestionType.getChildCount() - 1);
                }

                for (int i = 0; i < questionInfoBeans.size(); i++) {
                    QuestionInfoBean bean = questionInfoBeans.get(i);

                    View viewQuestionTypeSet = View.inflate(getContext(), R.layout.item_question_type_set, null);

                    ((TextView) viewQuestionTypeSet.findViewById(R.id.tv_question_type)).setText(bean.getTypeName());
                    EditText etQuestionScore = (EditText) viewQuestionTypeSet.findViewById(R.id.et_question_score);
                    etQuestionScore.setGravity(Gravity.CENTER);
                    EditText etQuestionCount = (EditText) viewQuestionTypeSet.findViewById(R.id.et_question_count);
                    etQuestionCount.setGravity(Gravity.CENTER);
                    ((TextView) viewQuestionTypeSet.findViewById(R.id.tv_question_count)).setText(new StringBuilder("/").append((int) bean.getComprehensive()));
                    TextView tvQuestionSum = viewQuestionTypeSet.findViewById(R.id.tv_question_sum);
                    // A new row starts at 0分 with empty fields; its total changes only through the
                    // watcher attached next.
                    tvQuestionSum.setText(new StringBuilder(bean.getTypeName()).append(0).append("分"));

                    // Links this row's fields to its bean, so edits change the bean that the
                    // next-step code sums.
                    wrapQuestionTypeSet(bean, etQuestionScore, etQuestionCount, tvQuestionSum);

                    mLayoutQuestionType.addView(viewQuestionTypeSet);
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) viewQuestionTypeSet.getLayoutParams();
                    layoutParams.height = DisplayUtil.dip2px(34);
                    viewQuestionTypeSet.setLayoutParams(layoutParams);
                }
            }
        } else if (requestCode == 258 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras() != null ? data.getExtras() : new Bundle();
            // getInt returns 0 when the key is missing, which leaves the category counted as not
            // chosen.
            int id = extras.getInt("id");
            getBinding().tvExamPaperType.setText(extras.getString("name"));
            cateId =id;
            name = extras.getString("name");
        }
    }

    /**
     * One watcher is shared by both fields of a row, so an edit to either recomputes the bean from
     * both values.
     */
    private void wrapQuestionTypeSet(QuestionInfoBean bean, EditText etQuestionScore, EditText etQuestionCount, TextView tvQuestionSum) {
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the count at the bean's comprehensive value; with a max of 20, typing 25
                // shows the toast, sets "20" and puts the cursor at position 2. That setText runs
                // the watcher again, and the second pass does not exceed the cap.
                if (!CompatHelper.isEmpty(etQuestionCount)) {
                    int count = Integer.parseInt(CompatHelper.getString(etQuestionCount));
                    int max = ((int) bean.getComprehensive());
                    if (count > max) {
                        showBindToast("数量最大为" + max);
                        etQuestionCount.setText(String.valueOf(max));
                        etQuestionCount.setSelection(String.valueOf(max).length());
                    }
                }
                // The bean is updated only when both fields hold text. Clearing either field
                // resets the bean's score, count and total to 0.
                if (!CompatHelper.isEmpty(etQuestionScore) && !CompatHelper.isEmpty(etQuestionCount)) {
                    int score = Integer.parseInt(CompatHelper.getString(etQuestionScore));
                    int questionCount = Integer.parseInt(CompatHelper.getString(etQuestionCount));
                    // With a score of 3 and a count of 5, the label reads the type name followed
                    // by 15分, and the bean stores score 3, count 5 and total 15.
                    tvQuestionSum.setText(new StringBuilder(bean.getTypeName()).append(score * questionCount).append("分"));

                    bean.setScore(score);
                    bean.setCount(questionCount);
                    bean.setTotalScore(score * questionCount);
                } else {
                    tvQuestionSum.setText(new StringBuilder(bean.getTypeName()).append(0).append("分"));
                    bean.setScore(0);
                    bean.setCount(0);
                    bean.setTotalScore(0);
                }
            }
        };
        etQuestionScore.addTextChangedListener(textWatcher);
        etQuestionCount.addTextChangedListener(textWatcher);
    }
}
