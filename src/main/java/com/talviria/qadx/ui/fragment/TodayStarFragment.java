/*
 * Subclass of StarTeacherFragment that ranks people in the inherited layout, using its own row
 * adapter that marks the first three rows with medals. It also gives the inherited title a trophy
 * icon and hides the see-more link.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Time;

public class TodayStarFragment extends StarTeacherFragment {
    static final String TAG = "TodayStarFragment";

    /**
     * Packs the MainFunc1 block into the arguments under "data"; putSerializable requires the
     * model to be Serializable.
     */
    static TodayStarFragment newInstance(MainFunc1 data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        TodayStarFragment fragment = new TodayStarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the inherited title view exists; places the trophy at the start of
        // the title.
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_trophy, 0, 0, 0);
        view.findViewById(R.id.tv_see_more).setVisibility(View.GONE);
    }

    @Override
    protected BaseQuickAdapter<MainFunc2, BaseViewHolder> getAdapter() {
        // The adapter is kept in the inherited mAdapter field as well as returned.
        mAdapter = new TodayStarAdapter(R.layout.item_list_today_star);
        return mAdapter;
    }

    public static class TodayStarAdapter extends BaseQuickAdapter<MainFunc2, BaseViewHolder> {

        TodayStarAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MainFunc2 item) {
            ImageLoaderKt.loadImageCircle((ImageView) holder.getView(R.id.iv_icon), item.getIcon(), R.drawable.ic_default_portrait);
            // An empty subtitle is replaced by placeholder text.
            holder.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_desc, CompatHelper.isEmpty(item.getSubTitle()) ? "部门待完善" : item.getSubTitle());
            // Only positions 0 to 2 get a medal and a count here; for them an empty user count
            // falls back to Time.setTimes with 500, 300 or 200 respectively. Rows from position 3
            // onward set neither view in this method.
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.setImageResource(R.id.iv_pos, R.drawable.ic_first);
                    holder.setText(R.id.tv_count, CompatHelper.isEmpty(item.getUserNum()) ? "" + Time.setTimes(500L) : item.getUserNum());
                    break;
                case 1:
                    holder.setImageResource(R.id.iv_pos, R.drawable.ic_second);
                    holder.setText(R.id.tv_count, CompatHelper.isEmpty(item.getUserNum()) ? "" + Time.setTimes(300L) : item.getUserNum());
                    break;
                case 2:
                    holder.setImageResource(R.id.iv_pos, R.drawable.ic_third);
                    holder.setText(R.id.tv_count, CompatHelper.isEmpty(item.getUserNum()) ? "" + Time.setTimes(200L) : item.getUserNum());
                    break;
            }
        }
    }
}
