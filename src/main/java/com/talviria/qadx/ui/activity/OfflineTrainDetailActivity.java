/*
 * Shows one offline training plan, taken from a parcelable "data" extra, above two tabs. Those
 * tabs are a handout list and a lecturer introduction. initViews reads the class, plan and teacher
 * ids from the extra, or uses 0 for each if the extra is absent. It fills the header text and
 * gives each tab fragment its own argument Bundle. It then wires a ViewPager2 to a TabLayout, with
 * tab titles taken from mTitles.
 */
package com.talviria.qadx.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.OfflinePlanBean;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.HandoutFragment;
import com.talviria.qadx.ui.fragment.LecturerFragment;

import java.util.ArrayList;
import java.util.List;

public class OfflineTrainDetailActivity extends BaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tab_layout_train)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager2_train)
    ViewPager2 mViewPager2;

    /**
     * mTitles and fragmentList are parallel by index; the tab mediator reads mTitles.get(position)
     * for the page at that position, so both lists must be added to in the same order.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_train_detail;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.offline_train_detail;
    }

    int teacherId = 0;

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        // A missing extra leaves data null, and every id then falls back to 0 while the header
        // views keep their layout text.
        OfflinePlanBean.RecordsEntity data = getIntent().getParcelableExtra("data");
        teacherId = data != null ? data.getTeacherId() : 0;
        int classId = data != null ? data.getClassId() : 0;
        int planId = data != null ? data.getPlanId() : 0;
        mUnbinder = ButterKnife.bind(this);

        if (data != null) {
            tvName.setText(data.getPlanName());
            tvHour.setText("学时: " + data.getLearnHoursStr());
            tvTime.setText("时间: " + data.getStartTime() + " ~ " + data.getEndTime());
            tvDes.setText("地点: " + data.getPlanAddress());
        }
        // The handout page receives the class id under "id" and the plan id under "planId", both
        // read from the extra above.
        HandoutFragment fragment = new HandoutFragment();
        fragmentList.add(fragment);
        Bundle args = new Bundle();
        args.putInt("data", 1);
        args.putInt("id", classId);
        args.putInt("planId", planId);
        fragment.setArguments(args);
        mTitles.add("查看讲义");

        // The lecturer page receives only teacherId, which is 0 when no extra was passed.
        LecturerFragment fragment2 = new LecturerFragment();
        fragmentList.add(fragment2);
        Bundle args2 = new Bundle();
        args2.putInt("teacherId", teacherId);
        fragment2.setArguments(args2);
        mTitles.add("讲师介绍");

        mViewPager2.setAdapter(new CommonVpAdapter(this, fragmentList));
        //TabLayout和ViewPag联动
        if (fragmentList.size() > 1) {
            mViewPager2.setOffscreenPageLimit(fragmentList.size() - 1); //设置预加载几的页面
        }
        // The adapter is set before attach, because TabLayoutMediator throws at attach if the
        // ViewPager2 has no adapter yet.
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position1) -> tab.setText(mTitles.get(position1))).attach();
    }


}
