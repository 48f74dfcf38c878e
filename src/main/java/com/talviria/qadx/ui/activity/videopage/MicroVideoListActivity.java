package com.talviria.qadx.ui.activity.videopage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityMicroVideoListBinding;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.util.ViewHelperKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 微视频列表: one tab per micro-video category (the categories the caller already loaded), each a
 * TitleVideoFragment; the search bar opens SearchActivity with the same categories.
 */
public class MicroVideoListActivity extends BaseActivityV2<ActivityMicroVideoListBinding> {

    private JsonRootMicroVideoBean mCategories;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public static void actionStart(Context context, JsonRootMicroVideoBean categoriesResponse) {
        Intent intent = new Intent(context, MicroVideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jsonRootMicroVideoBean", categoriesResponse);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.micro_video_list;
    }

    @Override
    protected void initViews() {
        // The layout has its own back button and search bar in place of the top bar.
        mTopBarContainer.setVisibility(View.GONE);
        mTopBarDivider.setVisibility(View.GONE);
        ViewHelperKt.viewsOnClick(this, getBinding().returnToCancel, getBinding().search, getBinding().searchSymbol);

        mCategories = (JsonRootMicroVideoBean) getIntent().getSerializableExtra("jsonRootMicroVideoBean");
        List<JsonRootMicroVideoBean.DataBean> data = mCategories != null ? mCategories.getData() : null;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                JsonRootMicroVideoBean.DataBean category = data.get(i);
                mFragments.add(TitleVideoFragment.newInstance(i, category.getId()));
                mTitles.add(category.getName());
            }
        }
        getBinding().viewPager2.setAdapter(new CommonVpAdapter(this, mFragments));
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2,
                (tab, position) -> tab.setText(mTitles.get(position))).attach();
        // Searching needs a category (SearchActivity searches in the first one).
        boolean canSearch = !mFragments.isEmpty();
        getBinding().search.setVisibility(canSearch ? View.VISIBLE : View.GONE);
        getBinding().searchSymbol.setVisibility(canSearch ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.return_to_cancel) {
            finish();
        } else if (id == R.id.search || id == R.id.search_symbol) {
            SearchActivity.actionStart(this, mCategories);
        }
    }
}
