/*
 * Plays one video or audio stream in a fragment with TTVideoEngine, drawn on a TextureView, with a
 * seek bar, a time label, controls that hide themselves, and a horizontal list of recommended
 * items shown when playback ends. onCreate reads the arguments that newInstancess packed. The
 * first onResume builds the engine from the last URL in the list. The surface is attached by
 * whichever of engine creation or SurfaceTexture arrival happens second. The shared
 * VideoEngineCallback drives state: onPrepared sizes the view and may start playback, onCompletion
 * reports to the listener and sends requests chosen by the host activity's address field, and
 * onError rebuilds the engine once. A main-looper Handler runs the one-second progress refresh and
 * the delayed hiding of controls, which start and pause post and cancel, while network requests
 * are collected in a CompositeDisposable.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.wang.avi.AVLoadingIndicatorView;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CultureListModel;
import com.talviria.qadx.model.HLSDots;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.ClickCheck;
import com.talviria.qadx.util.DataUtils;
import com.talviria.qadx.util.EventBusUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fragment is its own click, seek-bar and surface-texture listener, so all view callbacks set
 * up in onCreateView arrive at the methods below.
 */
public class MicroVideoPlayerFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {
    /**
     * Delay before mHideRunnable hides the bottom controls, the definition list and the back
     * title; start, release of the seek bar and a tap on the video each post it again.
     */
    private static final long BOTTOM_LAYOUT_SHOW_TIME = 5000; // 底部布局显示时间 5秒
    private static final String API_KEY = "YOUR_API_KEY", USER_ID = "YOUR_USER_ID";
    private final String verificationCode = null;

    private TextView mTvTimeInfo;
    private SeekBar mSeekBar;
    private View mBottomLayout;
    private ImageView mFull_screen;
    private LinearLayoutCompat mListDefinitions, mLayoutPlayedTime;
    private TextureView mTvVideo;
    private ImageView mIvFullHalf, again, the_next_step, mSwitch_figure;
    private ImageView mIvPlayPause;
    private TextView mTvTitleBack;
    private TextView mTvPlayedTime;
    private ConstraintLayout mContainerLayout;
    private ImageView mIvAudioGif;
    private TextView title_name;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<CultureListModel, BaseViewHolder> mAdapter;
    private RelativeLayout video_switch, recommended_lesson;
    private AVLoadingIndicatorView load_the_film;
    private TTVideoEngine mTTVideoEngine;
    private Surface mSurface;
    /**
     * Stream entries handed in through arguments or changeMedia; initTTMediaPlayer plays only the
     * URL of the last entry.
     */
    List<HLSDots> hlsPlayUrlDtos;
    /**
     * mIsPrepared is set in onPrepared and cleared by changeMedia and onDestroyView; seeking, the
     * progress refresh and view sizing do nothing while it is false. mIsAutoPaused marks a pause
     * made by onPause rather than by a user tap.
     */
    private boolean mIsAudio, mIsPrepared, mIsViewDestroyed, mIsAutoPaused;
    private boolean isHaveAnswer;
    /**
     * mMaxSeekTime is the furthest position in milliseconds the user may drag to, or -1 for no
     * limit. mSwitchDefPos is a position to seek to once prepared, and each engine build sets it
     * back to 0.
     */
    private int mCurrentDefinition, mMaxSeekTime, mSwitchDefPos;
    private boolean mIsSeeking;
    /** Set when an engine error has been answered with a new engine, until one prepares. */
    private boolean mRetriedAfterError;
    /**
     * Bound to the main looper, so the hide and progress runnables touch views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * currentPage asks onPrepared to start playback: onResume sets it when nothing is playing, and
     * onPause and onPrepared clear it. doubleswitch is true while playback is meant to run and
     * false after a user pause, and it decides what a tap on the video does.
     */
    private boolean currentPage = false, doubleswitch = true;
    private String title;
    private String videoId;
    /**
     * Counts progress ticks, about one per second of prepared playback, and only while the host's
     * address is 1; onDetach reports it.
     */
    private int learnTime = 0;
    private CompositeDisposable mCompositeDisposable;
    private int mCourseId;
    private String mMicroId = "";

    private onFullHalfViewClickListener mOnFullHalfViewClickListener;

    public interface onFullHalfViewClickListener {
        void onRequestFull(ImageView imageView);

        void onRequestHalf(ImageView imageView);
    }

    public void setOnFullHalfViewClickListener(onFullHalfViewClickListener listener) {
        this.mOnFullHalfViewClickListener = listener;
    }

    public void setMicroId(String microId) {
        this.mMicroId = microId;
    }

    public void setCourseId(int courseId) {
        this.mCourseId = courseId;
    }

    /**
     * Shown from onCompletion when isHaveAnswer is set, and torn down in onDestroyView.
     */
    private MicroAnswerDialog answerDialog = new MicroAnswerDialog();

    public void setIsHaveAnswer(boolean isHaveAnswer) {
        this.isHaveAnswer = isHaveAnswer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the progress refresh from moving the thumb under the user's finger, and keeps the
        // controls up while dragging.
        mIsSeeking = true;
        mHandler.removeCallbacks(mHideRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsSeeking = false;
        mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);

        if (mIsPrepared) {
            // Turns the thumb into milliseconds in int arithmetic, multiplying before dividing;
            // for example max 100, progress 30 and duration 200000 give 30 * 200000 / 100 = 60000.
            int max = seekBar.getMax();
            int progress = seekBar.getProgress();
            int seekPosition = progress * getPlayDuration() / max;
            // A negative limit allows any target. Otherwise the target is clamped, so a limit of
            // 90000 with a drag to 120000 seeks to 90000.
            if (mMaxSeekTime < 0) {
                // 可以任意拖动
                playSeekTo(seekPosition);
            } else {
                // 不能拖动超过可播放时间
                if (seekPosition < mMaxSeekTime) {
                    playSeekTo(seekPosition);
                } else {
                    playSeekTo(mMaxSeekTime);
                }
            }
        }
    }

    /**
     * 添加请求
     */
    protected void addDisposable(Disposable disposable) {
        // The container is created on first use, so requests can be added before or after the view
        // exists.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除请求
     */
    private void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Positions and durations passed to these callbacks come from the engine getters, in
     * milliseconds, and are 0 when no engine exists.
     */
    public interface onStateChangedListener {

        void onChangeMedia(int position, int duration);

        void onPause(int position, int duration);

        void onCompletion(int position, int duration);
    }

    private onStateChangedListener mOnStateChangedListener;

    public void setOnStateChangedListener(onStateChangedListener listener) {
        this.mOnStateChangedListener = listener;
    }

    private int playvalue;

    /**
     * Packs every value into the argument Bundle so it survives fragment recreation. maxTime is
     * stored as -1, so fragments made here start with unlimited seeking until changeMedia passes a
     * limit. The list is cast to Serializable, so the list passed in must implement it.
     */
    public static MicroVideoPlayerFragment newInstancess(String videoId, List<HLSDots> hlsPlayUrlDtos, boolean isAudio, int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("videoId", videoId);
        bundle.putSerializable("hlsPlayUrlDtos", (Serializable) hlsPlayUrlDtos);
        bundle.putBoolean("isAudio", isAudio);
        bundle.putInt("maxTime", -1);
        bundle.putString("title", title);
        MicroVideoPlayerFragment fragment = new MicroVideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the keep-screen-on flag to the host window as soon as the fragment is created.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle arguments = getArguments();
        if (arguments != null) {
            playvalue = arguments.getInt("type");
            title = arguments.getString("title");
            videoId = arguments.getString("videoId");
            hlsPlayUrlDtos = (List<HLSDots>) arguments.getSerializable("hlsPlayUrlDtos");
            mIsAudio = arguments.getBoolean("isAudio", false);
            // maxTime is given in seconds and kept in milliseconds, so 90 becomes 90000, while any
            // negative value becomes -1.
            int maxTime = arguments.getInt("maxTime", -1);
            if (maxTime < 0) {
                mMaxSeekTime = -1;
            } else {
                mMaxSeekTime = maxTime * 1000;
            }
        }
    }

    /**
     * Wraps one formatted URL as a direct source whose cache key is the MD5 of that URL, so the
     * same address maps to the same cache entry.
     */
    public StrategySource createVidSource(String url) {
        String realUrl = DataUtils.formatVideoUrl(url);
        DirectUrlSource urlVideo = new DirectUrlSource.Builder().addItem(new DirectUrlSource.UrlItem.Builder().setUrl(realUrl).setCacheKey(TTVideoEngine.computeMD5(realUrl)).build()).build();
        return urlVideo;
    }

    public boolean isPlaying() {
        // 1 表示正在播放
        return mTTVideoEngine != null && mTTVideoEngine.getPlaybackState() == 1;
    }

    private boolean isFirstLoad = true;


    @Override
    public void onResume() {
        super.onResume();
        // The engine is built on the first resume only, after onCreateView has set up the views it
        // updates. recordMicroId saves the micro id at that moment, and onCompletion skips the
        // micro-course credit if setMicroId has changed it since.
        if (isFirstLoad) {
            mIsViewDestroyed = false;
            //recordMicroId 记录上一次的id
            recordMicroId = mMicroId;
            initTTMediaPlayer();
            isFirstLoad = false;
        }

        // When the engine is already playing and prepared, start refreshes the controls. Otherwise
        // currentPage lets the next onPrepared begin playback; an engine that prepared earlier
        // does not call onPrepared again.
        if (isPlaying() && mIsPrepared) {
            start();
            mIsAutoPaused = false;
        } else {
            currentPage = true;
        }
        // title_name is found in onCreateView, which runs before the first onResume.
        title_name.setText(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing engine is paused and marked auto-paused. currentPage is cleared so a
        // prepare that finishes while the page is hidden does not start sound.
        if (isPlaying()) {
            pause();
            mIsAutoPaused = true;
            Log.e("走了ss", "onPause" + playvalue);
        }
        currentPage = false;
    }

    View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept in rootView and reused when the view is created again, while
        // the lookups and listener wiring below run each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_micro_video_player, container, false);
        }
        title_name = rootView.findViewById(R.id.title_name);
        recommended_lesson = rootView.findViewById(R.id.recommended_lesson);
        mFull_screen = rootView.findViewById(R.id.full_screen);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mFull_screen.setOnClickListener(this);

        again = rootView.findViewById(R.id.again);
        the_next_step = rootView.findViewById(R.id.the_next_step);
        // The lambda set near the end of this method replaces this listener, so a tap here calls
        // theNextStep(-1) rather than onClick.
        the_next_step.setOnClickListener(this);
        again.setOnClickListener(this);
        load_the_film = rootView.findViewById(R.id.load_the_film);

        mContainerLayout = rootView.findViewById(R.id.container_layout);
        mTvVideo = rootView.findViewById(R.id.tv_video);
        mSwitch_figure = rootView.findViewById(R.id.mSwitch_figure);
        video_switch = rootView.findViewById(R.id.video_switch);
        mTvVideo.setOnClickListener(this);
        mTvVideo.setSurfaceTextureListener(this);
        mIvAudioGif = rootView.findViewById(R.id.iv_audio_gif);
        mBottomLayout = rootView.findViewById(R.id.bottom_layout);
        mIvPlayPause = rootView.findViewById(R.id.iv_play_pause);
        mIvPlayPause.setOnClickListener(this);
        mSeekBar = rootView.findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTvTimeInfo = rootView.findViewById(R.id.tv_time_info);
        mListDefinitions = rootView.findViewById(R.id.list_definition);

        mIvFullHalf = rootView.findViewById(R.id.iv_full_half);
        mIvFullHalf.setOnClickListener(this);
        int orientation = getResources().getConfiguration().orientation;

        mTvTitleBack = rootView.findViewById(R.id.tv_title_back);
        mTvTitleBack.setVisibility(View.GONE);
        mTvTitleBack.setOnClickListener(this);
        mLayoutPlayedTime = rootView.findViewById(R.id.layout_played_time);
        mTvPlayedTime = rootView.findViewById(R.id.tv_played_time);
        // The loading indicator stays visible until start hides it.
        load_the_film.show();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Each card shows a recommended course. Tapping the card whose adapter position equals the
        // host's coordinates() toggles play and pause like the play button, and any other card
        // asks the host to move to that position.
        mAdapter = new BaseQuickAdapter<CultureListModel, BaseViewHolder>(R.layout.recommend_the_video) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, CultureListModel selectionCourse) {
                TextView course = baseViewHolder.getView(R.id.course);
                ImageView figure = baseViewHolder.getView(R.id.figure);
                course.setText(selectionCourse.getCourseName());
                ImageLoaderKt.loadImage(figure, selectionCourse.getCoverImage());
                LinearLayout switch_the_video = baseViewHolder.getView(R.id.switch_the_video);
                switch_the_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast assumes the host is a FlipVideoActivity.
                        FlipVideoActivity activity = (FlipVideoActivity) getActivity();
                        if (activity.coordinates() == CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()) {
                            if (isPlaying()) {
                                pause();
                                mIsAutoPaused = false;
                                doubleswitch = false;
                                mSwitch_figure.setVisibility(View.VISIBLE);
                            } else {
                                doubleswitch = true;
                                start();
                                mSwitch_figure.setVisibility(View.GONE);
                            }
                        } else {
                            activity.theNextStep(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition());
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // Replaces the onClick listener set above for this view.
        the_next_step.setOnClickListener(v -> {
            FlipVideoActivity activity = (FlipVideoActivity) getActivity();
            activity.theNextStep(-1);
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Marked first so later GIF loads into the dying view are skipped. The engine is paused,
        // stopped, released and set to null, after which the getters return 0 and isPlaying
        // returns false.
        mIsViewDestroyed = true;
        if (mTTVideoEngine != null) {
            pause();
            mTTVideoEngine.stop();
            mTTVideoEngine.release();
            mTTVideoEngine = null;
        }
        mIsPrepared = false;
        super.onDestroyView();
        if (answerDialog != null) answerDialog.destory();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; tv_video, the play button and the again button each also update
        // doubleswitch and the paused overlay mSwitch_figure.
        switch (v.getId()) {

            // Portrait asks the listener for full screen and landscape asks for half, passing
            // mIvFullHalf so the listener can change its icon; the button's own visibility is left
            // to onConfigurationChanged.
            case R.id.full_screen:
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (mOnFullHalfViewClickListener != null) {
                        mOnFullHalfViewClickListener.onRequestFull(mIvFullHalf);
                    }
                } else {
                    if (mOnFullHalfViewClickListener != null) {
                        mOnFullHalfViewClickListener.onRequestHalf(mIvFullHalf);
                    }
                }
                break;
            case R.id.again:
                if (isPlaying()) {
                    pause();
                    mIsAutoPaused = false;
                    doubleswitch = false;
                    mSwitch_figure.setVisibility(View.VISIBLE);
                } else {
                    doubleswitch = true;
                    start();
                    mSwitch_figure.setVisibility(View.GONE);
                }
                break;
            // Same request as full_screen, but here mFull_screen is hidden or shown at once, and
            // only when a listener is set.
            case R.id.iv_full_half:
                int orientation2 = getResources().getConfiguration().orientation;
                if (orientation2 == Configuration.ORIENTATION_PORTRAIT) {
                    if (mOnFullHalfViewClickListener != null) {
                        mOnFullHalfViewClickListener.onRequestFull(mIvFullHalf);
                        mFull_screen.setVisibility(View.GONE);
                    }
                } else {
                    if (mOnFullHalfViewClickListener != null) {
                        mOnFullHalfViewClickListener.onRequestHalf(mIvFullHalf);
                        mFull_screen.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_title_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.iv_play_pause:
                if (isPlaying()) {
                    pause();
                    mIsAutoPaused = false;
                    doubleswitch = false;
                    mSwitch_figure.setVisibility(View.VISIBLE);
                } else {
                    doubleswitch = true;
                    start();
                    mSwitch_figure.setVisibility(View.GONE);
                }
                break;
            // Toggles the definition list; opening it cancels the pending hide so the list stays
            // up.
            case R.id.tv_definition:
                currentPage = true;
                if (mListDefinitions.getVisibility() == View.GONE) {
                    mListDefinitions.setVisibility(View.VISIBLE);
                    mHandler.removeCallbacks(mHideRunnable);
                } else {
                    mListDefinitions.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_video:
                // Before prepare, taps on the video are ignored. After it, a tap shows the
                // controls (the back title only in landscape) and restarts the hide delay. While
                // doubleswitch is true, the tap pauses only when ClickCheck.isFastClick() returns
                // true; after a pause, any tap resumes.
                if (mIsPrepared) {
                    mBottomLayout.setVisibility(View.VISIBLE);

                    int orientation1 = getResources().getConfiguration().orientation;
                    if (orientation1 == Configuration.ORIENTATION_PORTRAIT) {
                        mTvTitleBack.setVisibility(View.GONE);
                    } else {
                        mTvTitleBack.setVisibility(View.VISIBLE);
                    }
                    mHandler.removeCallbacks(mHideRunnable);
                    mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);
                    if (doubleswitch) {
                        if (ClickCheck.isFastClick()) {
                            pause();
                            mSwitch_figure.setVisibility(View.VISIBLE);
                            doubleswitch = false;
                        }
                    } else {
                        mSwitch_figure.setVisibility(View.GONE);
                        start();
                        doubleswitch = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the icons and buttons for the new orientation, then resizes the video 200 ms later so
     * the container has its new size.
     */
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_full);
            mTvTitleBack.setVisibility(View.GONE);
            mFull_screen.setVisibility(View.VISIBLE);
            recommended_lesson.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_half);
            mTvTitleBack.setVisibility(View.VISIBLE);
            mFull_screen.setVisibility(View.GONE);
        }
        mHandler.postDelayed(() -> updateVideoViewSize(), 200);
    }

    /**
     * Posted by start and re-posted every second by updateProgressAndTimeInfo; pause removes it.
     */
    private Runnable mProgressAndTimeInfoRunnable = () -> updateProgressAndTimeInfo();

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The Surface is kept so an engine built later gets it in initTTMediaPlayer; an engine
        // that already exists gets it here.
        mSurface = new Surface(surface);
        if (mTTVideoEngine != null) {
            mTTVideoEngine.setSurface(mSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning false means the TextureView does not release the SurfaceTexture itself when it
        // is destroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * One callback instance is attached to each engine initTTMediaPlayer builds, so its handlers
     * read whichever engine mTTVideoEngine currently holds.
     */
    private VideoEngineCallback videoEngineCallback = new VideoEngineCallback() {

        @Override
        public void onPrepared(TTVideoEngine ttVideoEngine) {
            recommended_lesson.setVisibility(View.GONE);
            mIsPrepared = true;
            // Clearing the flag lets a later error trigger one more rebuild.
            mRetriedAfterError = false;
            updateVideoViewSize();
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mFull_screen.setVisibility(View.GONE);
            } else {
                // In portrait the full-screen button appears only for wider-than-tall video;
                // 1920x1080 shows it and 720x1280 hides it.
                if (mTTVideoEngine.getVideoWidth() > mTTVideoEngine.getVideoHeight()) {
                    mFull_screen.setVisibility(View.VISIBLE);
                    recommended_lesson.setVisibility(View.GONE);
                } else {
                    mFull_screen.setVisibility(View.GONE);
                }
            }
            Log.e("宽高", mTTVideoEngine.getVideoWidth() + "高" + mTTVideoEngine.getVideoHeight());
            mTvTitleBack.setText(title);
            // initTTMediaPlayer sets this to 0 before each prepare, so the seek runs only if
            // something sets it in between.
            if (mSwitchDefPos > 0) {
                playSeekTo(mSwitchDefPos);
            }
            // Briefly shows the already-watched limit, for example 95000 ms as "01:35", and hides
            // it after one second.
            if (mMaxSeekTime > 0) {
                mLayoutPlayedTime.setVisibility(View.VISIBLE);
                mTvPlayedTime.setText(millisecondsToMinuteSecondStr(mMaxSeekTime));
                mLayoutPlayedTime.postDelayed(() -> {
                    mLayoutPlayedTime.setVisibility(View.GONE);
                }, 1000);
            }
            // Begins playback only if a resume asked for it, and clears the request so a later
            // prepare does not start on its own.
            if (currentPage) {
                currentPage = false;
                start();
            }
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int state) {
            Log.e("===---", "onPlaybackStateChanged:" + state);
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            // The percent is used directly, on the same 0 to 100 scale that
            // updateProgressAndTimeInfo uses for progress.
            mSeekBar.setSecondaryProgress(percent);
        }

        @Override
        public void onCompletion(com.ss.ttvideoengine.TTVideoEngine engine) {
            mIvPlayPause.setImageResource(R.drawable.ic_video_play_small);
            if (mOnStateChangedListener != null) {
                // Both arguments are the duration, since the position at completion is the end.
                mOnStateChangedListener.onCompletion(getPlayDuration(), getPlayDuration());
            }

            if (getActivity() instanceof FlipVideoActivity) {
                FlipVideoActivity activity = (FlipVideoActivity) getActivity();
                // With host resources present, the list is filled and the recommendation overlay
                // shows only when the full-screen button is hidden.
                if (activity.resources() != null) {
                    mAdapter.setList(activity.resources().getList());
                    if (mFull_screen.getVisibility() == View.GONE) {
                        recommended_lesson.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mFull_screen.getVisibility() == View.GONE) {
                        recommended_lesson.setVisibility(View.GONE);
                    }
                }
            }

            if (getActivity() instanceof FlipVideoActivity) {
                FlipVideoActivity activity = (FlipVideoActivity) getActivity();
                // The host's address picks what happens on completion: 1 reports the course
                // behaviour, 10 handles the micro course, and 3 or 4 report the material. For 10,
                // nothing is sent if the micro id changed since the first resume; without an
                // answer, event 257 and credit status 2 are sent, and with one the answer dialog
                // opens unless already showing.
                if (activity.address == 1) {
                    behaviorToCalculate(activity.course_Id);
                } else if (activity.address == 10) {
                    if (!TextUtils.equals(recordMicroId, mMicroId)) return;
                    if (!isHaveAnswer) {
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(257));
                        CreditsForMicroTrainingCourses(mMicroId, 2);
                    } else {
                        if (answerDialog != null && !answerDialog.isShowing()) {
                            answerDialog.show(getContext(), mCourseId, mMicroId);
                        }
                    }

                } else if (activity.address == 3 || activity.address == 4) {
                    microVideoDoIntegralBehavior(activity.materialId);
                }
            }
        }


        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            // On the first engine error since the last prepare, a new engine is built from the same
            // URL list and prepared again, and the failed one is released once this callback has
            // returned. A second error in a row is left standing, so a source that never works is
            // not retried for ever.
            if (mRetriedAfterError) return;
            mRetriedAfterError = true;
            TTVideoEngine failed = mTTVideoEngine;
            initTTMediaPlayer();
            // If the URL list is empty, initTTMediaPlayer builds nothing, mTTVideoEngine still
            // holds the failed engine, and this check leaves it unreleased.
            if (failed != null && failed != mTTVideoEngine) mHandler.post(failed::release);
        }
    };

    /**
     * Posts the id and status as JSON on the io scheduler and handles the reply on the main
     * thread. start sends status 1 when the address is 10 and completion sends 2; only a 200 reply
     * to status 2 leads to the credit popup request, and failures show Tips.RequestError.
     */
    private void CreditsForMicroTrainingCourses(String mMicroId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mMicroId);
        params.put("status", type);
        String toJson = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        addDisposable(RetrofitService.getNetService().CreditsForMicroTrainingCourses(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (type == 2) {
                            leaderboard("video_completed_aiShortVideo");
                        }
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    private String recordMicroId = "";

    /**
     * 安全培训营
     */
    private void behaviorToCalculate(int course_id) {
        // The first argument is fixed at 3. A 200 reply leads to the popup request for the
        // safe-training code, and failures show Tips.RequestError.
        addDisposable(RetrofitService.getNetService().behaviorToCalculate(3, course_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        leaderboard("video_completed_safeTrainingCamp");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * 微视频积分行为
     */
    private void microVideoDoIntegralBehavior(int course_id) {
        // Only failures are visible to the user, through Tips.RequestError.
        addDisposable(RetrofitService.getNetService().microVideoDoIntegralBehavior(course_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }
    /**
     * 学分弹窗
     * video_completed_safeTrainingCamp 安全培训营
     * video_completed_aiShortVideo ai短视频
     */
    private void leaderboard(String code) {
        // Requests the credit popup for the given code; the reply is handled on the main thread
        // and failures show Tips.RequestError.
        addDisposable(RetrofitService.getNetService().integralPopupWindow(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (response.getData() != null) {
                            response.getData().isPrompt();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    private void initTTMediaPlayer() {
        // With a null or empty list nothing is built, and mTTVideoEngine keeps its earlier value.
        if (hlsPlayUrlDtos != null && hlsPlayUrlDtos.size() > 0) {
            StrategySource urlSource = createVidSource(hlsPlayUrlDtos.get(hlsPlayUrlDtos.size() - 1).getUrl());
            // A new engine replaces the reference in mTTVideoEngine, and the shared callback now
            // reports for it.
            mTTVideoEngine = new TTVideoEngine(getContext());
            mTTVideoEngine.setIntOption(21, 1);
            mTTVideoEngine.setStrategySource(urlSource);
            mTTVideoEngine.setLooping(false);
            mTTVideoEngine.setVideoEngineCallback(videoEngineCallback);
            // Attaches a surface that already exists; otherwise onSurfaceTextureAvailable attaches
            // it later.
            if (mSurface != null) {
                mTTVideoEngine.setSurface(mSurface);
            }
            // Audio media uses radio mode, and updateVideoViewSize returns early for it.
            if (mIsAudio) {
                mTTVideoEngine.setRadioMode(true);
            } else {
                mTTVideoEngine.setRadioMode(false);
            }
            mSwitchDefPos = 0;
            // Preparation is asynchronous and ends in onPrepared, or in onError on failure.
            mTTVideoEngine.prepare();
        }
    }

    private void initDWMediaPlayer() {
        mSwitchDefPos = 0;
    }


    /**
     * Fits the TextureView inside the container at the video's aspect ratio. For example, 1280x720
     * video (ratio 1.78) in a 1080-wide portrait container whose ratio is lower gets height 1080 /
     * 1.78, which is 607; a wider container instead narrows the width. Equal ratios keep the
     * container's size.
     */
    private void updateVideoViewSize() {
        if (!mIsPrepared) return;
        if (mIsAudio) return;
        final int videoWidth = mTTVideoEngine.getVideoWidth();
        final int videoHeight = mTTVideoEngine.getVideoHeight();
        final double videoRatio = videoWidth * 1.0 / videoHeight;
        Log.i("size", "videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", videoRatio=" + videoRatio);

        if (videoWidth > videoHeight) {
            mIvFullHalf.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout while hiding it for tall video.
            mIvFullHalf.setVisibility(View.INVISIBLE);
        }

        // Posted so the container's width and height are read after layout has measured them.
        mContainerLayout.post(() -> {
            int viewWidth = mContainerLayout.getWidth();
            int viewHeight = mContainerLayout.getHeight();
            double viewRatio = viewWidth * 1.0 / viewHeight;
            Log.i("size", "viewWidth=" + viewWidth + ", viewHeight=" + viewHeight + ", viewRatio=" + viewRatio);
            if (viewRatio > videoRatio) {
                viewWidth = (int) (viewHeight * videoRatio);
            } else if (viewRatio < videoRatio) {
                viewHeight = (int) (viewWidth / videoRatio);
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mContainerLayout);
            constraintSet.constrainWidth(mTvVideo.getId(), viewWidth);
            constraintSet.constrainHeight(mTvVideo.getId(), viewHeight);
            constraintSet.applyTo(mContainerLayout);
        });
    }


    /**
     * Changes media with no seek limit.
     */
    public void changeMedia(String vid, List<HLSDots> vid2, boolean isAudio) {
        changeMedia(vid, vid2, isAudio, -1);
    }

    /**
     * Resets prepare and retry state, converts maxTime from seconds to milliseconds, and pauses
     * the current engine. It then reports that engine's position and duration through
     * onChangeMedia before initTTMediaPlayer builds the engine for the new list.
     */
    public void changeMedia(String vid, List<HLSDots> urls, boolean isAudio, int maxTime) {
        mIsPrepared = false;
        mRetriedAfterError = false;
        mIsAudio = isAudio;
        hlsPlayUrlDtos = urls;
        if (maxTime < 0) {
            mMaxSeekTime = -1;
        } else {
            mMaxSeekTime = maxTime * 1000;
        }
        pause();
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onChangeMedia(getPlayCurrentPosition(), getPlayDuration());
        }
        initTTMediaPlayer();
    }

    public int getPlayDuration() {
        if (mTTVideoEngine != null) {
            return mTTVideoEngine.getDuration();
        }
        return 0;
    }

    /**
     * 获取当前播放进度,单位ms
     */
    public int getPlayCurrentPosition() {
        if (mTTVideoEngine != null) {
            return mTTVideoEngine.getCurrentPlaybackTime();
        }
        return 0;
    }

    /**
     * Takes milliseconds, passes no completion callback, and does nothing before an engine exists.
     */
    public void playSeekTo(int positon) {
        if (mTTVideoEngine != null) {
            mTTVideoEngine.seekTo(positon, null);
        }
    }

    /**
     * Hides the overlays and loader, starts the engine if present, then posts the hide delay and
     * the progress refresh. When the address is 10, each call sends a status-1 credit request,
     * including resumes after a pause.
     */
    private void start() {
        recommended_lesson.setVisibility(View.GONE);
        load_the_film.hide();
        if (mTTVideoEngine != null) {
            mTTVideoEngine.start();
        }
        mIvPlayPause.setImageResource(R.drawable.ic_video_pause_small);
        if (mIsAudio) {
            mIvAudioGif.setVisibility(View.VISIBLE);
            // The GIF is loaded only while the view exists.
            if (!mIsViewDestroyed) {
                ImageLoaderKt.loadImageGifFit(mIvAudioGif, R.drawable.ic_audio_playing);
            }
        } else {
            mIvAudioGif.setVisibility(View.GONE);
        }
        mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);
        mHandler.post(mProgressAndTimeInfoRunnable);
        if (getActivity() instanceof FlipVideoActivity) {
            FlipVideoActivity activity = (FlipVideoActivity) getActivity();
            if (activity.address == 10) {
                CreditsForMicroTrainingCourses(mMicroId, 1);
            }
        }
    }

    private void pause() {
        // Acts only when the engine is playing. The controls stay visible because the hide is
        // cancelled, and the progress refresh stops until the next start.
        if (isPlaying()) {
            mTTVideoEngine.pause();
            // The listener hears about a pause only after prepare, when the position and duration
            // are meaningful.
            if (mOnStateChangedListener != null && mIsPrepared) {
                mOnStateChangedListener.onPause(getPlayCurrentPosition(), getPlayDuration());
            }
            mBottomLayout.setVisibility(View.VISIBLE);
            mIvPlayPause.setImageResource(R.drawable.ic_video_play_small);
            if (mIsAudio) {
                mIvAudioGif.setVisibility(View.VISIBLE);
                if (!mIsViewDestroyed) {
                    // A still image of the same drawable is shown while audio is paused.
                    ImageLoaderKt.loadImageFit(mIvAudioGif, R.drawable.ic_audio_playing);
                }
            } else {
                mIvAudioGif.setVisibility(View.GONE);
            }
            mHandler.removeCallbacks(mHideRunnable);
            mHandler.removeCallbacks(mProgressAndTimeInfoRunnable);
        }
    }

    /**
     * Runs about once a second while prepared. Position 45000 of 180000 gives progress 45000 * 100
     * / 180000 = 25 and the label "00:45/03:00". When mIsPrepared is false the runnable is not
     * re-posted, which ends the chain.
     */
    private void updateProgressAndTimeInfo() {
        if (mIsPrepared) {
            int currentPosition = getPlayCurrentPosition();
            int duration = getPlayDuration();
            int progress = duration > 0 ? currentPosition * 100 / duration : 0;
            if (!mIsSeeking) {
                mSeekBar.setProgress(progress);
            }
            mTvTimeInfo.setText(millisecondsToMinuteSecondStr(currentPosition));
            mTvTimeInfo.append("/");
            mTvTimeInfo.append(millisecondsToMinuteSecondStr(duration));
            mHandler.postDelayed(mProgressAndTimeInfoRunnable, 1000);
            // The seek limit rises as playback passes it, so the part already watched becomes
            // draggable; -1 stays unlimited.
            if (mMaxSeekTime >= 0 && currentPosition > mMaxSeekTime) {
                mMaxSeekTime = currentPosition;
            }
            if (getActivity() instanceof FlipVideoActivity) {
                FlipVideoActivity activity = (FlipVideoActivity) getActivity();
                if (activity.address == 1) {
                    learnTime++;
                }
            }
        }
    }

    /**
     * Formats milliseconds as minutes:seconds, cutting off fractions and padding each part to two
     * digits without capping the minutes; 59999 gives "00:59" and 3725000 gives "62:05".
     */
    private static String millisecondsToMinuteSecondStr(long milliseconds) {
        int allSeconds = (int) (milliseconds / 1000);
        int seconds = allSeconds % 60;
        int minutes = allSeconds / 60;

        StringBuilder builder = new StringBuilder();
        if (minutes < 10) {
            builder.append("0");
            builder.append(minutes);
            builder.append(":");
        } else {
            builder.append(minutes);
            builder.append(":");
        }

        if (seconds < 10) {
            builder.append("0");
            builder.append(seconds);
        } else {
            builder.append(seconds);
        }
        return builder.toString();
    }

    /**
     * Hides the auto-hiding controls; posted by start, tap handling and seek release, and removed
     * by pause and seek touches.
     */
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mBottomLayout.setVisibility(View.GONE);
            mListDefinitions.setVisibility(View.GONE);
            mTvTitleBack.setVisibility(View.GONE);
        }
    };

    @Override
    public void onDetach() {
        // The learn time is reported before super.onDetach, while getActivity still returns the
        // host.
        Log.e("走了ss", "onDetach" + playvalue);
        otainingVideoResources();
        super.onDetach();
    }

    private void otainingVideoResources() {
        // Nothing is sent until at least one tick has been counted. The body carries learnTime,
        // the host's course_Id and typeId 2, and only failures are shown to the user.
        if (learnTime < 1) return;
        FlipVideoActivity activity = (FlipVideoActivity) getActivity();
        Map<String, Object> params = new HashMap<>();
        params.put("learnTime", learnTime);
        params.put("resourceId", activity.course_Id);
        params.put("typeId", 2);
        String toJson = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        addDisposable(RetrofitService.getNetService().getLearningRecord(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.getStatusCode() == 200) {

                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }
}
