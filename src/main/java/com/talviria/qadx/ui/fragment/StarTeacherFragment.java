/*
 * Lists featured lecturers under a titled header, in a list that does not scroll, where each row
 * opens a lecturer detail screen. newInstance stores a MainFunc1 in the arguments, and
 * onViewCreated reads it back to set the title and add its items to the adapter. The layout
 * manager, the divider and the adapter come from the overridden hook methods, and seeMore opens
 * the full lecturer list. getAdapter must run before onViewCreated adds data, since it is the only
 * place mAdapter is assigned.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.ui.activity.AllLecturerActivity;
import com.talviria.qadx.ui.activity.AttentionDetailActivity;
import com.talviria.qadx.ui.view.decoration.MColorDrawable;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class StarTeacherFragment extends HomeFuncFragment {
    static final String TAG = "StarTeacherFragment";
    /**
     * Assigned in getAdapter and filled in onViewCreated; the row click handler reads items back
     * from it by position.
     */
    BaseQuickAdapter<MainFunc2, BaseViewHolder> mAdapter;

    static StarTeacherFragment newInstance(MainFunc1 data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        StarTeacherFragment mainFuncFragment = new StarTeacherFragment();
        mainFuncFragment.setArguments(args);
        return mainFuncFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the star icon on the start side of the title, with no drawables on the other sides.
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star_teacher,0,0,0);
        MainFunc1 mainFunc1 = (MainFunc1) mArguments.getSerializable("data");
        // With no data in the arguments, the title text and the list are left untouched.
        if(mainFunc1 != null){
            mTvTitle.setText(mainFunc1.getFunctionName());
            List<MainFunc2> data = mainFunc1.getInfos();
            if(data != null){
                mAdapter.addData(data);
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // canScrollVertically returns false, so the list cannot scroll vertically by itself and
        // touch scrolling goes to whatever contains it.
        return new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Draws gray dividers with an intrinsic height of 1 between rows, and setShowLast(false)
        // leaves out the divider after the final row.
        MDividerItemDecoration itemDecoration = new MDividerItemDecoration(getContext());
        itemDecoration.setDrawable(new MColorDrawable(CompatHelper.getColor(R.color.gray_999999)).setIntrinsicHeight(1));
        itemDecoration.setShowLast(false);
        return itemDecoration;
    }

    @Override
    protected BaseQuickAdapter<MainFunc2, BaseViewHolder> getAdapter() {
        mAdapter = new StarTeacherAdapter(R.layout.item_list_star_teacher);
        // Each row opens the detail screen and passes as extras the item's title, source id, icon,
        // subtitle and label content.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), AttentionDetailActivity.class);
            intent.putExtra("name", mAdapter.getItem(position).getTitle());
            // The source id is turned into a String before it is put, so the receiver must read it
            // as a string extra.
            intent.putExtra("relationId", String.valueOf(mAdapter.getItem(position).getSourceId()));
            intent.putExtra("img", mAdapter.getItem(position).getIcon());
            intent.putExtra("desc", mAdapter.getItem(position).getSubTitle());
            intent.putExtra("cateName", mAdapter.getItem(position).getLabelContent());
            startActivity(intent);
        });
        return mAdapter;
    }

    @Override
    protected void seeMore() {
        // Opens the full lecturer list through AllLecturerActivity.actionStart.
        AllLecturerActivity.actionStart(getContext());
    }

    public static class StarTeacherAdapter extends BaseQuickAdapter<MainFunc2, BaseViewHolder> {

        StarTeacherAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MainFunc2 item) {
            // Loads the item icon into a circular image, passing ic_default_portrait as the
            // drawable argument.
            ImageLoaderKt.loadImageCircle(
                    (ImageView) helper.getView(R.id.iv_icon),
                    item.getIcon(),
                    R.drawable.ic_default_portrait);
            // When CompatHelper.isEmpty reports the subtitle as empty, an empty string is set in
            // its place.
            helper.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_desc, CompatHelper.isEmpty(item.getSubTitle()) ? "" : item.getSubTitle());
        }
    }
}
