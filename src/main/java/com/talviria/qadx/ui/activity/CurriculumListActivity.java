package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityCurriculumListBinding;
import com.talviria.qadx.model.Category;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.popup.PopupCurriculumCategory;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 课程中心：按分类（三级）筛选、排序的分页课程列表。
 */
public class CurriculumListActivity extends BaseActivityV2<ActivityCurriculumListBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    /** 排序：0 最新，1 最热 */
    private static final String[] SORT_NAMES = {"最新", "最热"};
    private final Gson mGson = new Gson();
    private int mCategoryId;
    private int mSortType;
    private int mPage = 1;
    private List<Category> mCategories;
    private CurriculumAdapter mAdapter;

    public static void actionStart(Context context, int categoryId) {
        Intent intent = new Intent(context, CurriculumListActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.all_curriculum;
    }

    @Override
    protected void initViews() {
        mCategoryId = getIntent().getIntExtra("categoryId", -1);
        ActivityCurriculumListBinding binding = getBinding();
        binding.tvSort.setText(SORT_NAMES[mSortType]);
        binding.tvCategory.setOnClickListener(v -> showCategories());
        binding.tvSort.setOnClickListener(v -> showSorts());

        mAdapter = new CurriculumAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CurriculumDetailsActivity.actionStart(this, mAdapter.getItem(position), 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MDividerItemDecoration(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        getCurriculumList(1);
        getCategories(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getCurriculumList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getCurriculumList(mPage + 1);
    }

    private void getCurriculumList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        map.put("categoryId", mCategoryId == -1 ? null : mCategoryId);
        map.put("sortType", mSortType);
        map.put("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mGson.toJson(map));
        addDisposable(RetrofitService.getNetService().getCurriculumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    if (response.getStatusCode() != 200) {
                        showBindToast(response.getErrorInfo());
                        return;
                    }
                    List<Curriculum> list = response.getData() == null ? null : response.getData().getList();
                    mPage = page;
                    if (page == 1) {
                        mAdapter.setList(list);
                        if (mAdapter.getData().isEmpty()) mAdapter.setEmptyView(ViewKt.emptyView(this));
                    } else if (list != null) {
                        mAdapter.addData(list);
                    }
                    getBinding().refreshLayout.setNoMoreData(list == null || list.size() < PAGE_SIZE);
                }, throwable -> {
                    getBinding().refreshLayout.finishRefresh(false);
                    getBinding().refreshLayout.finishLoadMore(false);
                    Tips.RequestError(this, throwable);
                }));
    }

    /** 课程分类（含子分类） */
    private void getCategories(boolean show) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        map.put("pageSize", -1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mGson.toJson(map));
        addDisposable(RetrofitService.getNetService().getCurriculumCategoryList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200 && response.getData() != null) {
                        mCategories = response.getData().getList();
                        Category category = findCategory(mCategories, mCategoryId);
                        if (category != null) getBinding().tvCategory.setText(category.getName());
                        if (show) showCategories();
                    } else if (show) {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    if (show) Tips.RequestError(this, throwable);
                }));
    }

    private static Category findCategory(List<Category> list, int id) {
        if (list == null || id == -1) return null;
        for (Category category : list) {
            if (category.getId() == id) return category;
            Category child = findCategory(category.getChildList(), id);
            if (child != null) return child;
        }
        return null;
    }

    private void showCategories() {
        if (mCategories == null) {
            getCategories(true);
            return;
        }
        // The popup preselects only a first-level category.
        PopupCurriculumCategory popup = new PopupCurriculumCategory(this, R.layout.item_list_curriculum_sort, mCategories,
                findCategory(mCategories, mCategoryId) != null && isTopLevel(mCategoryId) ? mCategoryId : -1);
        popup.setOnCategorySelectedListener(item -> {
            mCategoryId = item.getId();
            getBinding().tvCategory.setText(item.getId() == -1 ? getString(R.string.all_curriculum) : item.getName());
            getCurriculumList(1);
        });
        popup.showAsDropDown(getBinding().titleLayout);
    }

    private boolean isTopLevel(int id) {
        for (Category category : mCategories) {
            if (category.getId() == id) return true;
        }
        return false;
    }

    private void showSorts() {
        PopupMenu menu = new PopupMenu(this, getBinding().tvSort);
        for (int i = 0; i < SORT_NAMES.length; i++) menu.getMenu().add(0, i, i, SORT_NAMES[i]);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() != mSortType) {
                mSortType = item.getItemId();
                getBinding().tvSort.setText(SORT_NAMES[mSortType]);
                getCurriculumList(1);
            }
            return true;
        });
        menu.show();
    }

    private static class CurriculumAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {
        CurriculumAdapter() {
            super(R.layout.item_list_curriculum);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Curriculum item) {
            ImageLoaderKt.loadImageSameCorners((ImageView) holder.getView(R.id.iv_icon), item.getCoverImage(), 6f);
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_category, item.getCategoryName());
            String desc = !TextUtils.isEmpty(item.getSubName()) ? item.getSubName()
                    : item.getBriefInstroduce() == null ? "" : Html.fromHtml(item.getBriefInstroduce()).toString().trim();
            holder.setText(R.id.tv_desc, desc);
        }
    }
}
