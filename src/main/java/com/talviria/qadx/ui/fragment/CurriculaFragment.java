/*
 * Reuses VideosFragment's list for a curricula section, changing only the title icon, the see-more
 * target and the tap handling. A tap turns the tapped MainFunc2 into a Curriculum and opens
 * CurriculumDetailsActivity. See-more opens CurriculumListActivity with the section's sourceId.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviria.qadx.R;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.ui.activity.CurriculumListActivity;

public class CurriculaFragment extends VideosFragment {
    static final String TAG = "CurriculaFragment";

    /**
     * Stores the section under "data", the same key seeMore reads from mArguments below.
     */
    static CurriculaFragment newInstance(MainFunc1 mainFunc1) {
        Bundle args = new Bundle();
        args.putSerializable("data", mainFunc1);
        CurriculaFragment fragment = new CurriculaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_home_curricula, 0, 0, 0);
    }

    @Override
    protected void seeMore() {
        // Without section data, see-more does nothing.
        MainFunc1 data = (MainFunc1) mArguments.getSerializable("data");
        if (data != null) {
            CurriculumListActivity.actionStart(getContext(), data.getSourceId());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the tapped item from mVideosAdapter, the list adapter this class inherits from
        // VideosFragment.
        MainFunc2 tempBean = mVideosAdapter.getItem(position);
        // The last two arguments are empty strings here, whereas TrainRecommendAdapter passes a
        // version id and response data in those places.
        Curriculum curriculum = new Curriculum(tempBean.getSourceId(), tempBean.getTitle(), tempBean.getSubTitle(), tempBean.getIcon(), "", "");
        CurriculumDetailsActivity.actionStart(getContext(), curriculum, 1);
    }
}
