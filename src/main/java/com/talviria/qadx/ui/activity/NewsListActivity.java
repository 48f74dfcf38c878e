package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.CateNavigationModel;
import com.talviria.qadx.model.RecommendedNewsBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.NewsAllFragment;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表: the top recommended news as header, then a "全部" tab and one tab per news category,
 * each a NewsAllFragment. The id passed in (-1 for none) selects its category's tab.
 */
public class NewsListActivity extends BaseActivity {

    @BindView(R.id.tab_news)
    TabLayout tabNews;
    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.vp_new)
    ViewPager2 vpNew;

    private int id;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public static void actionStart(Context context, int id) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.news_list;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", -1);
        img.setVisibility(View.GONE);
        getCategories();
        getRecommended();
    }

    private void getCategories() {
        showProgressDialog();
        addDisposable(RetrofitService.getNetService().getListData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.getStatusCode() != 200) {
                        showBindToast(response.getErrorInfo());
                    }
                    setPages(response.getStatusCode() == 200 ? response.getData() : null);
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                    setPages(null);
                }));
    }

    /** "全部" first, then the categories in the order given; without categories only "全部". */
    private void setPages(List<CateNavigationModel.NavigationData> categories) {
        mFragments.clear();
        mTitles.clear();
        mFragments.add(newPage(-1));
        mTitles.add("全部");
        int selected = 0;
        if (categories != null) {
            for (CateNavigationModel.NavigationData category : categories) {
                if (category.getCateId() == id) selected = mFragments.size();
                mFragments.add(newPage(category.getCateId()));
                mTitles.add(category.getCateName());
            }
        }
        vpNew.setAdapter(new CommonVpAdapter(this, mFragments));
        new TabLayoutMediator(tabNews, vpNew, (tab, position) -> tab.setText(mTitles.get(position))).attach();
        tabNews.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
        vpNew.setCurrentItem(selected, false);
    }

    /** A category page: NewsAllFragment without child categories shows just its "全部" list. */
    private Fragment newPage(int cateId) {
        NewsAllFragment fragment = new NewsAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Shows the first recommended news as the header picture; tapping it opens that news. */
    private void getRecommended() {
        addDisposable(RetrofitService.getNetService().getRecommendedNews(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<RecommendedNewsBean> list = response.getData();
                    if (response.getStatusCode() != 200 || list == null || list.isEmpty()) return;
                    RecommendedNewsBean news = list.get(0);
                    img.setVisibility(View.VISIBLE);
                    ImageLoaderKt.loadImage(img, news.getCoverPath());
                    img.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("id", news.getNewsId());
                        startActivity(intent);
                    });
                }, Throwable::printStackTrace));
    }
}
