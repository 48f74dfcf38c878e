package com.talviria.qadx.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.model.TrainDetailsBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.OfflineTrainFragment;
import com.talviria.qadx.ui.fragment.TrainTaskListFragment;
import com.talviria.qadx.util.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Training class detail: header from the class info, tabs for the offline plan and/or the online
 * tasks depending on the class way (extra "type": 1 online, 2 mixed, otherwise offline).
 */
public class OldTrainDetailsActivity extends BaseActivity {

    AppCompatTextView train_classname;
    AppCompatTextView train_introduction;
    AppCompatTextView train_time;
    AppCompatTextView train_status;
    TabLayout mTabLayout;
    ViewPager2 mViewPager2;

    /** Read by TrainTaskListFragment. */
    public int classid;
    private int way;

    @Override
    protected int getLayout() {
        return R.layout.activity_train_details_old;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_train_details;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        classid = getIntent().getIntExtra("id", 0);
        way = getIntent().getIntExtra("type", 0);
        initTabs();
        getTrainDetailsHead();
    }

    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (way != 1) {
            OfflineTrainFragment offlineTrainFragment = new OfflineTrainFragment();
            offlineTrainFragment.classid = classid;
            fragments.add(offlineTrainFragment);
            titles.add("线下培训");
        }
        if (way == 1 || way == 2) {
            TrainTaskListFragment trainTaskListFragment = new TrainTaskListFragment();
            trainTaskListFragment.classid = classid;
            fragments.add(trainTaskListFragment);
            titles.add("线上任务");
        }
        mViewPager2.setAdapter(new CommonVpAdapter(this, fragments));
        mViewPager2.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    private void getTrainDetailsHead() {
        DataLogin dataLogin = BaseApplication.getContext().getDataLogin();
        if (dataLogin == null) {
            return;
        }
        addDisposable(RetrofitService.getNetService().getTrainDetailsHead(classid, Constant.TRAIN_APP_KEY, dataLogin.getCurrentOrg(), dataLogin.getUser().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200 && response.getData() != null) {
                        showHead(response.getData());
                    } else if (response.getStatusCode() != 203) {
                        showBindToast(response.getErrorInfo());
                    }
                }, Throwable::printStackTrace));
    }

    private void showHead(TrainDetailsBean bean) {
        train_classname.setText(bean.getClassName());
        train_introduction.setText(bean.getBriefIntroduction());
        train_time.setText(dateOf(bean.getStartTime()) + " ~ " + dateOf(bean.getEndTime()));
        String status;
        switch (bean.getClassStatus()) {
            case 1: status = "未发布"; break;
            case 2: status = "未开始"; break;
            case 3: status = "进行中"; break;
            case 4: status = "已结束"; break;
            default: status = "已关闭"; break;
        }
        train_status.setText(status);
    }

    private static String dateOf(String dateTime) {
        return dateTime == null ? "" : dateTime.split(" ")[0];
    }
}
