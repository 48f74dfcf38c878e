/*
 * Shows one or more videos as full-screen pages in a vertical ViewPager2, with one
 * MicroVideoPlayerFragment built per page by the inner adapter. The integer extra
 * "MyCultureActivity" (kept in address) picks the data source: 1 reads a single video from the
 * intent, 2 fetches one by material id, 3 and 4 take a passed-in list, and 10 takes a culture
 * resource list. A page-change callback records the settled position in value, updates the title,
 * and, in modes 4 and 10, requests the next page once fewer than three items remain ahead.
 * Orientation requests from the fragments swap between two ConstraintSets and system UI settings.
 * The fields value, mPage, After, mFinally and statistics are shared by the callback and the
 * loaders.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityFlipVideoBinding;
import com.talviria.qadx.model.CommonData;
import com.talviria.qadx.model.CultureModelBase;
import com.talviria.qadx.model.HLSDots;
import com.talviria.qadx.model.MicroVideoData;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.EventBusUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registered as the full/half-screen listener on every fragment the adapter creates, so player
 * buttons can rotate the activity.
 */
public class FlipVideoActivity extends BaseActivityV2<ActivityFlipVideoBinding> implements OnItemClickListener, MicroVideoPlayerFragment.onFullHalfViewClickListener {
    private String mSourceId;
    /**
     * Stream list for modes 1 and 2, where every page gets this same video.
     */
    private List<HLSDots> mHlsPlayUrlDtos;
    /**
     * Both sets are built once in initConstraintSets and applied on each orientation change.
     */
    private ConstraintSet mLandscapeConstraintSet;
    private ConstraintSet mPortraitConstraintSet;
    private String mVideoId;
    private String name = "";
    /**
     * Index of the last settled page; set from the intent as the start page, then by the scroll
     * callback, and read by theNextStep, coordinates and receiveEvent.
     */
    private int value = 0;//视频位置
    /**
     * Created at field initialisation because the adapter needs the hosting activity, and it is
     * attached to the pager only once the chosen mode has its data.
     */
    private final TaskListFragmentAdapter mTaskListFragmentAdapter = new TaskListFragmentAdapter(FlipVideoActivity.this);
    /**
     * Last requested page number; the loaders increment it before each request, so a caller
     * passing 2 makes the next request ask for page 3.
     */
    private int mPage;
    /**
     * -10 marks "no category"; getTaskList is only called when a real category arrived in mode 4.
     */
    private int categoryId = -10;//分类id
    /**
     * Gate for load-more requests; a request is only started while it is true.
     */
    private boolean After = true;//是否可以加载更多
    /**
     * Position at the previous settle, -1 before the first one; compared with the current item to
     * detect a repeated settle on the last page.
     */
    private int mFinally = -1;//上一次停留的位置
    /**
     * Only getTaskList sets this, when a page comes back empty; it gates the end-of-list toast.
     */
    private boolean statistics = false;//判断到没到最后一页
    private View mDecorView;
    /**
     * Saved in onCreate so portrait can restore the original system UI flags and navigation bar
     * colour.
     */
    private int mDefaultOption;
    private int mNavigationBarColor;
    /**
     * Mode selector read from the intent; the adapter and scroll callback branch on it.
     */
    public int address = 0;

    /**
     * Static, so all instances of the activity share one list; each mode 3 or 4 launch overwrites
     * it.
     */
    static CommonData<MicroVideoData.MicroVideoBean> microVideoBeans;
    public CultureModelBase mVideoResourcesBase;

    public int course_Id = 0;
    /**
     * Set from the parsed source id in mode 2 and from the passed bean in modes 3 and 4.
     */
    public int materialId = 0;//素材ID
    MicroVideoData.MicroVideoBean mMicroVideoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#000000"));
        // Keeps the display on while videos play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mTitle_view.setTextColor(getColor2(R.color.white));

        getBinding().viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page on each side created, so the next video's fragment exists
        // before the swipe.
        getBinding().viewPager2.setOffscreenPageLimit(1);
        // Clones the container's current constraints, so it must run after the binding is inflated
        // by super.onCreate and before any rotation.
        initConstraintSets();

        mDecorView = getWindow().getDecorView();
        mDefaultOption = mDecorView.getSystemUiVisibility();
        mNavigationBarColor = getWindow().getNavigationBarColor();

        // A missing key reads as 0, which matches no branch below, so the pager then gets no
        // adapter.
        address = getIntent().getExtras().getInt("MyCultureActivity");


        // Mode 1: everything comes from extras, so the adapter can be attached at once.
        if (address == 1) {
            mVideoId = getIntent().getStringExtra("sourceId");
            mHlsPlayUrlDtos = (List<HLSDots>) getIntent().getSerializableExtra("hlsPlayUrlDtos");
            name = getIntent().getStringExtra("name");
            course_Id = getIntent().getIntExtra("course_Id", 0);
            getBinding().viewPager2.setAdapter(mTaskListFragmentAdapter);
            mTitle_view.setText(name);
        } else if (address == 2) {
            // Mode 2: the adapter is attached only when getVideoId's response arrives.
            mSourceId = getIntent().getStringExtra("SourceId");
            materialId = Integer.parseInt(mSourceId);
            getVideoId(mSourceId);
        } else if (address == 3) {
            // Mode 3: a ready list plus the start index; no paging follows because the callback
            // only loads in modes 4 and 10.
            microVideoBeans = (CommonData<MicroVideoData.MicroVideoBean>) getIntent().getSerializableExtra("bean");
            mMicroVideoBean = (MicroVideoData.MicroVideoBean) getIntent().getSerializableExtra("mTaskAdapter");
            materialId = mMicroVideoBean.getMaterialId();
            value = getIntent().getExtras().getInt("value");
            getBinding().viewPager2.setAdapter(mTaskListFragmentAdapter);
        } else if (address == 4) {
            microVideoBeans = (CommonData<MicroVideoData.MicroVideoBean>) getIntent().getSerializableExtra("bean");
            mMicroVideoBean = (MicroVideoData.MicroVideoBean) getIntent().getSerializableExtra("mTaskAdapter");
            materialId = mMicroVideoBean.getMaterialId();
            value = getIntent().getExtras().getInt("value");
            // Mode 4 also carries the caller's page number and category so paging continues from
            // where the caller stopped.
            mPage = getIntent().getExtras().getInt("mPage");
            categoryId = getIntent().getExtras().getInt("categoryId");
            getBinding().viewPager2.setAdapter(mTaskListFragmentAdapter);
        } else if (address == 10) {
            mVideoResourcesBase = (CultureModelBase) getIntent().getSerializableExtra("mVideoResourcesBase");
            value = getIntent().getExtras().getInt("value");
            mPage = getIntent().getExtras().getInt("mPage");
            getBinding().viewPager2.setAdapter(mTaskListFragmentAdapter);
        }

        // Jumps straight to the start page without animating through earlier ones.
        getBinding().viewPager2.setCurrentItem(value, false);//定位到传入的位置

        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Offset 0 means the page has settled, so the work below runs once per stop rather
                // than on every scroll frame.
                if (positionOffset == 0) {
                    value = position;
                    if (address == 10) {
                        // Both tests true means the previous and current settle were on the last
                        // item, e.g. size 20 with mFinally 19 and current 19, i.e. the user pulled
                        // past the end again.
                        if (mFinally == mVideoResourcesBase.getList().size() - 1 && mFinally == getBinding().viewPager2.getCurrentItem()) {//mFinally从0开始
                            //已经到底了
                            if (statistics) {
                                Toast.makeText(FlipVideoActivity.this, "到底了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mTitle_view.setText(mVideoResourcesBase.getList().get(getBinding().viewPager2.getCurrentItem()).getCourseName());
                    } else if (address == 4) {
                        if (mFinally == microVideoBeans.getList().size() - 1 && mFinally == getBinding().viewPager2.getCurrentItem()) {//mFinally从0开始
                            //已经到底了
                            if (statistics) {
                                Toast.makeText(FlipVideoActivity.this, "到底了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mTitle_view.setText(microVideoBeans.getList().get(getBinding().viewPager2.getCurrentItem()).getName());
                    }
                    // Recorded after the end check so that check compares against the previous
                    // settle.
                    mFinally = getBinding().viewPager2.getCurrentItem();
                    if (address == 10) {
                        // Prefetch when fewer than three items lie beyond the current one: with 10
                        // items, current 8 gives 10 < 11 and loads, current 7 gives 10 < 10 and
                        // does not.
                        if (mVideoResourcesBase != null && mVideoResourcesBase.getList().size() < getBinding().viewPager2.getCurrentItem() + 3) {
                            if (After) {
                                /**请求更多的接口*/
                                otainingVideoResources();
                            }
                        }
                    } else if (address == 4) {
                        // Same rule for mode 4, but only when a real category was passed in.
                        if (microVideoBeans != null && microVideoBeans.getList().size() < getBinding().viewPager2.getCurrentItem() + 3) {
                            if (After) {
                                /**请求更多的接口*/
                                if (categoryId != -10) {
                                    getTaskList();
                                }
                            }
                        }
                    }
                }
            }
        });

        // The guide overlay is only considered for the list modes.
        if (address == 4 || address == 10) guide();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mTopBarContainer.setVisibility(View.VISIBLE);
            mTopBarDivider.setVisibility(View.GONE);
            mPortraitConstraintSet.applyTo(getBinding().containerLayout);
            mDecorView.setSystemUiVisibility(mDefaultOption);
            getWindow().setNavigationBarColor(mNavigationBarColor);
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#000000"));
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTopBarContainer.setVisibility(View.GONE);
            mTopBarDivider.setVisibility(View.GONE);
            mLandscapeConstraintSet.applyTo(getBinding().containerLayout);
            // Sticky immersive mode hides both bars, letting them reappear briefly on an edge
            // swipe.
            mDecorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#000000"));
        }
    }

    @Override
    protected void initViews() {
        Drawable drawable = getDrawable2(R.drawable.ic_back_white2);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(drawable, null, null, null);

        mTopBarContainer.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.empty;
    }

    @Override
    protected boolean isCanScreenshot() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    private void initConstraintSets() {
        mPortraitConstraintSet = new ConstraintSet();
        mPortraitConstraintSet.clone(getBinding().containerLayout);

        mLandscapeConstraintSet = new ConstraintSet();
        mLandscapeConstraintSet.clone(getBinding().containerLayout);

        // Drops every constraint on the pager, then pins its four sides to the parent so it fills
        // the container in landscape.
        mLandscapeConstraintSet.clear(R.id.view_pager2);
        mLandscapeConstraintSet.connect(R.id.view_pager2, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mLandscapeConstraintSet.connect(R.id.view_pager2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        mLandscapeConstraintSet.connect(R.id.view_pager2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        mLandscapeConstraintSet.connect(R.id.view_pager2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void onRequestFull(ImageView imageView) {
        // Called by a player fragment; the requested orientation locks the screen and leads to
        // onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onRequestHalf(ImageView imageView) {
        // Locks back to portrait; the lock stays until another request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Mode 2 loader: on status 200 it fills the same fields mode 1 reads from extras, then
     * attaches the adapter, whose count is 1 for this mode.
     */
    private void getVideoId(String sourceId) {
        addDisposable(RetrofitService.getNetService().postMaterialInfo(sourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        mVideoId = response.getData().getSourceId();
                        mHlsPlayUrlDtos = response.getData().getHlsPlayUrlDtos();
                        name = response.getData().getName();
                        getBinding().viewPager2.setAdapter(mTaskListFragmentAdapter);
                        mTitle_view.setText(name);
                    } else {
                        // Non-200 responses show the server's error text; the pager stays without
                        // an adapter.
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Builds one player fragment per page from the data of the current mode.
     */
    private class TaskListFragmentAdapter extends FragmentStateAdapter {
        /**
         * Maps position to the fragment built for it, so the setters below act on the same
         * instance that is returned.
         */
        private final SparseArray<MicroVideoPlayerFragment> mSparseArray = new SparseArray<>();

        TaskListFragmentAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Every request builds a new player instance for the position, and the array keeps
            // the latest instance per position.
            mSparseArray.remove(position);
            // Modes 1 and 2 give every position the single video; getItemCount is 1 there.
            if (address == 1 || address == 2) {
                mSparseArray.put(position,
                        mSparseArray.get(position,
                                MicroVideoPlayerFragment.newInstancess(mVideoId, mHlsPlayUrlDtos, false, position, name)));
                mSparseArray.get(position).setOnFullHalfViewClickListener(FlipVideoActivity.this);
            } else if (address == 3 || address == 4) {
                if (microVideoBeans != null) {
                    mSparseArray.put(position,
                            mSparseArray.get(position,
                                    MicroVideoPlayerFragment.newInstancess(microVideoBeans.getList().get(position).getSourceId(), microVideoBeans.getList().get(position).getHlsPlayUrlDtos(), false, position, microVideoBeans.getList().get(position).getName())));
                    mSparseArray.get(position).setOnFullHalfViewClickListener(FlipVideoActivity.this);
                }
            } else if (address == 10) {
                if (mVideoResourcesBase != null) {
                    mSparseArray.put(position,
                            mSparseArray.get(position,
                                    MicroVideoPlayerFragment.newInstancess(mVideoResourcesBase.getList().get(position).getSourceId(), mVideoResourcesBase.getList().get(position).getHlsPlayUrlDtos(), false, position, mVideoResourcesBase.getList().get(position).getCourseName())));
                    mSparseArray.get(position).setOnFullHalfViewClickListener(FlipVideoActivity.this);
                    // Mode 10 pages also get the item's id, course id and an answer flag that is
                    // true only when the library marker equals 1.
                    mSparseArray.get(position).setMicroId(mVideoResourcesBase.getList().get(position).getId());
                    mSparseArray.get(position).setCourseId(mVideoResourcesBase.getList().get(position).getCourseId());
                    mSparseArray.get(position).setIsHaveAnswer(mVideoResourcesBase.getList().get(position).isHaveCourseSupportingQuestionLib() == 1);
                }
            }
            return mSparseArray.get(position);
        }

        @Override
        public int getItemCount() {
            if (address == 10) {
                // Grows when otainingVideoResources appends a page and notifies the adapter.
                return mVideoResourcesBase.getList().size();
            } else if (address == 1 || address == 2) {
                return 1;
            } else {
                // Modes 3 and 4 use the shared list size, or one page when no list is held.
                if (microVideoBeans != null) {
                    return microVideoBeans.getList().size();
                } else {
                    return 1;
                }
            }

        }

    }

    /**
     * Mode 4 loader for the next page of micro videos in categoryId.
     */
    private void getTaskList() {
        // Cleared before the request so settles during the request start no other one; only a
        // non-empty page sets it back to true.
        After = false;//请求期间不再触发加载
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        Log.d("categoryId", categoryId + "");
        map.put("pageNum", mPage);
        // Fixed page size of 10, the same size otainingVideoResources asks for.
        map.put("pageSize", 10);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("json", json);
        // The parameters go as a JSON body rather than as query values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        addDisposable(RetrofitService.getNetService().getStudentsGetAListOfMicroVideos(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (response.getData().getList().size() != 0) {
                            After = true;//还可继续加载
                            // Page 1 replaces the list; later pages append and notify the adapter
                            // so its count grows with the list.
                            if (mPage == 1) {
                                microVideoBeans = response.getData();
                            } else {
                                microVideoBeans.getList().addAll(response.getData().getList());
                                mTaskListFragmentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends paging and enables the end-of-list toast.
                            After = false;//到底了，不再加载
                            statistics = true;
                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Mode 10 loader; After is only changed by the response here, and an empty page does not set
     * statistics.
     */
    private void otainingVideoResources() {
        mPage++;
        // Page number and size are passed as separate call arguments rather than as a JSON body.
        addDisposable(RetrofitService.getNetService().getCultureList(mPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (response.getData().getList().size() != 0) {
                            After = true;//还可继续加载
                            if (mPage == 1) {
                                mVideoResourcesBase = response.getData();
                            } else {
                                // Appends to the same object resources() hands out, so its callers
                                // see the new items.
                                mVideoResourcesBase.getList().addAll(response.getData().getList());
                                mTaskListFragmentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            After = false;//到底了，不再加载
                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * 供外部获取视频资源数据
     *
     * @return 视频资源数据
     */
    public CultureModelBase resources() {
        // Null unless mode 10 data was passed in or loaded.
        return mVideoResourcesBase;
    }

    /**
     * 当前视频的位置
     *
     * @return 当前视频位置
     */
    public int coordinates() {
        // Reflects the last settled page, not a page in mid-scroll.
        return value;
    }

    /**
     * 切换到指定位置的视频，-1 表示下一个
     */
    public void theNextStep(int nextPosition) {
        // -1 advances by one, e.g. value 4 moves to 5; ViewPager2 clamps an index past the last
        // page to the last page.
        if (nextPosition == -1) {//切到下一个
            getBinding().viewPager2.setCurrentItem(value + 1, false);
        } else if (nextPosition != value) {
            getBinding().viewPager2.setCurrentItem(nextPosition, false);
        }
    }

    private void guide() {
        // Tapping the overlay hides it.
        getBinding().guide.setOnClickListener(v -> {
            getBinding().guide.setVisibility(View.GONE);
        });
        // The response is a boolean deciding whether the overlay shows; on error it keeps its
        // layout visibility.
        addDisposable(RetrofitService.getNetService().getGuide(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (response.getData()) {
                            getBinding().guide.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().guide.setVisibility(View.GONE);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void receiveEvent(EventBusUtil.MessageEvent messageEvent) {
        super.receiveEvent(messageEvent);
        // Event code 257 smooth-scrolls to the next page; the bounds check uses the mode 10 list,
        // so the last page stays put.
        if (messageEvent.getCode() == 257) {
            if (value+1 < mVideoResourcesBase.getList().size()) {
                getBinding().viewPager2.setCurrentItem(value+1);
            }
        }
    }
}
