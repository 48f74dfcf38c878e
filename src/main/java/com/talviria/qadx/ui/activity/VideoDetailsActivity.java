/*
 * Shows one video or audio item: its title, introduction and remark, a player for its media, and a
 * two-column grid of recommended items of the same type loaded through pull-to-refresh. The item
 * and its type arrive as intent extras that actionStart sets. The type string picks both the list
 * request and whether the player runs in audio mode. Tapping a grid item swaps the text and media
 * in place instead of opening a new screen. When an item has no HLS entries, its play data is
 * first fetched by id and then passed to replaceMediaFragment. Rotation is handled here: two
 * ConstraintSets switch the media container between its normal place and full screen, and the
 * system bars are hidden in landscape.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityVideoDetailsBinding;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.HLSDots;
import com.talviria.qadx.model.VideoListBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.fragment.MediaPlayerFragmentOld;
import com.talviria.qadx.ui.fragment.MediaPlayerFragmentV2;
import com.talviria.qadx.ui.view.decoration.ZGridSpaceItemDecoration;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * @desc 视频详情
 */
public class VideoDetailsActivity extends BaseActivityV2<ActivityVideoDetailsBinding> implements OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Values of the "type" extra, compared with TextUtils.equals. Any other value, including null,
     * matches neither, so the list is not loaded and the see-more link does nothing.
     */
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";

    /**
     * At most one player is attached to media_container at a time. Each is kept after it is
     * created so that later items reuse it through changeMedia.
     */
    private MediaPlayerFragmentOld mFragmentOld;
    private MediaPlayerFragmentV2 mFragment;

    private BaseQuickAdapter<VideoListBean, BaseViewHolder> mAdapter;
    /**
     * The portrait set records the layout as inflated. The landscape set is a copy with
     * media_container stretched to the parent. Both are built in initConstraintSets.
     */
    private ConstraintSet mPortraitConstraintSet;
    private ConstraintSet mLandscapeConstraintSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The decor view and the system UI flags and navigation bar color recorded in initViews, so
     * that returning to portrait restores exactly the starting look.
     */
    private View mDecorView;
    private int mDefaultOption;
    private int mNavigationBarColor;

    /**
     * The constraint sets and decor fields must already be set, so this depends on initViews
     * having run. It is only called when the activity handles orientation changes itself rather
     * than being recreated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mTopBarContainer.setVisibility(View.VISIBLE);
            mTopBarDivider.setVisibility(View.VISIBLE);
            getBinding().mediaBottomContainer.setVisibility(View.VISIBLE);
            // Restores the positions captured before any rotation.
            mPortraitConstraintSet.applyTo(getBinding().containerLayout);
            mDecorView.setSystemUiVisibility(mDefaultOption);
            getWindow().setNavigationBarColor(mNavigationBarColor);
            StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTopBarContainer.setVisibility(View.GONE);
            mTopBarDivider.setVisibility(View.GONE);
            getBinding().mediaBottomContainer.setVisibility(View.GONE);

            // Pins all four edges of media_container to the parent so the player fills the screen.
            mLandscapeConstraintSet.applyTo(getBinding().containerLayout);

            // 隐藏状态栏和导航栏，进入沉浸式全屏
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        }
    }

    /**
     * In landscape with the V2 player attached, back is ignored unless that player reports its
     * lock view is not initialised and that it can go back. Without a V2 player, and in portrait,
     * back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFragment != null) {
                if (!mFragment.isLockViewInit() && mFragment.isCanBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.video_details;
    }

    @Override
    protected void initViews() {
        // Without a bean, no detail text, list or player is set up. The constraint sets and decor
        // state below are still prepared.
        VideoListBean videosBean = (VideoListBean) getIntent().getSerializableExtra("bean");
        if (videosBean != null) {
            getBinding().tvTitle.setText(videosBean.getName());
            getBinding().tvProfiles.setText(CompatHelper.isEmpty(videosBean.getShortIntroduce()) ? "暂无简介" : videosBean.getShortIntroduce());
            getBinding().tvRemarks.setText(CompatHelper.isEmpty(videosBean.getRemark()) ? "暂无备注" : videosBean.getRemark());
            initRecyclerView();
            getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
            // autoRefresh triggers onRefresh, which does the first list load.
            getBinding().refreshLayout.autoRefresh();

            // An empty HLS list means the bean has no play data, so it is requested by id. The id
            // becomes a string by concatenation, so 42 becomes "42".
            if (videosBean.getHlsPlayUrlDtos().isEmpty()) {
                getVideoId("" + videosBean.getId());
            } else {
                replaceMediaFragment(videosBean.getSourceId(), videosBean.getHlsPlayUrlDtos());
            }

        }

        // Cloned once at start, so the portrait set holds the layout before any rotation changes
        // it.
        initConstraintSets();
        mDecorView = getWindow().getDecorView();
        // Saved here so that portrait restoration returns to these values and not to the landscape
        // flags.
        mDefaultOption = mDecorView.getSystemUiVisibility();
        mNavigationBarColor = getWindow().getNavigationBarColor();

        ViewHelperKt.viewsOnClick(this, getBinding().tvSeeMore);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_see_more) {
            // Opens the full list screen for the same type. An unknown type leaves the click
            // without effect.
            String type = getIntent().getStringExtra("type");
            if (TextUtils.equals(type, TYPE_VIDEO)) {
                VideoListActivity.actionStartVideo(getContext());
            } else if (TextUtils.equals(type, TYPE_AUDIO)) {
                VideoListActivity.actionStartAudio(getContext());
            }
        }
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The span count passed to the spacing decoration, 2, must match the grid's span count.
        ZGridSpaceItemDecoration decoration = new ZGridSpaceItemDecoration(2, DisplayUtil.dip2px(11), false);
        getBinding().recyclerView.addItemDecoration(decoration);

        mAdapter = new BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_grid_videos) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoListBean videoListBean) {
                ImageView iv = baseViewHolder.getView(R.id.iv_icon);
                // Items without a cover fall back to a fixed relative image path. The image is
                // drawn with corners rounded by 5.
                String url = CompatHelper.isEmpty(videoListBean.getCovenImage()) ? "20200914/1600056121587689.jpg" : videoListBean.getCovenImage();
                ImageLoaderKt.loadImageSameCorners(iv, url, 5);

                baseViewHolder.setText(R.id.tv_title,videoListBean.getName())
                        .setText(R.id.tv_sub_title,CompatHelper.isEmpty(videoListBean.getShortIntroduce()) ? "该视频暂无简介" : videoListBean.getShortIntroduce());
            }
        };
        getBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private void initConstraintSets() {
        mPortraitConstraintSet = new ConstraintSet();
        mPortraitConstraintSet.clone(getBinding().containerLayout);
        // 设置横屏布局
        mLandscapeConstraintSet = new ConstraintSet();
        mLandscapeConstraintSet.clone(getBinding().containerLayout);
        // Drops the existing constraints of media_container, so only the four parent connections
        // below apply in landscape.
        mLandscapeConstraintSet.clear(R.id.media_container);
        // 设置全屏占满父布局
        mLandscapeConstraintSet.connect(R.id.media_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mLandscapeConstraintSet.connect(R.id.media_container, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        mLandscapeConstraintSet.connect(R.id.media_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        mLandscapeConstraintSet.connect(R.id.media_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    /**
     * Chooses the endpoint from the type extra. A type other than video or audio returns before
     * any request is made.
     */
    private void refreshVideoData(RefreshLayout refreshLayout) {
        Observable<CommonResponse<List<VideoListBean>>> observable;
        String type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, TYPE_VIDEO)) {
            observable = RetrofitService.getNetService().getGreatVideos();
        } else if (TextUtils.equals(type, TYPE_AUDIO)) {
            observable = RetrofitService.getNetService().getGreatAudios();
        } else {
            return;
        }

        // Results are observed on the main thread because the callbacks touch the adapter and the
        // refresh layout. The subscription is registered with the base activity through
        // addDisposable.
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // The refresh indicator is finished before the status check, so it stops on
                    // both success and error statuses.
                    refreshLayout.finishRefresh();
                    if (commonResponse.getStatusCode() == 200) {
                        // setList replaces the whole list, so each refresh shows only the latest
                        // response.
                        mAdapter.setList(commonResponse.getData());
                    } else {
                        showBindToast(commonResponse.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    refreshLayout.finishRefresh();
                    Tips.RequestError(getActivity());
                }));
    }

    //请求playUrl
    private void getVideoId(String videoId) {
        // On status 200, passes the returned source id and HLS list to replaceMediaFragment. If
        // that list is also empty, the older player is picked.
        addDisposable(RetrofitService.getNetService().postMaterialInfo(videoId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.getStatusCode() == 200) {
                        replaceMediaFragment(commonResponse.getData().getSourceId(), commonResponse.getData().getHlsPlayUrlDtos());
                    } else {
                        showBindToast(commonResponse.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }


    /**
     * A null or empty hlsDots list selects MediaPlayerFragmentOld, which is given only sourceId. A
     * non-empty list selects MediaPlayerFragmentV2, which is given the list. Each fragment is
     * created once and reused through changeMedia. Switching between the two kinds later calls
     * replace on the same container, which swaps one fragment out for the other.
     */
    private void replaceMediaFragment(String sourceId, List<HLSDots> hlsDots) {
        // The type extra is read again on each call. Audio mode is true only for TYPE_AUDIO, so a
        // null or video type plays as video.
        String type = getIntent().getStringExtra("type");
        boolean audioType = TextUtils.equals(type, TYPE_AUDIO);
        if (hlsDots == null || hlsDots.isEmpty()) {
            if (mFragmentOld == null) {
                mFragmentOld = MediaPlayerFragmentOld.newInstance(sourceId,audioType,false);
                // commitAllowingStateLoss lets the swap go ahead even if the network response
                // arrives after the activity's state has been saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.media_container, mFragmentOld).commitAllowingStateLoss();
            } else {
                mFragmentOld.changeMedia(sourceId, audioType);
            }
        } else {
            if (mFragment == null) {
                mFragment = MediaPlayerFragmentV2.newInstance(sourceId, hlsDots,audioType, false);
                getSupportFragmentManager().beginTransaction().replace(R.id.media_container, mFragment).commitAllowingStateLoss();
            } else {
                mFragment.changeMedia(sourceId, hlsDots,audioType);
            }
        }
    }

    /**
     * @param type 视频或音频
     */
    public static void actionStart(Context context, VideoListBean bean, String type) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // Read back under the same keys in initViews, onClick, refreshVideoData and
        // replaceMediaFragment. The bean is stored as a Serializable and cast back from
        // getSerializableExtra.
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No request backs load-more; it only ends the load-more state after 1000 ms.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshVideoData(refreshLayout);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Updates the details in place, using the same placeholder texts as initViews, then makes
        // the same choice between fetching and playing. The grid list itself is unchanged.
        VideoListBean item = mAdapter.getItem(position);

        getBinding().tvTitle.setText(item.getName());
        getBinding().tvProfiles.setText(CompatHelper.isEmpty(item.getShortIntroduce()) ? "暂无简介" : item.getShortIntroduce());
        getBinding().tvRemarks.setText(CompatHelper.isEmpty(item.getRemark()) ? "暂无备注" : item.getRemark());

        if (item.getHlsPlayUrlDtos().isEmpty()) {
            getVideoId("" + item.getId());
        } else {
            replaceMediaFragment(item.getSourceId(), item.getHlsPlayUrlDtos());
        }
    }
}
