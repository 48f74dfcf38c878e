/*
 * Binds a list of training tasks (courses, exams and practices) into RecyclerView rows and starts
 * the matching flow when a row's button is tapped. onBindViewHolder branches first on the task
 * type, then on the string status to fill the date, hours and progress views, then on the integer
 * handleStatus to style the action button and attach click listeners. Every listener passes two
 * gates at tap time, the item's CanStudy() and the adapter-wide mCheck flag, before calling
 * tolearn, toExam or toPractice; a failed gate shows a hint through OpenTheOrder. Those three
 * methods post a JSON body through RetrofitService and, on status code 200, open a course page, an
 * exam activity or a practice page.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.AnsweringProcessPageActivity;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.ui.view.BorderTextView;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;


/**
 * Keeps the caller's list reference rather than a copy, so changes the caller makes to that list
 * show up here only after the usual RecyclerView notify calls. Three dialogs take part: the
 * warm_prompt dialog built here, the caller's practice dialog, and a fresh hint dialog per
 * OpenTheOrder call.
 */
public class TrainTaskAdapter extends RecyclerView.Adapter<TrainTaskAdapter.TrainTaskViewHodler> {
    /**
     * Used to inflate rows and dialogs, to read SharedPreferences and to start every activity this
     * adapter opens.
     */
    private final Context mContext;
    private final List<TrainAllBean.TaskListBean> dataBeanList;
    /**
     * One Gson instance shared by all adapters; it only turns the request maps into JSON strings.
     */
    private static final Gson mGson = new Gson();
    /**
     * Message view of the warm_prompt dialog; its text is rewritten on each limited exam tap
     * before the dialog is shown.
     */
    private final TextView copy;
    /**
     * Confirm button of the warm_prompt dialog; it gets no listener in the constructor, and each
     * exam tap replaces its listener, so it always acts on the row tapped last.
     */
    private final TextView again;
    /**
     * Both this view and cancel only dismiss the dialog, so the exam starts only through again.
     */
    private final TextView their_papers;
    private final ImageView cancel;
    /**
     * Built once in the constructor and reused for every exam row that has an attempt limit.
     */
    private final PlayDialog mMyDialog;
    /**
     * Confirm button inside the caller's practice dialog; its listener is replaced on each
     * practice tap so it restarts the row tapped last.
     */
    private final TextView mConfirm;
    /**
     * When true, every action button shows the offline-period hint instead of starting a task. It
     * is read inside the listeners, not during binding, so setCheck takes effect on the next tap
     * without a rebind.
     */
    public boolean mCheck;
    /**
     * Caller-supplied dialog, shown before restarting a practice that already has progress; only
     * its confirm button is wired here.
     */
    private final PlayDialog mPlayDialog;
    /**
     * Class id passed to CurriculumDetailsActivity and added to the exam and practice URLs and
     * intent extras.
     */
    private final int mId;

    /**
     * Sets up the shared exam confirmation dialog once, so binding and tapping only change its
     * text and the again listener.
     */
    public TrainTaskAdapter(Context mContext, List<TrainAllBean.TaskListBean> dataBeanList, int id, PlayDialog playDialog,TextView confirm) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        mId = id;
        mPlayDialog = playDialog;
        mConfirm = confirm;
        // Inflated with a null parent because the view becomes the dialog's content, not a child
        // of a list row.
        View contentView1 = View.inflate(mContext, R.layout.warm_prompt, null);
        mMyDialog = new PlayDialog(mContext, 1000, 0, contentView1, R.style.dialog);
        copy = contentView1.findViewById(R.id.copy);
        again = contentView1.findViewById(R.id.again);
        their_papers = contentView1.findViewById(R.id.their_papers);
        cancel = contentView1.findViewById(R.id.cancel);
        // Cancel only closes the dialog; no request is sent.
        cancel.setOnClickListener(v -> mMyDialog.dismiss());
        their_papers.setOnClickListener(v -> {
           mMyDialog.dismiss();
        });
    }

    /**
     * Changes only the flag; no rows are rebound, since the listeners read mCheck when tapped.
     */
    public void setCheck(boolean check) {
        mCheck = check;
    }

    @Override
    public TrainTaskViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored; attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_list_traintask, parent, false);

        return new TrainTaskViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(TrainTaskViewHodler holder, int position2) {
        // Reads the holder's own adapter position instead of the position argument. The value is
        // captured by every click listener below and used to index dataBeanList when the tap
        // happens.
        int position = holder.getBindingAdapterPosition();
        //课程1 练习3或5或6  考试2
        int tasktype = dataBeanList.get(position).getTasktype();
        // status is a String compared with TextUtils.equals, so a null status simply matches no
        // branch in the status chains.
        String status = dataBeanList.get(position).getStatus();
        int handleStatus = dataBeanList.get(position).getHandleStatus();
        // Rows are recycled, so the makeup button is hidden and the main button shown first; only
        // the exam branch with handleStatus 2 may swap them.
        holder.makeup_exam.setVisibility(View.GONE);
        holder.btn_card_view.setVisibility(View.VISIBLE);
        // Course rows: the keep_practicing button never shows here, and only handleStatus 2
        // attaches a listener.
        if (tasktype == 1) {  //课程
            holder.tv_online.setText("课程");
            holder.tv_classname.setText(dataBeanList.get(position).getName());
            holder.keep_practicing.setVisibility(View.GONE);

            // Statuses "1" to "3" fill the views the same way; "4" shows the same text but hides
            // both progress views. splitTime keeps only the part of endTime before its first
            // space.
            if (TextUtils.equals("1", status)) {

                //截止日期
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");

                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                // accounted is a numeric string; for example "66.7" gives a bar value of 66 and
                // the text "66%". A null or non-numeric string makes parseDouble throw while the
                // row is bound.
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));

                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

            } else if (TextUtils.equals("2", status)) {

                //截止日期
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

            } else if (TextUtils.equals("3", status)) {

                //截止日期
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

            } else if (TextUtils.equals("4", status)) {

                //截止日期
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);


            }

            //课程的正常状态
            if (1 == handleStatus) {
                // Not started: gray button with no new listener attached.
                holder.btn_card_view.setClickable(false);
                holder.tv_btn_card_view.setText("未开始");
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);

            } else if (2 == handleStatus) {

                // Available to study: blue button whose listener runs the two gates before
                // requesting the course.
                holder.tv_btn_card_view.setText("去学习");
                holder.btn_card_view.setBackgroundResource(R.drawable.corner22_blue);
                holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));
                // Setting a listener also makes the view clickable again, which undoes a
                // setClickable(false) left on this recycled row by an earlier binding.
                holder.btn_card_view.setOnClickListener((view) -> {
                    // CanStudy() false means the sequential-order rule blocks this task, so the
                    // order hint is shown; that check runs before the mCheck offline-period check.
                    if (dataBeanList.get(position).CanStudy()) {
                        if (mCheck) {
                            OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                        } else {
                            tolearn(position);

                        }
                    } else {
                        OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                    }
                });

            } else if (3 == handleStatus) {
                // Expired: gray button labelled as expired, and the history/continue button stays
                // hidden.
                holder.btn_card_view.setClickable(false);
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);
                holder.tv_btn_card_view.setText("已过期");
                holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));

                holder.keep_practicing.setVisibility(View.GONE);

            }

        } else if (tasktype == 2) {//考试
            // Exam rows: status picks the time text, then handleStatus decides the button, the
            // history button and the makeup button, overwriting some of the status texts.
            holder.tv_online.setText("考试");
            holder.tv_classname.setText(dataBeanList.get(position).getName());

            if (TextUtils.equals("1", status)) { //未开始

                // Not-started exams show the exam start time with the start label; the other
                // statuses use the exam end time without hours.
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamStartTime()) + " 开始 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

            } else if (TextUtils.equals("2", status)) { //正常

                //截止时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamEndTime()) + " 截止 ");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

                // This label is only a default; the handleStatus block below runs afterwards and
                // sets the final text for statuses 1 and 2.
                holder.tv_btn_card_view.setText("去考试");


            } else if (TextUtils.equals("3", status)) {  //进行中

                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamEndTime()) + " 截止 ");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.btn_card_view.setBackgroundResource(R.drawable.corner22_blue);
                holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));

                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");
                holder.tv_btn_card_view.setText("进行中");
            } else if (TextUtils.equals("4", status)) {
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamEndTime()) + " 截止 ");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                //显示状态
                holder.tv_not_begin.setText("已过期");
                // Like the other branches, this parses as a double, so a decimal value such as
                // "12.5" is truncated to 12.
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

            }

            //1未开始 2进行中 3已过期
            if (1 == handleStatus) {

                // Not started: the start time and hours replace any status text, the progress
                // views are hidden, and the button is gray and unclickable.
                holder.tv_btn_card_view.setText("未开始");
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamStartTime()) + " 开始 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");

                holder.btn_card_view.setClickable(false);
                holder.keep_practicing.setVisibility(View.GONE);
            } else if (2 == handleStatus) {
                // limitTimes equal to 1 shows a gray completed button; any other value shows the
                // end time and a blue take-exam button. A completed button still gets the listener
                // below.
                if (dataBeanList.get(position).getLimitTimes() == 1) {
                    holder.tv_btn_card_view.setText("已完成");
                    holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);
                } else {
                    //截止时间
                    holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamEndTime()) + " 截止 ");
                    holder.tv_btn_card_view.setText("去考试");
                    holder.btn_card_view.setBackgroundResource(R.drawable.corner22_blue);
                    holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));
                }

                // The history button appears only after at least one attempt; tapping it posts the
                // whole task item on the LiveEventBus channel HISTORICAL_PERFORMANCE instead of
                // opening a page here.
                if (dataBeanList.get(position).getExamUseCount() > 0) {
                    holder.keep_practicing.setVisibility(View.VISIBLE);
                    holder.keep_practicing.setText("历史成绩");
                    holder.keep_practicing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (dataBeanList.get(position).CanStudy()) {
                                if (mCheck) {
                                    OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                                } else {
                                    LiveEventBus.get("HISTORICAL_PERFORMANCE", TrainAllBean.TaskListBean.class).post(dataBeanList.get(position));
                                }
                            } else {
                                OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                            }

                        }
                    });
                } else {
                    holder.keep_practicing.setVisibility(View.GONE);
                }

                // Overrides the styling above: with limitTimes 0 and examUseCount 2, the button
                // reads as retake with a blue outline and blue text.
                if (dataBeanList.get(position).getLimitTimes() != 1 && dataBeanList.get(position).getExamUseCount() > 0) {
                    holder.tv_btn_card_view.setText("重新考试");
                    holder.btn_card_view.setBackgroundResource(R.drawable.the_blue_circle_8dp);
                    holder.tv_btn_card_view.setTextColor(Color.parseColor("#4D9DFF"));

                }

                // Makeup replaces the main button only when a limit exists, it is used up, and
                // makeup attempts remain. Example: limitCount 3, examUseCount 3, usedMakeupTime 0,
                // totalMakeupTime 1 shows makeup; with usedMakeupTime 1 the main button returns.
                // limitCount 0 never shows makeup.
                if (dataBeanList.get(position).getLimitCount() > 0 && dataBeanList.get(position).getExamUseCount() >= dataBeanList.get(position).getLimitCount() && dataBeanList.get(position).getUsedMakeupTime() < dataBeanList.get(position).getTotalMakeupTime()) {
                    holder.makeup_exam.setVisibility(View.VISIBLE);
                    holder.btn_card_view.setVisibility(View.GONE);
                } else {
                    holder.makeup_exam.setVisibility(View.GONE);
                    holder.btn_card_view.setVisibility(View.VISIBLE);
                }


                // With a positive limitCount the exam starts only after the confirmation dialog;
                // without a limit toExam runs at once.
                holder.btn_card_view.setOnClickListener((view) -> {
                    if (dataBeanList.get(position).CanStudy()) {
                        if (mCheck) {
                            OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                        } else {
                            if (dataBeanList.get(position).getLimitCount() > 0) {//有次数限制
                                //totalMakeupTime 允许使用的补考次数   usedMakeupTime 已使用的补考次数
                                String message = "";
                                if (dataBeanList.get(position).getTotalMakeupTime() > 0) {
                                    // Example: limitCount 3, examUseCount 1, totalMakeupTime 2,
                                    // usedMakeupTime 0 adds the note about 2 makeup attempts with
                                    // 0 used. With totalMakeupTime 0 the makeup sentence is left
                                    // out.
                                    message = "参与次数用尽后可补考" + dataBeanList.get(position).getTotalMakeupTime() + "次，您已补考" + dataBeanList.get(position).getUsedMakeupTime() + "次。";
                                }
                                copy.setText("当前考试仅允许参与"+dataBeanList.get(position).getLimitCount() + "次，您已参加" +dataBeanList.get(position).getExamUseCount() + "次。"
                                +message+"您确认参加考试吗？");
                                mMyDialog.show();
                                // The listener is replaced on every tap so confirm uses this row's
                                // position; the request is sent before the dialog closes.
                                again.setOnClickListener(view1 -> {
                                    toExam(position);
                                    mMyDialog.dismiss();
                                });
                            }else {
                                toExam(position);

                            }
                        }
                    } else {
                        OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                    }
                });

                // Makeup skips the confirmation dialog and sends the same exam request as the main
                // button.
                holder.makeup_exam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //补考
                        if (dataBeanList.get(position).CanStudy()) {
                            if (mCheck) {
                                OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                            } else {
                                toExam(position);
                            }
                        } else {
                            OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                        }
                    }
                });
            } else if (3 == handleStatus) {

                //截止时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getExamEndTime()) + " 截止 ");


                // Expired: no listener is attached in this branch, so the button stays
                // unclickable.
                holder.btn_card_view.setClickable(false);
                holder.tv_btn_card_view.setText("已过期");
                holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);


            }


        } else if (tasktype == 3 || tasktype == 5 || tasktype == 6) {//练习
            // Practice rows cover task types 3, 5 and 6 with the same handling.
            holder.tv_online.setText("练习");
            // Logs both status values on every bind of a practice row.
            Log.e("===", "status:" + status + "--handleStatus:" + handleStatus);
            holder.tv_classname.setText(dataBeanList.get(position).getName());


            // Status "1" shows the start time; "2" to "4" show the end time. Status "4" makes the
            // progress views visible but writes no new value into them.
            if (TextUtils.equals("1", status)) { //未开始

                //开始时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getStartTime()) + " 开始 " + dataBeanList.get(position).getTaskHours() + "学时");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");
            } else if (TextUtils.equals("2", status)) { //正常


                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 ");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");

            } else if (TextUtils.equals("3", status)) {  //进行中

                //截止时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 ");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.progress_bar.setProgress((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())));
                //百分比
                holder.progress.setText((int) (Double.parseDouble(dataBeanList.get(position).getAccounted())) + "%");


            } else if (TextUtils.equals("4", status)) {

                //截止时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 ");
                holder.tv_not_begin.setText(dataBeanList.get(position).getTaskHours() + "学时");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);

            }

            //1未开始 2进行中 3已过期
            if (1 == handleStatus) {

                // Not started: progress and the continue button are hidden and the button is gray
                // and unclickable.
                holder.tv_btn_card_view.setText("未开始");
                holder.btn_card_view.setClickable(false);
                holder.progress_bar.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);
                holder.keep_practicing.setVisibility(View.GONE);
            } else if (2 == handleStatus) {  //练习进行中

                // In progress: the end time replaces any status text and the progress views are
                // forced visible.
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 ");
                holder.progress_bar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.btn_card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dataBeanList.get(position).CanStudy()) {
                            if (mCheck) {
                                OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                            } else {
                                // Progress is read again at tap time. Example: accounted "0.6"
                                // truncates to 0, so toPractice runs with an empty flag; "45"
                                // shows the caller's dialog, and confirming restarts with flag
                                // "1".
                                int progress1 = (int) (Double.parseDouble(dataBeanList.get(position).getAccounted()));
                                if (progress1 > 0) {
                                    mPlayDialog.show();
                                    mConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toPractice(position, "1");
                                            mPlayDialog.dismiss();
                                        }
                                    });
                                } else {
                                    toPractice(position, "");
                                }
                            }
                        } else {
                            OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                        }
                    }
                });
                // The continue button's label is set here; its visibility is decided twice below.
                holder.keep_practicing.setText("继续练习");
                // Parsed as a double and truncated, like the status branches, so a decimal
                // progress string is accepted during binding.
                int progress = (int) (Double.parseDouble(dataBeanList.get(position).getAccounted()));
                // Progress above zero gives a blue-outlined restart button; zero gives a solid
                // blue start button.
                if (progress > 0) {
                    holder.keep_practicing.setVisibility(View.VISIBLE);
                    holder.tv_btn_card_view.setText("重新练习");
                    holder.tv_btn_card_view.setTextColor(Color.parseColor("#4D9DFF"));
                    holder.btn_card_view.setBackgroundResource(R.drawable.the_blue_circle_8dp);
                } else {
                    holder.keep_practicing.setVisibility(View.GONE);
                    holder.tv_btn_card_view.setText("去练习");
                    holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));
                    holder.btn_card_view.setBackgroundResource(R.drawable.corner22_blue);
                }

                // This overrides the visibility chosen above: the continue button shows only when
                // status is "3". With progress 40 and status "2" it is hidden. Unlike the
                // TextUtils checks, equals here throws on a null status.
                holder.keep_practicing.setVisibility(status.equals("3") ? View.VISIBLE : View.GONE);
                // Continue always calls toPractice with an empty flag, so the practice resumes
                // rather than restarting.
                holder.keep_practicing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBeanList.get(position).CanStudy()) {
                            if (mCheck) {
                                OpenTheOrder("线上任务在线下任务时段内禁用，请下课了再来吧");
                            } else {
                                toPractice(position, "");
                            }
                        } else {
                            OpenTheOrder("线上任务已开启顺序学习，必须按照顺序完成任务");
                        }

                    }
                });


            } else if (3 == handleStatus) {

                // Expired: no listener is attached, the end time is shown, and the button is gray.
                holder.btn_card_view.setClickable(false);
                //截止时间
                holder.tv_time.setText(splitTime(dataBeanList.get(position).getEndTime()) + " 截止 ");
                holder.btn_card_view.setBackgroundResource(R.drawable.corner8_gray);
                holder.tv_btn_card_view.setText("已过期");
                holder.tv_btn_card_view.setTextColor(Color.parseColor("#ffffff"));

            }


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return dataBeanList != null ? dataBeanList.size() : 0;
    }


    /**
     * Looks up the row's views once per inflated row, so binding only sets values.
     */
    static class TrainTaskViewHodler extends RecyclerView.ViewHolder {


        /**
         * Clickable container of the action button; its label lives in tv_btn_card_view.
         */
        private final RelativeLayout btn_card_view;
        private final TextView tv_online;
        private final TextView tv_classname;
        private final TextView tv_time;
        private final TextView tv_btn_card_view;
        /**
         * Shows the task hours, or the expired label for exam status "4".
         */
        private final TextView tv_not_begin;
        private final ProgressBar progress_bar;
        private final TextView progress;
        private final TextView keep_practicing;
        /**
         * Makeup button, visible only for exam rows whose attempt limit is used up while makeup
         * attempts remain.
         */
        private final BorderTextView makeup_exam;


        public TrainTaskViewHodler(View itemView) {
            super(itemView);
            // The fields do not use the layout ids' names, for example tv_time maps to
            // tv_start_time and progress_bar to progress_bar_new.
            btn_card_view = itemView.findViewById(R.id.btn_card_view);

            tv_online = itemView.findViewById(R.id.tv_online_class);


            tv_classname = itemView.findViewById(R.id.tv_classname);
            tv_time = itemView.findViewById(R.id.tv_start_time);


            tv_btn_card_view = itemView.findViewById(R.id.tv_btn_card_view);

            tv_not_begin = itemView.findViewById(R.id.tv_not_begin);


            progress_bar = itemView.findViewById(R.id.progress_bar_new);


            progress = itemView.findViewById(R.id.progress_new);


            //继续练习
            keep_practicing = itemView.findViewById(R.id.keep_practicing);

            //补考
            makeup_exam =itemView.findViewById(R.id.makeup_exam);

        }
    }

    /**
     * 取出时间中空格前的日期部分
     */
    private static String splitTime(String date) {
        // Splits on single spaces and keeps the first piece: "A B" gives "A", a string without a
        // space comes back whole, and a null date throws.
        String[] s = date.split(" ");
        return s[0];
    }


    /**
     * Returns without a request when there is no login data. Otherwise it posts the course,
     * snapshot and relationship ids with the org and user ids, and on 200 wraps the item and the
     * returned data string in a Curriculum for CurriculumDetailsActivity.
     */
    private void tolearn(int position) {

        if (BaseApplication.getContext().getDataLogin() == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();


        map.put("courseId", dataBeanList.get(position).getTaskId());
        map.put("courseSnapshotId", dataBeanList.get(position).getTaskVersionId());
        map.put("relationshipId", dataBeanList.get(position).getClassUserTaskOnly());
        // The same fixed relationshipType 2 is sent by all three request methods.
        map.put("relationshipType", 2);//关联类型
        map.put("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        map.put("userId", BaseApplication.getContext().getDataLogin().getUser().getId());

        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Runs the call on the IO scheduler and handles the result on the main thread, where
        // starting an activity is allowed. Any non-200 response is ignored, and errors are only
        // printed.
        RetrofitService.getNetService().toLearn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.getStatusCode() == 200) {

                        String data = commonResponse.getData();
                        Log.e("data====", "data" + data);
                        //重新转存到Curriculum的model
                        Curriculum curriculum = new Curriculum(Integer.parseInt(dataBeanList.get(position).getTaskId()),
                                dataBeanList.get(position).getName(), "", dataBeanList.get(position).getImg(),
                                dataBeanList.get(position).getTaskVersionId(),
                                data);

                        // The relationship is stored as the string "2", matching the numeric type
                        // sent in the request.
                        curriculum.setRelationshipId(dataBeanList.get(position).getClassUserTaskOnly());
                        curriculum.setRelationshipType("2");
                        CurriculumDetailsActivity.actionStart(mContext, curriculum, 3, mId);

                    }

                }, throwable -> throwable.printStackTrace());
    }


    /**
     * continue_to is "1" to restart or "" to resume. It is added after the trailing questionType=
     * of the web URL, and it sets isReset for the native page. Unlike tolearn and toExam, this
     * method does not check the login data first.
     */
    private void toPractice(int position, String continue_to) {
        String classUserTaskOnly = dataBeanList.get(position).getClassUserTaskOnly();

        Map<String, Object> map = new HashMap<>();
        map.put("endTime", dataBeanList.get(position).getEndTime());//结束时间
        map.put("practiceId", dataBeanList.get(position).getTaskId());//练习id
        map.put("relationshipId", classUserTaskOnly);//职务活动任务关联实体id 类型的id
        map.put("relationshipType", 2);//关联类型
        map.put("startTime", dataBeanList.get(position).getStartTime());//开始时间

        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getNetService().toPractice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.getStatusCode() == 200) {
                        // The token is URL-encoded because it goes into a query string; UTF-8 is
                        // always supported, so the catch branch is not expected to run.
                        String token = null;

                        try {
                            token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");

                            // The URL is built before the page choice below, even though only the
                            // web path uses it.
                            String url = WebViewHelper.getBaseUrl() + "propaganda/specialProjectQuesNew?trainType=" +
                                    "1" +
                                    "&taskId" +
                                    "=" + dataBeanList.get(position).getTaskId() +
                                    "&fromType=" + "1" +
                                    "&token=" + token +
                                    "&taskVersionId" +
                                    "=" + dataBeanList.get(position).getTaskVersionId() +
                                    "&classUserTaskOnly=" + dataBeanList.get(position).getClassUserTaskOnly() + "" + "&listType=1&" +
                                    "classId" + "=" + mId
                                    + "&practiceId" + "=" + dataBeanList.get(position).getTaskId() + "&courseType=&questionType=";

                            // The tryToSwitch value picks the practice page: 2 opens the native
                            // answering activity with the relationship id, while any other value,
                            // including the default 0 when nothing is stored, opens the web page.
                            SharedPreferences spf = mContext.getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE);

                            int trytoswitch = spf.getInt("tryToSwitch", 0);
                            if (trytoswitch == 2) {
                                Intent intent = new Intent(mContext, AnsweringProcessPageActivity.class);
                                intent.putExtra("path", 2);
                                intent.putExtra("classUserTaskOnlyId", classUserTaskOnly);
                                intent.putExtra("isReset", continue_to.equals("1"));
                                mContext.startActivity(intent);

                            } else {//初始为0的也走这里
                                MyWebViewActivity.actionStart(mContext, url + continue_to, "", 1);
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                }, throwable -> throwable.printStackTrace());
    }


    private void toExam(int position) {

        // Returns without a request when there is no login data, although the exam request itself
        // carries no login fields.
        if (BaseApplication.getContext().getDataLogin() == null) {
            return;
        }


        Map<String, Object> map = new HashMap<>();

        // The body matches the practice request but sends the task id as examId.
        map.put("endTime", dataBeanList.get(position).getEndTime());//结束时间
        map.put("examId", dataBeanList.get(position).getTaskId());//考试id
        map.put("relationshipId", dataBeanList.get(position).getClassUserTaskOnly());//关联id 类型的id
        map.put("relationshipType", 2);//关联类型
        map.put("startTime", dataBeanList.get(position).getStartTime());//开始时间

        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getNetService().toExam(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.getStatusCode() == 200) {

                        try {
                            String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");

                            String url;
                            // The exam URL carries the encoded token and the class id. It is
                            // passed to TheTestActivity2 together with the same ids as separate
                            // extras.
                            url = WebViewHelper.getBaseUrl() + "exam/examQuestionNew?sourceId=" + dataBeanList.get(position).getTaskId() +
                                    "&fromType=1&actionType=&sourceType=2&relationshipId=" + dataBeanList.get(position).getClassUserTaskOnly() + "" +
                                    "&token=" + token + "&classId=" + mId;

                            Intent myIntent = new Intent(mContext, TheTestActivity2.class);
                            myIntent.putExtra("examId", dataBeanList.get(position).getTaskId());
                            myIntent.putExtra("relationshipId", dataBeanList.get(position).getClassUserTaskOnly());
                            myIntent.putExtra("url", url);
                            myIntent.putExtra("classId", mId);
                            mContext.startActivity(myIntent);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }


                    }

                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Builds a new one-button hint dialog on every call, so each hint gets its own dialog. It is
     * public, so callers outside the adapter can show hints the same way.
     */
    public void OpenTheOrder(String hint) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.hint_got_it, null);
        PlayDialog myDialog = new PlayDialog(mContext, 1000, 0, contentView, R.style.dialog);

        TextView determine = (TextView) contentView.findViewById(R.id.determine);
        TextView the_clues = (TextView) contentView.findViewById(R.id.the_clues);
        the_clues.setText(hint);
        // The only button closes the dialog; the hint never starts a task.
        determine.setOnClickListener(view -> myDialog.dismiss());
        myDialog.show();
    }
}
