/*
 * Shows the user's certificates as two swipeable tabs: a CertificateListFragment and a
 * ThreePostCertificateFragment. They are held in an array sized from the title array, so title and
 * page share an index. The ViewPager2 gets them through CommonVpAdapter, and TabLayoutMediator
 * labels each tab from mTitles by position.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.CertificateListFragment;
import com.talviria.qadx.ui.fragment.ThreePostCertificateFragment;

import java.util.Arrays;

public class MyCertificateActivity extends BaseActivity {
    private final String[] mTitles = {"企业证明", "外部证书"};
    private final Fragment[] mFragments = new Fragment[mTitles.length];

    @Override
    protected int getLayout() {
        return R.layout.activity_my_certificate;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_certificate;
    }

    @Override
    protected void initViews() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        CertificateListFragment fragment1 = new CertificateListFragment();
        // belong is set to 0 before the fragment is handed to the adapter.
        fragment1.belong = 0;
        mFragments[0] = fragment1;
        mFragments[1] = new ThreePostCertificateFragment();
        CommonVpAdapter commonVpAdapter = new CommonVpAdapter(this, Arrays.asList(mFragments));
        viewPager2.setAdapter(commonVpAdapter);
        // With two pages the limit is 2 - 1 = 1, so the neighbouring page is kept alive while the
        // other is shown.
        viewPager2.setOffscreenPageLimit(mFragments.length - 1);
        //关联TabLayout
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> tab.setText(mTitles[position])).attach();
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyCertificateActivity.class));
    }
}
