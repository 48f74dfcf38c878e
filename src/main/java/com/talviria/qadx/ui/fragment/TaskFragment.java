/*
 * Runs the task tab, which shows a grid of shortcut tiles, a short list of the user's training
 * classes and the user's study statistics. The class list and the statistics are fetched in three
 * cases: when the view is created, when a LiveEventBus event reports a new organisation or login,
 * and on resume after a grid tile was tapped. Tapping a class first calls a personal-information
 * check, and the response decides which screen opens. Each start also refreshes a free-trial
 * switch value stored in SharedPreferences under the key "tryToSwitch".
 */
package com.talviria.qadx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.ControlsTheRoundedKt;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.databinding.ItemFunctionBinding;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.model.Function;
import com.talviria.qadx.model.TrainDataBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.AnswerExercisesActivity;
import com.talviria.qadx.ui.activity.CommentTeacherActivity;
import com.talviria.qadx.ui.activity.ExaminationListActivity;
import com.talviria.qadx.ui.activity.InformationInTheEveningActivity;
import com.talviria.qadx.ui.activity.MyCourseActivity;
import com.talviria.qadx.ui.activity.MyTrainActivity;
import com.talviria.qadx.ui.activity.OldTrainDetailsActivity;
import com.talviria.qadx.ui.activity.TrainDetailsActivity;
import com.talviria.qadx.ui.activity.micro_culture.MyCultureActivity;
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter;
import com.talviria.qadx.util.ClickCheck;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 任务页面
 */
public class TaskFragment extends BaseFragmentExt implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Row adapter for the training list, built in initViews; getMyTrainList replaces its whole
     * contents with each successful response.
     */
    private BaseQuickAdapter<TrainDataBean.DataBean, BaseViewHolder> mAdapter;
    public LinearLayoutManager mLayoutManager;
    private RecyclerView gridView;
    private TextView tVlearnTime;
    private TextView tVcourseCount;
    private TextView tVtrainingCount;
    private TextView tVexamCount;
    /**
     * Set only by a grid tile tap, so onResume refetches after the user comes back from a tile's
     * screen, not on every resume.
     */
    private boolean mHasClickToNewPage = false; //刚刚点击过窗口，退出时可能需要刷新
    /**
     * Serialises the request map in getMyTrainList into the JSON body sent to the server.
     */
    private Gson mGson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are registered with this fragment as lifecycle owner, so events are tied
        // to its lifecycle rather than needing manual removal.
        LiveEventBus.get("mKeyRootOrgIdChanged", Integer.class).observe(this, property -> {
            // The new org id is stored in the shared login object before refetching, because
            // getMyTrainList reads getCurrentOrg from there for the "orgId" field.
            BaseApplication.getContext().getDataLogin().setCurrentOrg(property);
            getMyTrainList();
            getStudyData();
        });
        LiveEventBus.get("mKeyUserLoginStatusChanged", DataLogin.class).observe(this, property -> {
            // Replaces the shared login before refetching; if the new value is null, both fetch
            // methods return early and the views keep their old data.
            BaseApplication.getContext().setDataLogin(property);
            getMyTrainList();
            getStudyData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mHasClickToNewPage) {
            // Cleared before fetching so one return from a tile's screen triggers exactly one
            // refresh.
            mHasClickToNewPage = false;
            getMyTrainList();
            getStudyData();
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // This listener is attached only to tv_all in initViews; it opens the full training list.
        switch (view.getId()) {
            case R.id.tv_all:
                startActivity(new Intent(getActivity(), MyTrainActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so the stored free-trial switch is reset and re-requested each time
        // the fragment becomes visible.
        tryToSwitch();
        super.onStart();
    }

    @Override
    protected void initViews(View rootView) {
        // gridView must be assigned before taskList, which sets its layout manager and adapter.
        gridView = rootView.findViewById(R.id.grid_view);
        taskList();
        rootView.findViewById(R.id.tv_all).setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tVlearnTime = rootView.findViewById(R.id.tv_learningTime);
        tVcourseCount = rootView.findViewById(R.id.tv_courseCount);
        tVtrainingCount = rootView.findViewById(R.id.tv_trainingCount);
        tVexamCount = rootView.findViewById(R.id.tv_examCount);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        //创建适配器
        mAdapter = new BaseQuickAdapter<TrainDataBean.DataBean, BaseViewHolder>(R.layout.training_three) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, TrainDataBean.DataBean trainDataBean) {
                TextView title = baseViewHolder.getView(R.id.title);
                title.setText(trainDataBean.getClassName());
                TextView time = baseViewHolder.getView(R.id.time);
                TextView evaluate = baseViewHolder.getView(R.id.to_evaluate);
                // Start and end times are both formatted by TrainDetailsActivity.splitTime and
                // joined with a tilde.
                String begin = TrainDetailsActivity.splitTime(trainDataBean.getStartTime());
                String end = TrainDetailsActivity.splitTime(trainDataBean.getEndTime());
                time.setText(begin + " ～ " + end);
                ImageView figure = baseViewHolder.getView(R.id.class_diagram);
                TextView way = baseViewHolder.getView(R.id.class_type);
                // Way 1 shows online and 2 shows mixed; every other value, such as 0 or 3, falls
                // through to offline.
                if (trainDataBean.getWay() == 1) {
                    way.setText("线上");
                } else if (trainDataBean.getWay() == 2) {
                    way.setText("混合");
                } else {
                    way.setText("线下");
                }
                //图片样式
                if (TextUtils.isEmpty(trainDataBean.getPictureUrl())) {
                    figure.setImageResource(R.mipmap.placeholder_figure_a);
                } else {
                    //相同角度，相同图片
                    ImageLoaderKt.loadImageSameCorners(figure, trainDataBean.getPictureUrl(), 8);
                }
                TextView sign = baseViewHolder.getView(R.id.state);
                // Status drives both the badge and the evaluate button: only status 4 (ended)
                // makes the button visible, and every other listed status hides it.
                switch (trainDataBean.getClassStatus()) {
                    //1未发布
                    case 1:
                        sign.setText("未发布");
                        sign.setBackground(getResources().getDrawable(R.mipmap.not_at_the));
                        sign.setTextColor(Color.parseColor("#ffd2d2d2"));
                        evaluate.setVisibility(View.GONE);
                        break;
                    //2未开始
                    case 2:
                        sign.setText("未开始");
                        sign.setBackground(getResources().getDrawable(R.mipmap.not_at_the));
                        sign.setTextColor(Color.parseColor("#ffd2d2d2"));
                        evaluate.setVisibility(View.GONE);
                        break;
                    //3进行中
                    case 3:
                        sign.setBackground(getResources().getDrawable(R.mipmap.ongoing));
                        sign.setText("进行中");
                        sign.setTextColor(Color.parseColor("#ffffff"));
                        evaluate.setVisibility(View.GONE);
                        break;
                    //4已结束
                    case 4:
                        sign.setText("已结束");
                        sign.setBackground(getResources().getDrawable(R.mipmap.has_ended));
                        sign.setTextColor(Color.parseColor("#ffffff"));
                        // For an ended class, evaluationStatus true gives grey "已评价" and false
                        // gives blue "去评价"; the badge text is white either way.
                        evaluate.setText(trainDataBean.evaluationStatus ? "已评价" : "去评价");
                        if (trainDataBean.evaluationStatus) {
                            evaluate.setBackground(ControlsTheRoundedKt.roundedCorners(getActivity(), R.color.black_ffb7b7b7, 10F, R.color.black_ffb7b7b7, 80F));
                            evaluate.setTextColor(Color.parseColor("#ffffff"));
                            sign.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            evaluate.setBackground(ControlsTheRoundedKt.roundedCorners(getActivity(), R.color.blue_409eff, 10F, R.color.blue_409eff, 80F));
                            sign.setTextColor(Color.parseColor("#ffffff"));
                            evaluate.setTextColor(Color.parseColor("#ffffff"));
                        }
                        evaluate.setVisibility(View.VISIBLE);

                        break;
                    //5已关闭
                    case 5:
                        sign.setText("已关闭");
                        sign.setBackground(getResources().getDrawable(R.mipmap.has_ended));
                        sign.setTextColor(Color.parseColor("#ffffff"));
                        evaluate.setVisibility(View.GONE);
                        break;
                }
                // The listener is set on every row even when the button is hidden; it passes
                // evaluationStatus as "type", the class id as "data" and the name as "datatwo",
                // and starts the screen through the host activity with request code 110, so the
                // result arrives at the activity rather than at this fragment.
                evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CommentTeacherActivity.class);
                        intent.putExtra("type", trainDataBean.evaluationStatus);
                        intent.putExtra("data", trainDataBean.getId());
                        intent.putExtra("datatwo", trainDataBean.getClassName());
                        ((AppCompatActivity) getActivity()).startActivityForResult(intent, 110);
                    }
                });
                // A row tap does not open details directly; it first runs the personal-information
                // check, which picks the screen.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    //个人信息校验  详情（老的详情界面）
                    VerifyCertificatePersonalInformation(trainDataBean);
                });
            }
        };
        // This view appears in place of the rows whenever the adapter's list is empty, including
        // before the first response arrives.
        View view = View.inflate(getContext(), R.layout.empty_layout, null);
        view.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(view);
        //设置适配器
        recyclerView.setAdapter(mAdapter);
    }

    //个人信息校验调用
    private void VerifyCertificatePersonalInformation(TrainDataBean.DataBean trainDataBean) {
        // The progress dialog is hidden in both the success and error paths, so a failed request
        // does not leave it on screen.
        showProgressDialog("个人信息校验中...");
        addDisposable(RetrofitService.getNetService()
                .VerifyCertificatePersonalInformation(trainDataBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    // A status code other than 200 opens nothing and shows the server's error text
                    // as a toast.
                    if (response.getStatusCode() == 200) {
                        // Validate 0 opens the old details screen with the class id and its way as
                        // "type"; any other value opens the information page with the whole
                        // response data under "data".
                        if (response.getData().getValidate() == 0) {
                            Intent intent1 = new Intent(getActivity(), OldTrainDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", trainDataBean.getId());
                            bundle.putInt("type", trainDataBean.getWay());
                            intent1.putExtras(bundle);
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getActivity(), InformationInTheEveningActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("data", response.getData());
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    hideProgressDialog();
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }

    //培训项目免费试听开关接口
    private void tryToSwitch() {
        // The stored value is set to 1 and committed synchronously before the request, so 1 is
        // what readers see until a successful response overwrites it; on a non-200 response or an
        // error it stays 1.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tryToSwitch", 1);
        editor.commit();
        addDisposable(RetrofitService.getNetService().getTryToSwitch(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // The same editor captured above is reused inside the callback to write
                        // the server's value.
                        editor.putInt("tryToSwitch", response.getData());
                        editor.commit();
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load of the list and statistics; both callbacks write into views and the adapter,
        // so they are started only once the view exists.
        getMyTrainList();
        getStudyData();
    }

    /*
     * describe 列表
     * */
    private void taskList() {
        // Five columns, with vertical scrolling turned off so the grid does not scroll by itself
        // inside the page.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            //设置recyclerView不可滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseBindingQuickAdapter<Function, ItemFunctionBinding> taskListAdapter = new BaseBindingQuickAdapter<Function, ItemFunctionBinding>() {
            @Override
            protected void convert(BaseBindingHolder holder, Function function) {
                ItemFunctionBinding itemBinding = (ItemFunctionBinding) holder.getViewBinding();
                itemBinding.tvFunction.setText(function.name);
                //未开放功能暂时不显示未读数字
                if (function.digital > 100) {
                    itemBinding.prompt.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.prompt.setVisibility(View.GONE);
                }
                // The badge background and text are set on every bind even when the badge is
                // hidden, so they are already correct if it is made visible later.
                itemBinding.prompt.setBackground(ControlsTheRoundedKt.roundedCorners(getActivity(), R.color.red_ff4500, 10F, R.color.red_ff4500, 360F));
                itemBinding.prompt.setText(function.digital + "");
                itemBinding.figure.setImageResource(function.drawableId);
            }
        };
        taskListAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Rapid repeat taps are dropped before the refresh flag is set, so they neither open a
            // screen twice nor mark a refresh.
            if (ClickCheck.isFastClick())
                return;
            //点击后退出时可能需要刷新
            mHasClickToNewPage = true;
            // Positions follow the order of the functions list built below: 0 courses, 1 exams, 2
            // practice, 3 sign-up (only a toast), 4 micro-training.
            switch (position) {
                case 0:  //我的课程
                    startActivity(new Intent(getActivity(), MyCourseActivity.class));
                    break;
                case 1:  //我的考试
                    ExaminationListActivity.actionStart(getContext());
                    break;
                case 2:  //我的练习
                    startActivity(new Intent(getActivity(), AnswerExercisesActivity.class));
                    break;
                case 3:  //我的报名
                    showBindToast("该功能暂未开放");
                    break;
                case 4:  //我的微培训
                    startActivity(new Intent(getActivity(), MyCultureActivity.class));
                    break;
                case 5:
                    showBindToast("该功能暂未开放");
                    break;
                case 6:  //我的培训
                    startActivity(new Intent(getActivity(), MyTrainActivity.class));
                    break;
            }
        });
        gridView.setAdapter(taskListAdapter);
        //功能列表
        List<Function> functions = new ArrayList<>();
        functions.add(new Function("我的课程", R.mipmap.course_a, null, 0));
        functions.add(new Function("我的考试", R.mipmap.test_a, null, 4));
        functions.add(new Function("我的练习", R.mipmap.practice_a, null, 3));
        functions.add(new Function("我的报名", R.mipmap.sign_up_a, null, 44));
        functions.add(new Function("我的微培", R.mipmap.micro_training_a, null, 3));
        // The list is fixed at five entries and is set once, with no network data involved.
        taskListAdapter.setList(functions);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_task;
    }

    //用户统计数据
    private void getStudyData() {
        // Without a login object nothing is requested and the statistic views keep their current
        // text.
        DataLogin dataLogin = BaseApplication.getContext().getDataLogin();
        if (dataLogin == null) {
            return;
        }
        addDisposable(RetrofitService.getNetService().getAppGetUserStudyData(BaseApplication.getContext().getDataLogin().getToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response.getStatusCode() == 200) {
                                        // Learning time is written only when learnTime is above
                                        // zero, and the text then shows alreadyLearnTime with an
                                        // hours suffix; for example, learnTime 0.0 leaves the
                                        // layout's text unchanged, while learnTime 2.0 with
                                        // alreadyLearnTime 1.5 shows "1.5小时".
                                        if (response.getData().getLearnTime() > 0.0) {
                                            tVlearnTime.setText(response.getData().getAlreadyLearnTime() + "小时");
                                        }
                                        // The three counts are written on every 200 response, with
                                        // string concatenation turning the numbers into text.
                                        tVexamCount.setText(response.getData().getExamCount() + "");
                                        tVtrainingCount.setText(response.getData().getTrainingCount() + "");
                                        tVcourseCount.setText(response.getData().getCourseCount() + "");
                                    } else {
                                        //弹吐司方法
                                        showBindToast(response.getErrorInfo());
                                    }
                                }, throwable -> {
                                    //弹吐司方法
                                    Tips.RequestError(getActivity());
                                    throwable.printStackTrace();
                                }
                        ));
    }

    //我的培训列表
    private void getMyTrainList() {
        // Returns early without a login, since the request needs the current org and the user id
        // from it.
        DataLogin dataLogin = BaseApplication.getContext().getDataLogin();
        if (dataLogin == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", "YOUR_APP_KEY");
        map.put("orgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        // Only the first page with three items is requested, so the task tab shows at most three
        // classes as returned by the server.
        map.put("pageNum", 1);
        map.put("pageSize", 3);
        map.put("userId", BaseApplication.getContext().getDataLogin().getUser().getId());
        String strEntity = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        // The request is subscribed on the IO scheduler and the adapter is updated on the main
        // thread.
        addDisposable(RetrofitService.getNetService().getUserTrainList(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A non-200 response or an error leaves the current rows in place;
                            // errors are only printed, with no toast.
                            if (response.getStatusCode() == 200) {
                                mAdapter.setList(response.getData().getData());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        }));
    }
}
