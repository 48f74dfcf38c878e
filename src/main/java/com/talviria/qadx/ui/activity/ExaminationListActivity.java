package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityExaminationListBinding;
import com.talviria.qadx.ui.fragment.ExaminationListFragment;

/**
 * My exams: one tab per list type of {@link ExaminationListFragment} (0 to take, 1 finished,
 * 2 not started, 3 ended).
 */
public class ExaminationListActivity extends BaseActivityV2<ActivityExaminationListBinding> {

    private final String[] mTitles = {"待考试", "已完成", "未开始", "已结束"};
    private final Fragment[] mFragments = new Fragment[mTitles.length];

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ExaminationListActivity.class));
    }

    @Override
    protected void initViews() {
        getBinding().viewPager2.setAdapter(new ExaminationListFragmentAdapter(this, mFragments));
        getBinding().viewPager2.setOffscreenPageLimit(mFragments.length - 1);
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2, (tab, position) -> tab.setText(mTitles[position]))
                .attach();
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_exam;
    }

    private static class ExaminationListFragmentAdapter extends FragmentStateAdapter {

        private final Fragment[] mFragments;

        ExaminationListFragmentAdapter(@NonNull FragmentActivity fragmentActivity, Fragment[] fragments) {
            super(fragmentActivity);
            mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The tab position is the list type the server filters on.
            if (mFragments[position] == null) {
                mFragments[position] = ExaminationListFragment.newInstance(position);
            }
            return mFragments[position];
        }

        @Override
        public int getItemCount() {
            return mFragments.length;
        }
    }
}
