/*
 * Builds the home screen from a server-supplied list of function blocks. A pull-to-refresh runs
 * loadData, and updateData then sends each block, by its function type, to the banner, the icon
 * grid, the flipping message strip or a child fragment placed in a numbered container. Two
 * event-bus subscriptions, for an org change and a login change, update the application's login
 * data and trigger a refresh. A separate ranking request, sent once from initViews, fills five
 * fixed leaderboard rows. mOldRootOrgId links successive refreshes: when the current org differs
 * from the last one rendered, the message strip is hidden and the block containers are emptied
 * before new blocks are placed.
 */
package com.talviria.qadx.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.modelkt.LeaderboardBase;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.AllLecturerActivity;
import com.talviria.qadx.ui.activity.AnswerExercisesActivity;
import com.talviria.qadx.ui.activity.CurriculumListActivity;
import com.talviria.qadx.ui.activity.MyCourseActivity;
import com.talviria.qadx.ui.activity.NewsListActivity;
import com.talviria.qadx.ui.activity.VideoListActivity;
import com.talviria.qadx.ui.activity.integral.LeaderboardActivity;
import com.talviria.qadx.ui.adapter.BannerAdapter;
import com.talviria.qadx.ui.view.adapter.MBaseAdapter;
import com.talviria.qadx.ui.view.adapter.MViewHolder;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;
import com.zhpan.bannerview.BannerViewPager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragmentExt {

    /**
     * The banner is configured once in initBannerView and gets its pages only from function type 1
     * blocks in updateData.
     */
    public BannerViewPager<MainFunc2, BannerAdapter.BannerViewHolder> mBannerView;
    private BaseQuickAdapter<MainFunc2, BaseViewHolder> mItemsAdapter;
    private MBaseAdapter<MainFunc2> mMessagesAdapter;
    private AdapterViewFlipper mAdfMessages;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Five fixed leaderboard rows: fields suffixed 1 to 5 show entries 0 to 4 of the ranking list,
     * in that order.
     */
    private TextView userName1;
    private TextView userName2;
    private TextView userName3;
    private TextView userName4;
    private TextView userName5;
    private TextView deptNames1;
    private TextView deptNames2;
    private TextView deptNames3;
    private TextView deptNames4;
    private TextView deptNames5;
    private ImageView headPath1;
    private ImageView headPath2;
    private ImageView headPath3;
    private ImageView headPath4;
    private ImageView headPath5;
    private TextView balanceIntegral1;
    private TextView balanceIntegral2;
    private TextView balanceIntegral3;
    private TextView balanceIntegral4;
    private TextView balanceIntegral5;
    private TextView tv_see_more;

    /**
     * Subscriptions use this fragment as the lifecycle owner, so they are tied to the fragment
     * rather than to its view and are registered before initViews has run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An org change is written into the shared login data and persisted as JSON under
        // "loginData" in "AccountInfo". Persisting is skipped when the fragment has no context,
        // but the refresh still runs.
        LiveEventBus.get("mKeyRootOrgIdChanged", Integer.class).observe(this, integer -> {
            BaseApplication.getContext().getDataLogin().setCurrentOrg(integer);
            if (getContext() != null) {
                getContext().getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                        .edit()
                        .putString("loginData", JsonUtil.getGson().toJson(BaseApplication.getContext().getDataLogin()))
                        .apply();
            }
            mRefreshLayout.autoRefresh();
        });
        // A login change replaces the application's login object entirely and then refreshes, so
        // the next loadData sees the new token.
        LiveEventBus.get("mKeyUserLoginStatusChanged", DataLogin.class).observe(this, dataLogin -> {
            BaseApplication.getContext().setDataLogin(dataLogin);
            mRefreshLayout.autoRefresh();
        });
    }

    /**
     * Starts at -1, so the first updateData treats the org as changed unless the current org is
     * itself -1.
     */
    private int mOldRootOrgId = -1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }


    /**
     * Load-more is disabled, so the refresh layout only drives full reloads through loadData.
     */
    @Override
    protected void initViews(@NonNull View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(Layout -> loadData(Layout));
        initBannerView(view);
        initRvItems(view);
        initAdfMessages(view);

        userName1 = view.findViewById(R.id.userName1);
        userName2 = view.findViewById(R.id.userName2);
        userName3 = view.findViewById(R.id.userName3);
        userName4 = view.findViewById(R.id.userName4);
        userName5 = view.findViewById(R.id.userName5);
        deptNames1 = view.findViewById(R.id.deptNames1);
        deptNames2 = view.findViewById(R.id.deptNames2);
        deptNames3 = view.findViewById(R.id.deptNames3);
        deptNames4 = view.findViewById(R.id.deptNames4);
        deptNames5 = view.findViewById(R.id.deptNames5);
        headPath1 = view.findViewById(R.id.headPath1);
        headPath2 = view.findViewById(R.id.headPath2);
        headPath3 = view.findViewById(R.id.headPath3);
        headPath4 = view.findViewById(R.id.headPath4);
        headPath5 = view.findViewById(R.id.headPath5);
        balanceIntegral1 = view.findViewById(R.id.balanceIntegral1);
        balanceIntegral2 = view.findViewById(R.id.balanceIntegral2);
        balanceIntegral3 = view.findViewById(R.id.balanceIntegral3);
        balanceIntegral4 = view.findViewById(R.id.balanceIntegral4);
        balanceIntegral5 = view.findViewById(R.id.balanceIntegral5);
        tv_see_more = view.findViewById(R.id.tv_see_more);
        tv_see_more.setOnClickListener(v -> startActivity(new Intent(getActivity(), LeaderboardActivity.class)));
        // The leaderboard is requested here only, so a pull-to-refresh or an org change does not
        // reload it.
        leaderboard();
    }

    /**
     * mRefreshLayout must already be assigned by initViews; the automatic refresh shows the
     * spinner and calls the listener, which starts the first loadData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout.autoRefresh();
    }

    /**
     * Without a token, no request is sent and the spinner is simply stopped. Both the success path
     * and the error path call finishRefresh first, so the spinner never stays stuck.
     */
    private void loadData(RefreshLayout Layout) {
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            addDisposable(RetrofitService.getNetService()
                    .getFuncList(3, "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Layout.finishRefresh();

                        // Only status 200 passes data on; any other code shows the server's error
                        // text and leaves the current blocks on screen.
                        if (response.getStatusCode() == 200) {
                            updateData(response.getData());
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }, throwable -> {
                        throwable.printStackTrace();

                        Layout.finishRefresh();
                        Tips.RequestError(getActivity());
                    }));
        } else {
            Layout.finishRefresh();
        }
    }

    /**
     * Blocks are applied in list order. Function types 1, 2 and 13 fill views that already exist,
     * while the other handled types each take the next numbered container. Any unhandled type is
     * skipped without using a container.
     */
    private void updateData(List<MainFunc1> data) {
        int currentOrgId = BaseApplication.getContext().getDataLogin().getCurrentOrg();
        if (mOldRootOrgId != currentOrgId) {
            mOldRootOrgId = currentOrgId;
            mAdfMessages.setVisibility(View.GONE);
            // The cast requires the message strip's parent to be a LinearLayoutCompat. Children at
            // positions 0 and 1 are left alone, and every later FrameLayout child is emptied so
            // blocks from the previous org do not remain.
            LinearLayoutCompat parent = (LinearLayoutCompat) mAdfMessages.getParent();
            for (int i = 2; i < parent.getChildCount(); i++) {
                View childAt = parent.getChildAt(i);
                if (childAt instanceof FrameLayout) {
                    ((FrameLayout) childAt).removeAllViews();
                }
            }
        }
        // index is increased before each fragment is placed, so the first fragment block goes to
        // container 1. For example, types [1, 3, 13, 5] put the curricula block in
        // fragment_container1 and the star-teacher block in fragment_container2.
        int index = 0;
        for (MainFunc1 mainFunc1 : data) {
            switch (mainFunc1.getFunctionType()) {
                case 1:
                    mBannerView.refreshData(mainFunc1.getInfos());
                    break;
                case 2:
                    mItemsAdapter.setList(mainFunc1.getInfos());
                    break;
                case 3:
                    ++index;
                    if (CompatHelper.isEmpty(mainFunc1.getFunctionName())) {
                        // A block with an empty name gets a fixed default title before the
                        // fragment is built from it.
                        mainFunc1.setFunctionName("推荐学习");
                    }
                    replaceFragment(CurriculaFragment.newInstance(mainFunc1), "CurriculaFragment", index);
                    break;
                case 4:
                    ++index;
                    replaceFragment(NewsFragment.newInstance(mainFunc1), "NewsFragment", index);
                    break;
                case 5:
                    ++index;
                    replaceFragment(StarTeacherFragment.newInstance(mainFunc1), "StarTeacherFragment", index);
                    break;
                case 6:
                    ++index;
                    replaceFragment(AudiosFragment.newInstance(mainFunc1), "AudiosFragment", index);
                    break;
                case 13:
                    // A null list is swapped for an empty one so replaceAll always gets a list.
                    // The strip is hidden only on an org change, so it stays visible across later
                    // refreshes.
                    List<MainFunc2> infos = mainFunc1.getInfos();
                    if (infos == null) {
                        infos = new ArrayList<>();
                    }
                    mMessagesAdapter.replaceAll(infos);
                    mAdfMessages.setVisibility(View.VISIBLE);
                    mAdfMessages.startFlipping();
                    break;
                case 14:
                    ++index;
                    replaceFragment(TodayStarFragment.newInstance(mainFunc1), "TodayStarFragment", index);
                    break;
                case 24:
                    ++index;
                    replaceFragment(SafetyKnowledgeFragment.newInstance(mainFunc1), "SafetyKnowledgeFragment", index);
                    break;
                case 26:
                    ++index;
                    replaceFragment(VideosFragment.newInstance(mainFunc1), "VideosFragment", index);
                    break;
            }
        }
    }

    /**
     * The tag is the block type, so each type has at most one tagged fragment. The old one is
     * removed synchronously first because the new one may go to a different container number, and
     * replace only clears the target container. The layout must define ids fragment_container1,
     * fragment_container2 and so on, one for each fragment block. The state-loss commit variants
     * let this run when the network response arrives after the fragment's state has been saved.
     */
    private void replaceFragment(Fragment fragment, String tag, int index) {
        Fragment fragmentTmp = getChildFragmentManager()
                .findFragmentByTag(tag);
        if (fragmentTmp != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(fragmentTmp)
                    .commitNowAllowingStateLoss();
        }
        @SuppressLint("DiscouragedApi")
        int containerId = getResources().getIdentifier("fragment_container" + index, "id", mRootView.getContext().getPackageName());
        getChildFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void initBannerView(@NonNull View view) {
        mBannerView = view.findViewById(R.id.banner_view);
        // create() must come last, after all settings. Pages are supplied later by refreshData,
        // and the fragment lifecycle is passed so the banner can follow it.
        mBannerView.setOrientation(0)
                .setAutoPlay(true)
                .setInterval(2000)
                .setScrollDuration(300)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(0)
                .setPageStyle(8)
                .setIndicatorSliderRadius(DisplayUtil.dip2px(3))
                .setIndicatorSliderColor(CompatHelper.getColor(R.color.gray_a1a1a1), CompatHelper.getColor(R.color.blue_409eff))
                .setAdapter(new BannerAdapter())
                .create();
    }

    private void initRvItems(@NonNull View view) {
        RecyclerView rvItems = view.findViewById(R.id.rv_items);
        // Five columns with vertical scrolling switched off, so the grid does not scroll on its
        // own inside the page.
        rvItems.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mItemsAdapter = new BaseQuickAdapter<MainFunc2, BaseViewHolder>(R.layout.item_grid_home_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, MainFunc2 item) {
                ImageLoaderKt.loadImage(holder.getView(R.id.iv_icon), item.getIcon());
                holder.setText(R.id.tv_title, item.getTitle());
            }
        };
        mItemsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MainFunc2 item = mItemsAdapter.getItem(position);
            // An empty or null mapping opens the curriculum list for the item's source id. This
            // also keeps a null from reaching the string switch, and mapping keys not listed below
            // do nothing.
            if (TextUtils.isEmpty(item.getMappingUrl())) {
                CurriculumListActivity.actionStart(getContext(), item.getSourceId());
            } else {
                switch (item.getMappingUrl()) {
                    case "NewsList":
                        NewsListActivity.actionStart(getContext(), item.getSourceId());
                        break;
                    case "VideoList":
                        VideoListActivity.actionStartVideo(getContext());
                        break;
                    case "AudioList":
                        VideoListActivity.actionStartAudio(getContext());
                        break;
                    case "TeacherList":
                        AllLecturerActivity.actionStart(getContext());
                        break;
                    case "TaskList":
                        MyCourseActivity.actionStart(getContext());
                        break;
                    case "PracticeList":
                        startActivity(new Intent(getActivity(), AnswerExercisesActivity.class));
                        break;
                }
            }
        });
        rvItems.setAdapter(mItemsAdapter);
    }

    private void initAdfMessages(@NonNull View view) {
        mAdfMessages = view.findViewById(R.id.avf_messages);
        // Each message shows only its title. Flipping every 3000 starts only when a type 13 block
        // arrives in updateData.
        mMessagesAdapter = new MBaseAdapter<MainFunc2>(view.getContext(), R.layout.item_home_message) {
            @Override
            public void convert(int position, MViewHolder holder, MainFunc2 item) {
                TextView tvMessage = holder.getView(R.id.tv_message);
                tvMessage.setText(item.getTitle());
            }
        };
        mAdfMessages.setAdapter(mMessagesAdapter);
        // Every message opens the course list, whatever its position.
        mAdfMessages.setOnItemClickListener((parent, view1, position, id) -> {
            MyCourseActivity.actionStart(getContext());
        });
        mAdfMessages.setFlipInterval(3000);
        mAdfMessages.setInAnimation(getContext(), R.animator.view_flipper_in);
        mAdfMessages.setOutAnimation(getContext(), R.animator.view_flipper_out);
    }

    //排行榜
    private void leaderboard() {
        // Requests the ranking and fills the rows only when the status is 200 and at least five
        // entries are present. Otherwise the rows keep their layout content. Errors print the
        // stack trace and show the generic request-error tip, with no retry.
        addDisposable(RetrofitService.getNetService()
                .ranking(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ((response.getStatusCode() == 200) && (response.getData().getIntegralRankingVos() != null && response.getData().getIntegralRankingVos().size() >= 5)) {
                        List<LeaderboardBase.IntegralRankingVo> leaderboardList = response.getData().getIntegralRankingVos();
                        userName1.setText(leaderboardList.get(0).getUserName());
                        userName2.setText(leaderboardList.get(1).getUserName());
                        userName3.setText(leaderboardList.get(2).getUserName());
                        userName4.setText(leaderboardList.get(3).getUserName());
                        userName5.setText(leaderboardList.get(4).getUserName());
                        deptNames1.setText(leaderboardList.get(0).getDeptNames());
                        deptNames2.setText(leaderboardList.get(1).getDeptNames());
                        deptNames3.setText(leaderboardList.get(2).getDeptNames());
                        deptNames4.setText(leaderboardList.get(3).getDeptNames());
                        deptNames5.setText(leaderboardList.get(4).getDeptNames());
                        // Adding an empty string turns the score into text for setText.
                        balanceIntegral1.setText(leaderboardList.get(0).getBalanceIntegral() + "");
                        balanceIntegral2.setText(leaderboardList.get(1).getBalanceIntegral() + "");
                        balanceIntegral3.setText(leaderboardList.get(2).getBalanceIntegral() + "");
                        balanceIntegral4.setText(leaderboardList.get(3).getBalanceIntegral() + "");
                        balanceIntegral5.setText(leaderboardList.get(4).getBalanceIntegral() + "");
                        // Avatars load as circles, with mine_icon passed as the default image.
                        ImageLoaderKt.loadImageCircle(headPath1, leaderboardList.get(0).getHeadPath(), R.mipmap.mine_icon);
                        ImageLoaderKt.loadImageCircle(headPath2, leaderboardList.get(1).getHeadPath(), R.mipmap.mine_icon);
                        ImageLoaderKt.loadImageCircle(headPath3, leaderboardList.get(2).getHeadPath(), R.mipmap.mine_icon);
                        ImageLoaderKt.loadImageCircle(headPath4, leaderboardList.get(3).getHeadPath(), R.mipmap.mine_icon);
                        ImageLoaderKt.loadImageCircle(headPath5, leaderboardList.get(4).getHeadPath(), R.mipmap.mine_icon);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

}
