/*
 * Shows the user's tasks in three tabs (pending, completed, expired), each a TaskListFragment in a
 * ViewPager2 with the tab labels linked by TabLayoutMediator. The fragment array is shared with
 * the pager adapter, which fills each slot on first use.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityExaminationListBinding;
import com.talviria.qadx.ui.fragment.TaskListFragment;

public class TaskListActivity extends BaseActivityV2<ActivityExaminationListBinding> {

    /**
     * Tab labels by position; the fragment array below takes its length from here, so the two
     * always match.
     */
    private final String[] mTitles = {"待完成", "已完成", "已过期"};
    private Fragment[] mFragments = new Fragment[mTitles.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        getBinding().viewPager2.setAdapter(new TaskListFragmentAdapter(this, mFragments));
        // A limit of length - 1, here 2, keeps every tab's fragment alive while another tab is
        // shown.
        getBinding().viewPager2.setOffscreenPageLimit(mFragments.length - 1);
        // attach links each tab to the pager page at the same position and labels it from mTitles.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2, (tab, position) -> tab.setText(mTitles[position]))
                .attach();
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_task;
    }

    /**
     * Uses the activity's array, so fragments it creates stay in those slots and are reused when
     * the page is asked for again.
     */
    private static class TaskListFragmentAdapter extends FragmentStateAdapter {

        private Fragment[] mFragments;

        TaskListFragmentAdapter(@NonNull FragmentActivity fragmentActivity, Fragment[] fragments) {
            super(fragmentActivity);
            mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (mFragments[position] == null) {
                // Fragments are numbered from 1, so the three tabs ask for task lists 1, 2 and 3.
                mFragments[position] = TaskListFragment.newInstance(position + 1);
            }
            return mFragments[position];
        }

        @Override
        public int getItemCount() {
            return mFragments.length;
        }
    }
}
