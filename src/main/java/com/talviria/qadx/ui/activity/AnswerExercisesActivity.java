/*
 * Entry page for answer practice. It shows four tiles in a two-column grid: daily, weekly, special
 * and contest. Tapping a tile opens the matching screen. The daily tile first fetches count
 * information, then either loads question ids and opens a native answering page, or opens a web
 * page with the counts in its URL, depending on a saved preference. When the page is started with
 * a position extra, the grid is hidden behind a progress dialog. It then jumps straight to that
 * tile and finishes itself once the target screen is opened.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityAnswerExercisesBinding;
import com.talviria.qadx.listener.DoWorkCall;
import com.talviria.qadx.model.DailyExaminationQuestionListBean;
import com.talviria.qadx.model.DailyPracticeCountInfo;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ClickCheck;
import com.talviria.qadx.util.PackageUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 答题练习 入口页
 */
public class AnswerExercisesActivity extends BaseActivityV2<ActivityAnswerExercisesBinding> {

    /**
     * Indexes line up with mNames and with the cases in itemClick, so all three must keep the same
     * order and length.
     */
    private final int[] mIconIds = {
            R.drawable.ic_answer_exercises_everyday_1,
            R.drawable.ic_answer_exercises_weekly_1,
            R.drawable.ic_answer_exercises_special_1,
            R.mipmap.icon_trophy,
    };

    private final String[] mNames = {
            "每日一练",
            "每周练习",
            "专项练习",
            "比武活动",
    };

    private BaseQuickAdapter<Item, BaseViewHolder> mAdapter;
    /**
     * -1 means the page was not started for an automatic jump.
     */
    private int autoActionPosition = -1;

    private static class Item {
        int iconId;
        String name;

        public Item(int iconId, String name) {
            this.iconId = iconId;
            this.name = name;
        }

    }

    @Override
    protected int getTitleStringRes() {
        return R.string.answer_exercises;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setTranslucent(getWindow(), true);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // The status bar is made translucent, so the top bar is pushed down by the status bar
        // height while the background image reaches under the bar.
        ViewKt.updateLayoutParams(mTopBarContainer, layoutParams -> {
            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) layoutParams);
            lp.topMargin = BarUtils.getStatusBarHeight();
            return null;
        });
        mTopBarContainer.setBackgroundColor(Color.TRANSPARENT);
        mTopBarStartText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back_white2, 0, 0, 0);
        mTitle_view.setTextColor(Color.WHITE);
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(R.drawable.bg_answer_exercises);
        // Adding the image at index 0 draws it behind the page content.
        content.addView(imageView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This loop relies on mAdapter having been created in initViews before this point.
        for (int i = 0; i < mIconIds.length; i++) {
            Item item = new Item(mIconIds[i], mNames[i]);
            mAdapter.addData(item);
        }
        if (isAutoJump()){
            hideProgressDialog();
            // Passing true skips the fast-click guard so the jump is never dropped. The progress
            // dialog shown in initViews is hidden first.
            itemClick(autoActionPosition,true);
        }
    }

    /**
     * 是否由外部指定位置自动跳转
     * @return true - 自动跳转到指定的练习
     */
    boolean isAutoJump(){
       return   autoActionPosition>-1;
    }
    /**
     * The position extra is read in initViews, and values 0 to 3 pick a tile in itemClick.
     */
    public static void actionStartAutoAction(Context context,int position) {
        Intent intent = new Intent(context, AnswerExercisesActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        autoActionPosition = getIntent().getIntExtra("position", -1);
        if (isAutoJump()){
            showProgressDialog("加载中...");
            // The grid is hidden so it does not flash before the automatic jump.
            getBinding().recyclerView.setVisibility(View.GONE);
        }
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_list_type_answer_exercises) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Item item) {
                // The row's position comes from the Item's place in the adapter data. Each Item is
                // a separate instance, so indexOf finds the right one.
                int position = mAdapter.getData().indexOf(item);
                baseViewHolder.setImageResource(R.id.iv_icon, item.iconId)
                        .setText(R.id.tv_name, item.name);
                RelativeLayout rlIcon = ((RelativeLayout) baseViewHolder.findView(R.id.rl_icon));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlIcon.getLayoutParams();
                // The contest tile at index 3 gets a 5 dp top margin, and the other tiles get 20
                // dp.
                layoutParams.topMargin = DensityUtil.dp2px(getContext(), position == 3 ? 5.0F : 20.0F);
                rlIcon.setLayoutParams(layoutParams);

                baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick(position,false);
                    }
                });
            }
        };
        getBinding().recyclerView.setAdapter(mAdapter);

    }



    /**
     * 获取每日一练的次数信息
     */
    private void getDailyPracticeCountInfo() {
        addDisposable(RetrofitService.getNetService().getDailyPracticeCountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dailyPracticeCountInfoResponse -> {
                    if (dailyPracticeCountInfoResponse.getStatusCode() == 200) {
                        toDailyH5Page(dailyPracticeCountInfoResponse.getData());
                    } else {
                        showBindToast(dailyPracticeCountInfoResponse.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    public void itemClick(int posi,boolean autoJump) {
        // The fast-click guard applies only to real taps, so an automatic jump always goes
        // through.
        if ( autoJump!=true && ClickCheck.isFastClick()) {
            return;
        }
        switch (posi) {
            case 0: // 每日一练
                // The daily practice needs count info from the server first; it finishes this page
                // on both its native path and its web path.
                getDailyPracticeCountInfo();
                break;
            case 1: // 每周练习
                startActivity(new Intent(getActivity(), AnswerExercisesWeeklyActivity.class));
                // The page finishes only in automatic mode; after a normal tap, pressing back
                // returns here.
                if (isAutoJump()){
                    finish();
                }
                break;
            case 2: // 专项练习
                startActivity(new Intent(getActivity(), AnswerExercisesSpecialActivity.class));
                if (isAutoJump()){
                    finish();
                }
                break;
            case 3: // 比武活动
                startActivity(new Intent(getActivity(), ContestActivity.class));
                if (isAutoJump()){
                    finish();
                }
                break;
        }
    }

    private void toDailyH5Page(DailyPracticeCountInfo dailyPracticeCountInfo) {


        try {
            // If UTF-8 encoding fails, the catch below only logs the error, and no page opens.
            String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");

            String url = WebViewHelper.getBaseUrl() +
                    "propaganda/practiceQuestionNew?fromType=1" +
                    "&token=" + token +
                    "&currentCount=" +dailyPracticeCountInfo.getCurrentCount() +
                    "&surplusCount=" + dailyPracticeCountInfo.getSurplusCount() +
                    "&alertMsg=" + dailyPracticeCountInfo.getAlertMsg() +
                    "&questionCount=" + dailyPracticeCountInfo.getQuestionCount() +
                    "&quesLibIds=" + dailyPracticeCountInfo.getQuesLibIds() +
                    "&version=" + PackageUtil.getVersionName() +
                    "&exerciseType=1";
            // The preference defaults to 0, and only the value 2 picks the native answering page.
            int tryToSwitch = getActivity().getSharedPreferences("tryToSwitch",Context.MODE_PRIVATE).getInt("tryToSwitch",0);
            if (tryToSwitch==2){
                // The callback runs only when the question list request returns 200.
                getDayPracticeQids(new DoWorkCall() {
                    @Override
                    public void doFinish(Object obj) {
                        DailyExaminationQuestionListBean daybeanInfo1 =  (DailyExaminationQuestionListBean) obj;
                        // The cast requires getQuestionId to return an ArrayList at runtime,
                        // because the intent extra needs one.
                        ArrayList<Integer> questionId = (ArrayList<Integer>) daybeanInfo1.getQuestionId();
                        Intent intent = new Intent(AnswerExercisesActivity.this, AnsweringProcessPageActivity.class);
                        intent.putIntegerArrayListExtra("ids",questionId);
                        intent.putExtra("dailyQuestionId",daybeanInfo1.getDailyQuestionId());
                        intent.putExtra("countInfo",dailyPracticeCountInfo);
                        intent.putExtra("path",0);
                        intent.putExtra("practiceTime",daybeanInfo1.getPracticeTime());
                        startActivity(intent);
                        if (isAutoJump()){
                            finish();
                        }
                    }
                });
            }else{
                MyWebViewActivity.actionStart(getContext(), url, "每日一练", 1);
                if (isAutoJump()){
                    finish();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    private void getDayPracticeQids(DoWorkCall doWorkCall) {
        // The dialog is hidden on every outcome: success, error status and failed request.
        showProgressDialog("");
        addDisposable(
                RetrofitService.getNetService().getDailyPracticeQuestionList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode()==200){
                                // On success the caller's work runs before the dialog is hidden.
                                doWorkCall.doFinish(response.getData());
                                hideProgressDialog();
                            }else {
                                // An error status shows the server's message, and the callback is
                                // not called.
                                showBindToast(response.getErrorInfo());
                                hideProgressDialog();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            hideProgressDialog();
                            Tips.RequestError(getActivity());
                        }));
    }



}
