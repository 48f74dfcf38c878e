/*
 * Shows one exam's details for a task passed in the intent and lets the user start it in a web
 * view. initViews reads the task, attaches the adapter and sets up the buttons, then getTaskList
 * asks the server for the exam info. The response sets examInfoBean and fills the shared row list
 * with header and value rows. The start button does nothing until examInfoBean is loaded, then
 * checks the time window and remaining attempts before opening the exam page.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.ExamBean;
import com.talviria.qadx.model.ExamInfoBean;
import com.talviria.qadx.model.TaskListBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.ExamAdapter;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyExamActivity extends BaseActivity {


    /**
     * The same list object is handed to ExamAdapter below; rows are appended here and the adapter
     * is then told to redraw.
     */
    ArrayList<ExamBean> list = new ArrayList<ExamBean>();

    @BindView(R.id.tvBack)
    AppCompatTextView tvBack;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDes)
    AppCompatTextView tvDes;
    /**
     * Read from the "data" extra; null when the extra is absent, in which case no exam info is
     * ever requested.
     */
    TaskListBean taskListBean;
    /**
     * Stays null until the exam info request succeeds; the start button checks this first.
     */
    ExamInfoBean examInfoBean;
    /**
     * Field initializers run in order, so list is already created when the adapter receives it.
     */
    ExamAdapter examAdapter = new ExamAdapter(list);

    @Override
    protected int getTitleStringRes() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_exam;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        taskListBean = getIntent().getParcelableExtra("data");
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(examAdapter);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvStart.setOnClickListener(v -> {
            if (examInfoBean == null){
                return;
            }
            Date date = new Date();
            // The current time is formatted as a fixed-width, zero-padded string so it can be
            // compared to the server's start and end strings as text; with the same format, text
            // order matches time order.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String d = format.format(date);

            if (d.compareTo(examInfoBean.getStartTime()) < 0){
                showBindToast("考试暂未开始，请按规定时间参加考试");
                return;
            }
            if (d.compareTo(examInfoBean.getEndTime()) > 0){
                showBindToast("考试已经结束，无法参加考试");
                return;
            }

            // Blocks once used attempts reach the total: with a total of 3, a count of 3 is
            // refused and a count of 2 goes on.
            if (examInfoBean.getExamTotalCount() <= examInfoBean.getExamCount()){
                showBindToast("您的考试次数已用完，暂时无法进行考试！");
                return;
            }
            try {
                // The token is URL-encoded so characters such as & or + can't break the query
                // string; naming the charset is what makes this call throw the checked exception.
                String encode = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");
                String url = WebViewHelper.getBaseUrl() + "exam/examInfo?sourceId=" + taskListBean.getBusinessId() + "&fromType=1&token=" + encode;
                MyWebViewActivity.actionStart(getContext(), url, "", 1);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        getTaskList();


    }

    private void getTaskList() {
        // Without a task there is no business id to ask for.
        if (taskListBean == null) {
            return;
        }
        addDisposable(RetrofitService.getNetService().examinfo(taskListBean.getBusinessId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        examInfoBean = response.getData();
                        tvTitle.setText(response.getData().getExamName());
                        tvDes.setText("总分 " + response.getData().getTotalScore() + " | 及格分 " + response.getData().getPassScore());

                        // ExamBean with one argument makes a section-header row; the two-argument
                        // rows pair a label with its value.
                        list.add(new ExamBean("考试信息"));
                        list.add(new ExamBean("开始时间", response.getData().getStartTime()));
                        list.add(new ExamBean("结束时间", response.getData().getEndTime()));
                        list.add(new ExamBean("开始时长", response.getData().getExamTime() + "分钟"));
                        list.add(new ExamBean("考试题型"));
                        // Question types 0 or below, or with no questions, are skipped; type 2 to
                        // 5 get their own labels, and any other positive type keeps the default
                        // single-choice label.
                        for (ExamInfoBean.ExamTypeVOListEntity vo : response.getData().getExamTypeVOList()){
                            if (vo.getQuestionType() > 0 && vo.getQuestionCount() > 0){
                                if (vo.getQuestionType() > 0){
                                    String tt = "单选题";
                                    if (vo.getQuestionType() == 2 ) tt = "多选题";
                                    if (vo.getQuestionType() == 3 ) tt = "判断题";
                                    if (vo.getQuestionType() == 4 ) tt = "填空题";
                                    if (vo.getQuestionType() == 5 ) tt = "简答题";
                                    // The third argument marks this as a question-type row, shown
                                    // as e.g. "共5题" for five questions.
                                    list.add(new ExamBean(tt, "共" + vo.getQuestionCount() + "题", 1));
                                }
                            }
                        }

                        examAdapter.notifyDataSetChanged();
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    // Errors show a generic request-error tip; the list and examInfoBean stay as
                    // they were.
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }
}
