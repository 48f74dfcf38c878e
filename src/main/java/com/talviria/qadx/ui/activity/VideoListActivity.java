/*
 * Hosts three tabbed pages of video or audio lists. Each page fragment is created by position and
 * given the "type" extra that actionStartVideo or actionStartAudio sets, and the title resource
 * follows that type. TabLayoutMediator labels each tab from mTabTitles by position, so the array
 * length sets both the page count and the tab count.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.VideoListFragment;

import java.util.Arrays;

/**
 * @desc 更多 视频 / 音频列表
 */
public class VideoListActivity extends BaseActivity {

    //顶部标签
    private final String[] mTabTitles = {"热门推荐", "最新发布", "最近学习"};

    @Override
    protected int getLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    protected int getTitleStringRes() {
        String type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, VideoDetailsActivity.TYPE_VIDEO)) {
            return R.string.great_video;
        } else if (TextUtils.equals(type, VideoDetailsActivity.TYPE_AUDIO)) {
            return R.string.audio_learn;
        }
        // Any other type gives 0, meaning no title resource. How 0 is handled is left to the base
        // class.
        return 0;
    }

    @Override
    protected void initViews() {
        mTopBarDivider.setVisibility(View.VISIBLE);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        String type = getIntent().getStringExtra("type");
        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.view_pager2);
        // The list holds one null slot per tab and so fixes the item count. Each page's fragment
        // is built in createFragmentLazy from its index and the type.
        CommonVpAdapter adapter = new CommonVpAdapter(getSupportFragmentManager(),
                getLifecycle(), Arrays.asList(new Fragment[mTabTitles.length])) {
            @Override
            public Fragment createFragmentLazy(int position) {
                return VideoListFragment.newInstance(position, type);
            }
        };
        viewPager2.setAdapter(adapter);
        // A limit of length minus one, here 2, keeps all three pages alive once they are created.
        viewPager2.setOffscreenPageLimit(mTabTitles.length - 1);
        // 绑定
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> tab.setText(mTabTitles[position])).attach();
    }

    public static void actionStartVideo(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("type", VideoDetailsActivity.TYPE_VIDEO);
        context.startActivity(intent);
    }

    public static void actionStartAudio(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("type", VideoDetailsActivity.TYPE_AUDIO);
        context.startActivity(intent);
    }
}
