/*
 * Builds a tabbed pager of news lists from the "child" category list in this fragment's arguments.
 * Each category gets one NewsItemFragment, and a leading "全部" page carries this fragment's own
 * "id". initViews reads the arguments. It either hands the categories to getNavigationListData or,
 * when there are none, builds only the leading page and hides the tab strip. Pages in new_vp_list
 * and titles in listTitle are kept at matching indices, and the TabLayoutMediator relies on that
 * to label each tab.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CateNavigationModel;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsAllFragment extends BaseFragmentExt {

    private TabLayout tabNews;
    private ViewPager2 vpNew;
    private List<CateNavigationModel.NavigationData> new_tab_list= new ArrayList<>();
    /**
     * Parallel to listTitle: the page at index i is labelled listTitle.get(i).
     */
    private List<Fragment> new_vp_list;
    private CommonVpAdapter pagerAdapter;
    private int id;
    private List<String> listTitle;

    @Override
    protected int getLayout() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initViews(View view) {
        tabNews=view.findViewById(R.id.tab_news);
        vpNew=view.findViewById(R.id.vp_new);

        new_tab_list = new ArrayList<>();
        new_vp_list = new ArrayList<>();
        listTitle =  new ArrayList<>();

        // Falls back to -1 when the argument is absent; NewsItemFragment sends no cateId filter
        // for -1.
        id = mArguments.getInt("id",-1);
        final List<CateNavigationModel.NavigationData>data = mArguments.getParcelableArrayList("child");

        if (data != null && !data.isEmpty()){
            getNavigationListData(data);
        }else {
            NewsItemFragment zq_fragment = new NewsItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            bundle.putString("name","全部");
            zq_fragment.setArguments(bundle);
            new_vp_list.add(0,zq_fragment);
            listTitle.add(0,"全部");
            pagerAdapter = new CommonVpAdapter(this,new_vp_list);

            vpNew.setAdapter(pagerAdapter);

            new TabLayoutMediator(tabNews, vpNew, (tab, position) -> tab.setText(listTitle.get(position)))
                    .attach();
            // With only the single "全部" page, a one-tab strip would add nothing, so it is hidden.
            tabNews.setVisibility(View.GONE);
        }

    }

    private void getNavigationListData(List<CateNavigationModel.NavigationData> response){
        new_tab_list.clear();
        new_tab_list.addAll(response);

        // Category pages are appended in the order received, each carrying its own cateId and
        // cateName.
        for(int i=0;i<new_tab_list.size();i++){
            CateNavigationModel.NavigationData    bean = new_tab_list.get(i);

            NewsItemFragment zq_fragment = new NewsItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getCateId());
            bundle.putString("name",bean.getCateName());
            zq_fragment.setArguments(bundle);

            new_vp_list.add(zq_fragment);
            listTitle.add(bean.getCateName());
        }

        NewsItemFragment zq_fragment = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("name","全部");
        zq_fragment.setArguments(bundle);

        // Inserting at index 0 after the loop shifts every category page right by one. listTitle
        // gets the same insert so the indices stay aligned; for categories A and B the pages
        // become [全部, A, B].
        new_vp_list.add(0,zq_fragment);
        listTitle.add(0,"全部");
        pagerAdapter = new CommonVpAdapter(this,new_vp_list);

        vpNew.setAdapter(pagerAdapter);
        // Keeps every page except the current one alive. Since data was non-empty there are at
        // least two pages, so the limit is at least 1; with three pages it is 2.
        vpNew.setOffscreenPageLimit(new_vp_list.size()-1);

        // The mediator reads titles by position, so this must run after both lists are complete.
        new TabLayoutMediator(tabNews, vpNew, (tab, position) -> tab.setText(listTitle.get(position)))
                .attach();
    }


}
