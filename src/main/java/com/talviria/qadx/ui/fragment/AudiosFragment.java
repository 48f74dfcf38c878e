/*
 * Renders a home-screen audio section from the MainFunc1 passed in the arguments. The first item
 * is shown as a picture card and the rest as text rows, in a vertical list that does not scroll
 * itself and has 1-pixel gray dividers. It overrides HomeFuncFragment hooks for the layout
 * manager, the decoration, the adapter and see-more. onViewCreated depends on mAudiosAdapter,
 * which only getAdapter assigns, so getAdapter must have run before data is added. A tap opens
 * VideoDetailsActivity for the item with "audio", and see-more opens the audio list.
 */
package com.talviria.qadx.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.ui.activity.VideoDetailsActivity;
import com.talviria.qadx.ui.activity.VideoListActivity;
import com.talviria.qadx.ui.view.decoration.MColorDrawable;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Time;

import java.util.List;

public class AudiosFragment extends HomeFuncFragment {
    static final String TAG = "AudiosFragment";
    private AudiosAdapter mAudiosAdapter;

    /**
     * Stores the section under "data", the key onViewCreated reads back from mArguments.
     */
    static AudiosFragment newInstance(MainFunc1 mainFunc1) {
        Bundle args = new Bundle();
        args.putSerializable("data", mainFunc1);
        AudiosFragment fragment = new AudiosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs first because the lines below use mTvTitle, mArguments and mAudiosAdapter, which
        // must be ready once it returns.
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_home_audios, 0, 0, 0);
        MainFunc1 data = (MainFunc1) mArguments.getSerializable("data");
        if (data != null) {
            mTvTitle.setText(data.getFunctionName());
            List<MainFunc2> mainFunc2List = data.getInfos();
            // Appends the items; the adapter's delegate then decides per position which of the two
            // row layouts each one uses.
            mAudiosAdapter.addData(mainFunc2List);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The list itself never scrolls vertically, so every row is laid out at full height.
        return new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        MDividerItemDecoration dividerItemDecoration = new MDividerItemDecoration(
                getContext()) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With no adapter attached, outRect is left as received.
                if (parent.getAdapter() == null) return;
                // The first row, the picture card, gets zero offsets; every later row gets the
                // divider's normal offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        // Builds the divider from a solid gray_999999 color drawable whose intrinsic height of 1
        // gives the 1-pixel line.
        dividerItemDecoration.setDrawable(new MColorDrawable(CompatHelper.getColor(R.color.gray_999999)).setIntrinsicHeight(1));
        dividerItemDecoration.setShowLast(false);
        return dividerItemDecoration;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> getAdapter() {
        // A new adapter is created on each call and stored in the field that onViewCreated and the
        // click listener both use.
        mAudiosAdapter = new AudiosAdapter();
        mAudiosAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item at the tapped position is passed with the "audio" tag.
            MainFunc2 tempBean = mAudiosAdapter.getItem(position);
            VideoDetailsActivity.actionStart(getContext(), tempBean, "audio");
        });
        return mAudiosAdapter;
    }

    @Override
    protected void seeMore() {
        VideoListActivity.actionStartAudio(getContext());
    }


    /**
     * Chooses each row's layout from its position alone through a multi-type delegate, and fills
     * picture and text rows differently.
     */
    public static class AudiosAdapter extends BaseDelegateMultiAdapter<MainFunc2, BaseViewHolder> {
        private static final int TYPE_PIC = 0;
        private static final int TYPE_TEXT = 1;

        AudiosAdapter() {
            super();
            setMultiTypeDelegate(new BaseMultiTypeDelegate<MainFunc2>() {
                @Override
                public int getItemType(List<? extends MainFunc2> data, int position) {
                    // Only position 0 gets the picture layout; e.g. with four items, one picture
                    // card is followed by three text rows.
                    if (position == 0) return TYPE_PIC;
                    return TYPE_TEXT;
                }
            });
            // Each view type is tied to its own row layout, and convert switches on the same two
            // constants.
            getMultiTypeDelegate().addItemType(TYPE_PIC, R.layout.item_list_audios_type_pic);
            getMultiTypeDelegate().addItemType(TYPE_TEXT, R.layout.item_list_audios_type_text);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MainFunc2 mainFunc2) {
            if (baseViewHolder.getItemViewType() == TYPE_PIC) {
                ImageView iv_type = baseViewHolder.getView(R.id.iv_icon);
                ImageLoaderKt.loadImage(iv_type, mainFunc2.getIcon());
                baseViewHolder.setText(R.id.tv_title, mainFunc2.getTitle())
                        .setText(R.id.tv_sub_title, CompatHelper.isEmpty(mainFunc2.getSubTitle()) ? "碎片化随时随地学" : mainFunc2.getSubTitle())
                        .setText(R.id.tv_count, CompatHelper.isEmpty(mainFunc2.getUserNum()) ? Time.setTime(2000) + "" : mainFunc2.getUserNum());
            } else if (baseViewHolder.getItemViewType() == TYPE_TEXT) {
                TextView tv_title = baseViewHolder.getView(R.id.tv_title);
                tv_title.setText(mainFunc2.getTitle());
                // Text rows at positions 1, 2 and 3 fall back to Time.setTime with 1500, 1300 and
                // 1100 when the user count is empty; rows at position 4 or later do not have
                // tv_count set here.
                if (baseViewHolder.getAdapterPosition() == 1) {
                    TextView playTimes = baseViewHolder.getView(R.id.tv_count);
                    playTimes.setText(CompatHelper.isEmpty(mainFunc2.getUserNum()) ? Time.setTime(1500) + "" : mainFunc2.getUserNum());
                } else if (baseViewHolder.getAdapterPosition() == 2) {
                    TextView playTimes = baseViewHolder.getView(R.id.tv_count);
                    playTimes.setText(CompatHelper.isEmpty(mainFunc2.getUserNum()) ? Time.setTime(1300) + "" : mainFunc2.getUserNum());
                } else if (baseViewHolder.getAdapterPosition() == 3) {
                    TextView playTimes = baseViewHolder.getView(R.id.tv_count);
                    playTimes.setText(CompatHelper.isEmpty(mainFunc2.getUserNum()) ? Time.setTime(1100) + "" : mainFunc2.getUserNum());

                }
            }
        }


    }


}
