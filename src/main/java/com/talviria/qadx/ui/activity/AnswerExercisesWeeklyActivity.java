/*
 * Lists weekly practice sessions, grouped under month headers, and lets the user filter them by
 * month and open a session. At creation it asks the server for the earliest practice time, which
 * decides whether a month-filter button is added to the top bar. It also loads the default list.
 * Each list request stores its query in mIsDefault, mYear and mMonth. The picker and onResume
 * replay that stored query, the latter only after the user has opened a session that was not yet
 * started. Opening a session either starts the native answering screen, passing the question ids
 * and a submission record, or opens a web page, depending on the "tryToSwitch" preference.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.ExercisesWeekly;
import com.talviria.qadx.model.WeeklyPracticeSubmitted;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ClickCheck;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.PackageUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerExercisesWeeklyActivity extends BaseActivity implements OnItemChildClickListener {

    private BaseSectionQuickAdapter<ExercisesWeekly, BaseViewHolder> mAdapter;
    private OptionsPickerView<String> mPickerView;
    private TextView mSelectView;

    /**
     * The current year and month (month 1-12), taken once at creation and reused whenever the
     * default filter option is picked.
     */
    private int mCurrentYear, mCurrentMonth;
    /**
     * The query last sent to the list endpoint, kept so onResume can repeat it.
     */
    private int mIsDefault, mYear, mMonth;
    /**
     * Set when a not-started session is opened, and cleared on the next onResume so the list
     * reloads only once.
     */
    private boolean mHasClickToNewPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        mCurrentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1-12; in March, 2 + 1 = 3.
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;

        // The two requests run independently. The filter button appears only if the min-time call
        // succeeds, while the list loads either way.
        getWeeklyPracticeMinTime();
        // isDefault 0 is the query sent for the default option; the picker sends 1 together with a
        // chosen year and month.
        getWeeklyPracticeList(0, mCurrentYear, mCurrentMonth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so later resumes do not reload again.
        if (mHasClickToNewPage) {
            mHasClickToNewPage = false;
            getWeeklyPracticeList(mIsDefault, mYear, mMonth);
        }
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ViewHelperKt.spaceItemDecoration(getContext(), DisplayUtil.dip2px(16)));

        // No initial data is passed; rows are filled by handleMonthData or cleared to show the
        // empty view.
        mAdapter = new BaseSectionQuickAdapter<ExercisesWeekly, BaseViewHolder>(R.layout.item_list_exercises_weekly_header, R.layout.item_list_exercises_weekly, null) {
            @Override
            protected void convertHeader(@NonNull BaseViewHolder helper, ExercisesWeekly item) {
                // Header rows show only the month number with a fixed blue colour.
                helper.setText(R.id.tv_time, item.getCreateMonth() + "月")
                        .setTextColor(R.id.tv_time, Color.parseColor("#4C87FF"));
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ExercisesWeekly data) {
                ((TextView) helper.getView(R.id.tv_name)).setText(String.format(Locale.getDefault(),
                        "%d年%d月第%d周练习", data.getCreateYear(), data.getCreateMonth(), data.getCreateWeek()));

                TextView tvState = helper.getView(R.id.tv_state);
                // isStart 0 gets the pending label on a blue background; any other value gets the
                // completed label on a green background.
                tvState.setText(data.getIsStart() == 0 ? "待答题" : "已完成");
                tvState.setTextColor(Color.parseColor(data.getIsStart() == 0 ? "#4C87FF" : "#6BAF52"));
                ViewHelperKt.setShapeBg(tvState, Color.parseColor(data.getIsStart() == 0 ? "#E7EFFF" : "#E7F4E1"),
                        0, DisplayUtil.dip2px(1), DisplayUtil.dip2px(3));

                TextView tvTip = helper.getView(R.id.tv_tip);
                TextView tvButton = helper.getView(R.id.tv_button);

                // TextUtils.isEmpty also covers a null id, so the equals call below is never made
                // on null. An empty id and the id "-1" each show their own tip and hide the state
                // and button. Any other id shows the state and button.
                if (TextUtils.isEmpty(data.getId())) {
                    tvTip.setText("您错过了该练习时间，无法参加练习");
                    tvTip.setVisibility(View.VISIBLE);
                    tvState.setVisibility(View.GONE);
                    tvButton.setVisibility(View.GONE);
                } else if (data.getId().equals("-1")) {
                    tvTip.setText("未获取到您可以练习的试题，请练习管理员");
                    tvTip.setVisibility(View.VISIBLE);
                    tvState.setVisibility(View.GONE);
                    tvButton.setVisibility(View.GONE);
                } else {
                    tvTip.setVisibility(View.GONE);
                    tvState.setVisibility(View.VISIBLE);
                    tvButton.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdapter.setEmptyView(ViewHelperKt.emptyView(getContext()));

        mAdapter.addChildClickViewIds(R.id.tv_button);
        mAdapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(mAdapter);
    }

    private void getWeeklyPracticeMinTime() {
        addDisposable(RetrofitService.getNetService()
                .getWeeklyPracticeMinTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<ExercisesWeekly>>() {
                    @Override
                    public void accept(CommonResponse<ExercisesWeekly> response) {
                        // Non-200 responses are dropped silently, so no filter button is added.
                        if (response.getStatusCode() == 200) {
                            addSelectButton(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void addSelectButton(ExercisesWeekly data) {
        // Without an earliest time there is nothing to build the year range from, so no button is
        // added.
        if (data == null) return;

        mSelectView = new TextView(getContext());
        mSelectView.setText("三月内");
        mSelectView.setTextSize(14);
        mSelectView.setTextColor(Color.parseColor("#8A8A8A"));
        mSelectView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mSelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_month_select, 0);
        ViewCompat.setPaddingRelative(mSelectView, 0,
                0, DisplayUtil.dip2px(18), 0);

        // The cast below requires mTopBarContainer to produce FrameLayout.LayoutParams for its
        // children; otherwise it throws ClassCastException.
        mTopBarContainer.addView(mSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSelectView.getLayoutParams();
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        mSelectView.setLayoutParams(lp);

        // The min-time data is captured here and used when the picker is first built.
        mSelectView.setOnClickListener(view -> showSelectDialog(data));
    }

    private void showSelectDialog(ExercisesWeekly data) {
        // The picker is built once and cached, so its year and month ranges reflect the date when
        // it was first opened.
        if (mPickerView == null) {
            Calendar calendar = Calendar.getInstance();

            final List<String> options1Items = new ArrayList<>();
            final List<List<String>> options2Items = new ArrayList<>();

            options1Items.add("三月内");
            // The default option gets an empty month list so that index i in options1Items and
            // options2Items refers to the same year.
            options2Items.add(new ArrayList<>());

            // Years run from the current one down to the earliest year. Example: now is month 3 of
            // year Y and the earliest is month 11 of Y-1, giving Y with 03,02,01 and Y-1 with
            // 12,11.
            for (int i = calendar.get(Calendar.YEAR); i >= data.getCreateYear(); i--) {
                options1Items.add(i + "");

                int start = 12;
                if (i == calendar.get(Calendar.YEAR)) {
                    start = calendar.get(Calendar.MONTH) + 1;
                }

                int end = 1;
                if (i == data.getCreateYear()) {
                    end = data.getCreateMonth();
                }

                List<String> list = new ArrayList<>();
                for (int i1 = start; i1 >= end; i1--) {
                    // Single-digit months are zero-padded for display. Integer.parseInt turns "03"
                    // back into 3 when the month is sent.
                    if (i1 > 9) {
                        list.add(i1 + "");
                    } else {
                        list.add("0" + i1);
                    }
                }
                options2Items.add(list);
            }

            mPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                // The default option is matched by its label. It resets the button text and
                // requests the current month with isDefault 0.
                if (options1Items.get(options1).equals("三月内")) {
                    mSelectView.setText("三月内");
                    getWeeklyPracticeList(0, mCurrentYear, mCurrentMonth);
                } else {
                    // The button shows the choice as year-month, for example "Y-03".
                    mSelectView.setText(options1Items.get(options1) + "-" + options2Items.get(options1).get(options2));
                    int monthValue = Integer.parseInt(options2Items.get(options1).get(options2));
                    getWeeklyPracticeList(1, Integer.parseInt(options1Items.get(options1)), monthValue);
                }
            }).setTitleText("月份筛选").build();
            mPickerView.setPicker(options1Items, options2Items);
        }
        mPickerView.show();
    }

    private void getWeeklyPracticeList(int isDefault, int year, int month) {
        // Stored before the request is sent, so onResume repeats this query even if the request
        // fails.
        mIsDefault = isDefault;
        mYear = year;
        mMonth = month;

        showProgressDialog("");

        // Sent as a JSON body of the form {"isDefault":1,"year":Y,"month":3}.
        Map<String, Object> map = new HashMap<>();
        map.put("isDefault", mIsDefault);
        map.put("year", mYear);
        map.put("month", mMonth);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        addDisposable(RetrofitService.getNetService()
                .getWeeklyPracticeList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.getStatusCode() == 200) {
                        // A null or empty list clears the rows so the adapter's empty view is
                        // shown.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            handleMonthData(response.getData());
                        } else {
                            mAdapter.setList(new ArrayList<>());
                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Rebuilds the rows from scratch. A header entry with the item's year, month and week is
     * inserted whenever an item's month differs from the last row already added. Example: items in
     * months 5, 5 and 4 give [header 5, item, item, header 4, item]. Only the month is compared,
     * so the list is expected to arrive grouped by month.
     */
    private void handleMonthData(List<ExercisesWeekly> list) {
        mAdapter.setList(new ArrayList<>());

        for (int i = 0; i < list.size(); i++) {
            // The index is taken from the adapter's data, which already contains the inserted
            // headers, so the comparison is always against the last row added.
            int index = mAdapter.getData().size() - 1;

            if (mAdapter.getData().isEmpty()
                    || mAdapter.getItem(index).getCreateMonth() != list.get(i).getCreateMonth()) {
                ExercisesWeekly week = new ExercisesWeekly();
                week.setCreateYear(list.get(i).getCreateYear());
                week.setCreateMonth(list.get(i).getCreateMonth());
                week.setCreateWeek(list.get(i).getCreateWeek());
                mAdapter.addData(week);
            }
            mAdapter.addData(list.get(i));
        }
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.answer_exercises;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_exercises_weekly;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A rapid second tap is ignored so the practice screen is not opened twice.
        if (ClickCheck.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_button) {
            try {
                String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");
                String url = WebViewHelper.getBaseUrl() + "propaganda/practiceQuestion?fromType=1&token=" + token +
                        "&version=" + PackageUtil.getVersionName() + "&exerciseType=2" +
                        "&Id=" + mAdapter.getItem(position).getId();
                // The stored "tryToSwitch" value chooses the native answering screen (2) or the
                // web page (any other value, 0 if unset).
                SharedPreferences preferences = getActivity().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE);
                ExercisesWeekly exercisesWeekly = mAdapter.getItem(position);
                int path = preferences.getInt("tryToSwitch",0);
                if (path==2){
                    Intent intent2 = new Intent(AnswerExercisesWeeklyActivity.this, AnsweringProcessPageActivity.class);
                    // The session's question ids are read from its comma-separated question list;
                    // the count of ids also becomes the question count in the submission record.
                    ArrayList<Integer> ids = stringToList(mAdapter.getItem(position).getQuestionJson());
                    intent2.putIntegerArrayListExtra("ids", ids);
                    intent2.putExtra("path",1);
                    // Carries the session's year, month and week as strings, the question count
                    // and the session id to the answering screen, which opens with path 1.
                    WeeklyPracticeSubmitted realQfile = new WeeklyPracticeSubmitted();
                    realQfile.setYear(exercisesWeekly.getCreateYear()+"");
                    realQfile.setMonth(exercisesWeekly.getCreateMonth()+"");
                    realQfile.setWeek(exercisesWeekly.getCreateWeek()+"");
                    realQfile.setQuestCount(ids.size()+"");
                    realQfile.setWeeklyQuestionId(exercisesWeekly.getId());
                    intent2.putExtra("weeklySubmitted", realQfile);
                    startActivity(intent2);
                    // The server-side clear is sent right after starting the answering screen; its
                    // result is not used and any error is only logged.
                    clearWeekPractice(mAdapter.getItem(position).getId());
                }else {
                    MyWebViewActivity.actionStart(getContext(), url,
                            "每周一练",1);
                }

                // Only a not-started session sets the flag, so returning from a completed one does
                // not reload the list.
                if (mAdapter.getItem(position).getIsStart() == 0) {
                    mHasClickToNewPage = true;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Splits a comma-separated list of integers, for example "12,7,30" into [12, 7, 30]. Null or
     * empty input gives an empty list. An element that is not a plain integer, including one with
     * spaces, makes Integer.parseInt throw NumberFormatException.
     */
    public ArrayList<Integer> stringToList(String string) {
        ArrayList<Integer> list = new ArrayList<>();
        if (string != null && !string.equals("")) {
            String[] s = string.split(",");
            if (s != null) {
                for (String s2 : s) {
                    list.add(Integer.parseInt(s2));
                }
            }
        }
        return list;
    }



    public void clearWeekPractice(String id) {
        Map<String, Object> map = new HashMap<>();
        // The body sent is {"weeklyQuestionId": id}.
        map.put("weeklyQuestionId", id);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        addDisposable(
                RetrofitService.getNetService()
                        .clearWeekPractice(requestBody)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {

                                },
                                Throwable::printStackTrace
                        )
        );
    }

}
