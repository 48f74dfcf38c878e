/*
 * Shows an exam setup form for a randomly assembled paper in one of two modes chosen by the
 * showMode argument. Mode 0 fills every field read-only from a DetailsofthetestBase2 and turns the
 * button into a close action. Mode 1 prefills the name and scores from the paper JSON, defaults
 * the term to today and lets the user pick start and end times. Publishing in mode 1 is a chain:
 * checkPrepared validates the inputs, opreationExamination posts the paper JSON to create the
 * paper, and the returned id feeds CreateFaceToFaceQuizzes, which creates the exam and opens the
 * success screen. One progress dialog spans both requests.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.modelkt.DetailsofthetestBase2;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.ChoiceExamPublishSuccessActivity;
import com.talviria.qadx.ui.activity.ViewExamDetailsActivity;
import com.talviria.qadx.util.ActivityManager;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.InputMethodUtil;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 随机组卷
 */
public class CreateChoiceExamFragment2 extends BaseFragmentExt {

    @BindView(R.id.btn_publish_exam)
    AppCompatButton mBtnPublishExam;
    @BindView(R.id.et_exam_name)
    AppCompatEditText mEtExamName;//考试名称
    @BindView(R.id.tv_total_score)
    AppCompatTextView mTvTotalScore;//总分
    @BindView(R.id.et_pass_proportion)
    AppCompatEditText mEtPassProportion;//及格比例
    @BindView(R.id.et_exam_duration)
    AppCompatEditText mEtExamDuration;//考试时长
    @BindView(R.id.tv_exam_term_start)
    AppCompatTextView mTvExamTermStart;//起始时间
    @BindView(R.id.tv_exam_term_end)
    AppCompatTextView mTvExamTermEnd;//结束时间
    @BindView(R.id.et_exam_count)
    AppCompatEditText mEtExamCount;//考试次数
    @BindView(R.id.tv_answer_detail)
    AppCompatTextView mTvAnswerDetail;
    /**
     * Paper JSON from the "json" argument; it is sent unchanged as the body of the paper-creation
     * request and parsed again for paperName and totalScore when the exam is created, so in mode 1
     * it must carry both keys.
     */
    private String mPaperJson;
    private DetailsofthetestBase2 detailsofthetestBase2;
    //考试开始、结束时间设置
    private TimePickerView mTermStartPicker, mTermEndPicker;
    /**
     * Hold the chosen exam term; they are created only in the mode 1 branch of initViews, updated
     * by the time pickers, and formatted into startTime and endTime when the exam is created.
     */
    private Calendar mStarCalendar, mEndCalendar;


    /**
     * Packs the details object, display mode and paper JSON under the keys that onCreate and
     * initViews read back; mode 0 reads the details object and mode 1 reads the JSON.
     */
    public static CreateChoiceExamFragment2 newInstance(DetailsofthetestBase2 detailsofthetestBase2,int showMode,String json) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailsofthetestBase2", detailsofthetestBase2);
        bundle.putInt("showMode", showMode);
        bundle.putString("json", json);
        CreateChoiceExamFragment2 totQuestionsExamFragment = new CreateChoiceExamFragment2();
        totQuestionsExamFragment.setArguments(bundle);
        return totQuestionsExamFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are read here, before initViews runs, so either mode branch can use them.
        detailsofthetestBase2= (DetailsofthetestBase2) mArguments.getSerializable("detailsofthetestBase2");
        mPaperJson=mArguments.getString("json");
    }

    @Override
    protected void initViews(View view) {
        mUnbinder = ButterKnife.bind(this, view);
        int showMode=mArguments.getInt("showMode");
        // Mode 0: read-only display of an existing exam.
        if(showMode==0){
            mBtnPublishExam.setVisibility(View.VISIBLE);
            mBtnPublishExam.setText("关闭");
            // Setting a new click listener replaces the one installed by the binding class, so in
            // this mode the button closes the screen instead of reaching onViewClicked and the
            // publish path cannot run; it finishes only when hosted by ViewExamDetailsActivity.
            mBtnPublishExam.setOnClickListener(v->{
                if(getActivity() instanceof ViewExamDetailsActivity){
                    getActivity().finish();
                }
            });
            mEtExamName.setText(detailsofthetestBase2.getName());
            mEtExamName.setEnabled(false);
            mTvTotalScore.setText(""+detailsofthetestBase2.getTotalScore());
            mTvTotalScore.setEnabled(false);
            mEtPassProportion.setText(""+detailsofthetestBase2.getPassScore());
            mEtPassProportion.setEnabled(false);
            mEtExamDuration.setText(""+detailsofthetestBase2.getExamTime());
            mEtExamDuration.setEnabled(false);
            mTvExamTermStart.setText(detailsofthetestBase2.getStartTime());
            // The term views are disabled too, and a disabled view delivers no clicks, so the
            // pickers, which need the calendars created only in mode 1, are not opened in this
            // mode.
            mTvExamTermStart.setEnabled(false);
            mTvExamTermEnd.setText(detailsofthetestBase2.getEndTime());
            mTvExamTermEnd.setEnabled(false);
            int  limitTime=detailsofthetestBase2.getLimitTimes();
            // A limit of 0 or less shows the unlimited label instead of a number: 3 shows "3", 0
            // shows the label.
            if(limitTime>0){
                mEtExamCount.setText(String.valueOf(limitTime));
            }else {
                mEtExamCount.setText("不限制");
            }
            mEtExamCount.setEnabled(false);
        }
        else if(showMode==1){
            // Mode 1: a new exam built from the paper JSON; the button keeps its bound click
            // handler and publishes.
            mBtnPublishExam.setVisibility(View.VISIBLE);

            // 解析 JSON 字符串
            JsonObject jsonObject = JsonParser.parseString(mPaperJson).getAsJsonObject();
            // 提取值
            String paperName = jsonObject.get("paperName").getAsString();
            mEtExamName.setText(paperName);

            // The total score is display-only; CreateFaceToFaceQuizzes reads it from the JSON
            // again rather than from this view.
            int totalScore = jsonObject.get("totalScore").getAsInt();
            mTvTotalScore.setText(String.valueOf(totalScore));

            // The paper's passScore only prefills the pass field; the user may edit it, and the
            // edited value is what gets posted.
            int passScore = jsonObject.get("passScore").getAsInt();
            mEtPassProportion.setText(String.valueOf(passScore));

            mEtExamCount.setText(String.valueOf(1));//默认考试一次
            // The start defaults to the first second of today: hour, minute and second are set to
            // their minimums, giving 00:00:00.
            mStarCalendar = Calendar.getInstance();
            mStarCalendar.set(Calendar.HOUR_OF_DAY,mStarCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
            mStarCalendar.set(Calendar.MINUTE,mStarCalendar.getActualMinimum(Calendar.MINUTE));
            mStarCalendar.set(Calendar.SECOND,mStarCalendar.getActualMinimum(Calendar.SECOND));
            mTvExamTermStart.setText(CompatHelper.DATE_FORMAT_TIME.format(mStarCalendar.getTime()));

            // The end defaults to the last second of today, 23:59:59; the maxima are read from the
            // start calendar, which holds the same day.
            mEndCalendar = Calendar.getInstance();
            mEndCalendar.set(Calendar.HOUR_OF_DAY,mStarCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
            mEndCalendar.set(Calendar.MINUTE,mStarCalendar.getActualMaximum(Calendar.MINUTE));
            mEndCalendar.set(Calendar.SECOND,mStarCalendar.getActualMaximum(Calendar.SECOND));
            mTvExamTermEnd.setText(CompatHelper.DATE_FORMAT_TIME.format(mEndCalendar.getTime()));
        }



    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_create_choice_exam2;
    }

    /**
     * Receives clicks on the button and both term views through the binding class.
     */
    @OnClick({R.id.btn_publish_exam, R.id.tv_exam_term_start, R.id.tv_exam_term_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_exam:
                // Publishing proceeds only when every field check passes.
                if (checkPrepared()) {
                    opreationExamination();
                }
                break;
            //考试开始时间
            case R.id.tv_exam_term_start:
                InputMethodUtil.hideInputMethod(getActivity());
                // The picker is built once and reused, so setDate seeds it from the calendar only
                // on the first open; later opens show the picker's last selection.
                if (mTermStartPicker == null) {
                    // Only the hour, minute and second columns are enabled by the type array, so
                    // the user picks a time of day; on confirm the chosen date updates both the
                    // calendar used for posting and the shown text.
                    mTermStartPicker = new TimePickerBuilder(getContext(), (date, v) -> {
                        mStarCalendar.setTime(date);
                        mTvExamTermStart.setText(CompatHelper.DATE_FORMAT_TIME.format(date));
                    }).setType(new boolean[]{false, false, false, true, true, true}).setTitleText("开始时间").build();
                    mTermStartPicker.setDate(mStarCalendar);
                }
                mTermStartPicker.show();
                break;
            //考试结束时间
            case R.id.tv_exam_term_end:
                InputMethodUtil.hideInputMethod(getActivity());
                // Same build-once-and-reuse as the start picker, writing to the end calendar
                // instead.
                if (mTermEndPicker == null) {
                    mTermEndPicker = new TimePickerBuilder(getContext(), (date, v) -> {
                        mEndCalendar.setTime(date);
                        mTvExamTermEnd.setText(CompatHelper.DATE_FORMAT_TIME.format(date));
                    }).setType(new boolean[]{false, false, false, true, true, true}).setTitleText("结束时间").build();
                    mTermEndPicker.setDate(mEndCalendar);
                }
                mTermEndPicker.show();
                break;
        }
    }
    /**
     * 检查必填字段
     */
    private boolean checkPrepared() {
        // Checks run in order and stop at the first failure, showing its message; the total score
        // and the term times are not checked here.
        if (CompatHelper.isEmpty(mEtExamName)) {
            showBindToast("请输入考试名称");
            return false;
        }


        if (CompatHelper.isEmpty(mEtPassProportion)) {
            showBindToast("请输入及格比例");
            return false;
        }
        // Values of 100 or more are rejected, so 99 is the highest accepted pass value.
        if(Integer.parseInt(CompatHelper.getString(mEtPassProportion))>=100){
            showBindToast("及格比例不能大于100");
            return false;
        }
        if (CompatHelper.isEmpty(mEtExamDuration)) {
            showBindToast("请输入考试时长");
            return false;
        }
        // A duration of 0 fails and values above 120 fail, so 90 passes while 121 is rejected.
        int examTime=Integer.parseInt(CompatHelper.getString(mEtExamDuration));
        if(examTime==0){
            showBindToast("考试时长不能为0");
            return false;
        }
        if(examTime>120){
            showBindToast("考试时长不能大于120");
            return false;
        }
        // Only emptiness is checked for the count; it is parsed as an integer later when posted.
        if (CompatHelper.isEmpty(mEtExamCount)) {
            showBindToast("请输入考试次数");
            return false;
        }


        return true;
    }
    /**
     * 操作试卷
     */
    private void opreationExamination() {
        // The dialog stays up on success so it also covers the follow-up request; every other
        // outcome in this method hides it.
        showProgressDialog("请稍等...");
        // The paper JSON is sent verbatim as the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mPaperJson);
        addDisposable(RetrofitService.getNetService().CreateRandomQuizzes(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A 200 response carries the new paper id, which is handed on to create the
                    // exam.
                    if (response.getStatusCode() == 200) {
                        CreateFaceToFaceQuizzes(response.getData());
                    } else {
                        hideProgressDialog();
                        // Status 203 hides the dialog without a toast; other non-200 codes show
                        // the server's error text.
                        if (response.getStatusCode() != 203) {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Second step of publishing: builds the exam request from the form, the paper JSON and the new
     * paper id, then on success opens the success screen and closes the create flow.
     */
    private void  CreateFaceToFaceQuizzes(int examPaperId){
        // 解析 JSON 字符串
        JsonObject jsonObject = JsonParser.parseString(mPaperJson).getAsJsonObject();
        // The fields go into a TreeMap, so its keys iterate in alphabetical order; the same map is
        // read back for the success screen.
        Map<String, Object> postMap = new TreeMap<>();
        postMap.put("name", CompatHelper.getString(mEtExamName));
        // examType and limitCheck are fixed at 2 on this screen.
        postMap.put("examType", 2);
        postMap.put("examPaperId",examPaperId);
        postMap.put("totalScore", jsonObject.get("totalScore").getAsInt());
        // Pass score, duration and count are parsed from inputs that checkPrepared has already
        // checked for emptiness.
        postMap.put("passScore", Integer.parseInt(CompatHelper.getString(mEtPassProportion)));
        postMap.put("examTime", Integer.parseInt(CompatHelper.getString(mEtExamDuration)));
        // Times are posted with the date-and-time format, while the views show the time-only
        // format.
        postMap.put("startTime", CompatHelper.DATE_FORMAT_DATE_TIME.format(mStarCalendar.getTime()));
        postMap.put("endTime", CompatHelper.DATE_FORMAT_DATE_TIME.format(mEndCalendar.getTime()));
        postMap.put("limitTimes", Integer.parseInt(CompatHelper.getString(mEtExamCount)));
        // name and examName both carry the typed exam name.
        postMap.put("examName", CompatHelper.getString(mEtExamName));
        postMap.put("examPaperName", jsonObject.get("paperName").getAsString());
        postMap.put("limitCheck",2);
        addDisposable(RetrofitService.getNetService().CreateFaceToFaceQuizzes(JsonUtil.getRequestBody(postMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog opened in opreationExamination is hidden here for any response.
                    hideProgressDialog();
                    if (response.getStatusCode() == 200) {
                        // The success screen gets the response data, the exam name, the formatted
                        // times and the paper id; then every activity registered under the
                        // create-exam key is finished.
                        ChoiceExamPublishSuccessActivity.actionStart(getContext(),response.getData(),(String)postMap.get("examName"),(String)postMap.get("startTime"),(String)postMap.get("endTime"),examPaperId);
                        ActivityManager.getInstance().finishActivities(ActivityManager.KEY_CREATE_CHOICE_EXAM);
                    } else {
                        // As in the first step, status 203 produces no toast.
                        if (response.getStatusCode() != 203) {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }
}
