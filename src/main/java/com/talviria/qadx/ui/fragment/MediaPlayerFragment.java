/*
 * Plays one video or audio item through a DWMediaPlayer drawn on a TextureView, with a tap-to-show
 * control bar, a seek bar, a definition picker and a full/half-screen toggle. Arguments from
 * newInstance are read in onCreate, onViewCreated builds the player and prepares it
 * asynchronously, and onPrepared sizes the view, fills the definition list, restores any saved
 * position and starts playback. A main-looper Handler runs two self-managed tasks: one hides the
 * controls five seconds after they appear, and one refreshes the progress and time every second
 * while playing. mIsPrepared gates seeking, sizing, starting and progress updates, and changeMedia
 * and a definition switch clear it until the next onPrepared. Hosts get pause, completion and
 * media-change times in whole seconds and handle full-screen requests through the two nested
 * listener interfaces.
 */
package com.talviria.qadx.ui.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.MediaMode;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;

import java.io.IOException;
import java.util.Map;

/**
 * Registers itself as the click, seek bar, surface and player listener, so every player callback
 * writes straight into this fragment's views and fields.
 */
public class MediaPlayerFragment extends Fragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        OnDreamWinErrorListener {

    private static final String USER_ID = "YOUR_USER_ID";    //设置 User ID
    private static final String API_KEY = "YOUR_API_KEY";    //设置 Api Key

    private String videoId;
    /**
     * No method in this class assigns it, so setVideoPlayInfo always receives null here.
     */
    private String verificationCode = null; //观看加密视频时需要的验证码
    private boolean mIsAudio;  //是否为播放音频

    private DWMediaPlayer mDWMediaPlayer;
    private Surface mSurface;
    /**
     * Refreshed from getDefinitionCode in updateDefinitionView and compared on each definition tap
     * so that reselecting the current one is ignored.
     */
    private int mCurrentDefinition;  // 当前视频流的清晰度 播放器默认清晰度：DWMediaPlayer.NORMAL_DEFINITION
    private boolean mIsPrepared;       // 播发器是否准备就绪
    /**
     * Set only when onPause stopped a playing player; a manual pause clears it, so returning to
     * the screen does not restart media the user paused.
     */
    private boolean mIsAutoPaused;     // 是否是切换到后台自动暂停的
    private boolean mIsSeeking;        // 是否正在拖动进度条
    /**
     * Saved just before a definition switch resets the player; onPrepared seeks back to it when it
     * is above zero, and init and changeMedia zero it so a new item starts from the beginning.
     */
    private int mSwitchDefPos;         // 切换清晰度之前点播的进度 (单位毫秒)
    /**
     * Built from a limit given in seconds, e.g. maxTime 90 gives 90000 ms; playback raises it as
     * it passes it, and seek bar drags beyond it are clamped to it.
     */
    private int mMaxSeekTime;          // 最大可拖动的位置(单位毫秒) -1代表没有限制
    /**
     * Checked before loading images into mIvAudioGif, because onDestroyView sets it and then calls
     * pause().
     */
    private boolean mIsViewDestroyed;            // 当前View是否被销毁

    private ConstraintLayout mContainerLayout;   // 视频View的直接父控件
    private TextureView mTvVideo;                // 视频播放View
    private ImageView mIvAudioGif;               // 音频播放动图
    private View mBottomLayout;                  // 底部控制布局
    private ImageView mIvPlayPause;              // 播放/暂停按钮
    private SeekBar mSeekBar;                    // 进度条
    private TextView mTvTimeInfo;                // 播放进度/总时长格式化数据
    private TextView mTvDefinition;              // 切换清晰度按钮
    private LinearLayoutCompat mListDefinitions; // 清晰度二级列表
    private TextView mTvTitleBack;               // 视频名称和返回按钮
    private ImageView mIvFullHalf;               // 切换全屏
    private LinearLayoutCompat mLayoutPlayedTime;// 上一次播放位置提示布局
    private TextView mTvPlayedTime;              // 上一次播放位置

    private onFullHalfViewClickListener mOnFullHalfViewClickListener;
    private onStateChangedListener mOnStateChangedListener;

    public void setOnFullHalfViewClickListener(onFullHalfViewClickListener onFullHalfViewClickListener) {
        mOnFullHalfViewClickListener = onFullHalfViewClickListener;
    }

    public void setOnStateChangedListener(onStateChangedListener onStateChangedListener) {
        mOnStateChangedListener = onStateChangedListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsSeeking = true;
        // Stops the hide countdown so the controls stay visible for the whole drag.
        mHandler.removeCallbacks(mHideRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsSeeking = false;
        // Restarts the full five-second countdown from the moment the finger lifts.
        mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);
        if (mIsPrepared) {
            int max = seekBar.getMax();
            int progress = seekBar.getProgress();
            // Maps the bar position to milliseconds using the bar's own max, e.g. duration 200000,
            // progress 30 and max 100 give 60000.
            int seekTime = mDWMediaPlayer.getDuration() * progress / max;
            // With no limit the seek goes straight through; otherwise it is clamped, e.g. a limit
            // of 45000 and a target of 60000 seek to 45000.
            if (mMaxSeekTime < 0) {
                mDWMediaPlayer.seekTo(seekTime);
            } else if (seekTime < mMaxSeekTime) {
                mDWMediaPlayer.seekTo(seekTime);
            } else {
                mDWMediaPlayer.seekTo(mMaxSeekTime);
            }
        }
    }

    public interface onFullHalfViewClickListener {
        void onRequestFull(ImageView ivFullHalf);

        void onRequestHalf(ImageView ivFullHalf);
    }

    /**
     * Callers pass whole seconds, dividing the player's millisecond values by 1000 before each
     * call.
     */
    public interface onStateChangedListener {

        // 暂停播放时
        void onPause(int currentTime, int duration);

        // 播放结束
        void onCompletion(int currentTime, int duration);

        // 切换视频
        void onChangeMedia(int currentTime, int duration);
    }

    public static MediaPlayerFragment newInstance(String videoId, boolean isAudio) {
        // -1 means no seek limit.
        return newInstance(videoId, isAudio, -1);
    }

    public static MediaPlayerFragment newInstance(String videoId, boolean isAudio, int maxTime) {
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putBoolean("isAudio", isAudio);
        // maxTime is in seconds; onCreate converts it to milliseconds.
        args.putInt("maxTime", maxTime);
        MediaPlayerFragment fragment = new MediaPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoId = arguments.getString("videoId");
            mIsAudio = arguments.getBoolean("isAudio", false);
            int maxTime = arguments.getInt("maxTime", -1);
            // Every negative value becomes -1 (no limit); zero gives a limit of 0 ms that playback
            // then raises, and onPrepared shows no position hint for it.
            if (maxTime < 0) {
                mMaxSeekTime = -1;
            } else {
                mMaxSeekTime = maxTime * 1000;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only media that onPause stopped, and only once the player is prepared.
        if (mDWMediaPlayer != null && !mDWMediaPlayer.isPlaying() && mIsPrepared && mIsAutoPaused) {
            start();
            mIsAutoPaused = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag lets onResume tell this automatic pause apart from one the user made.
        if (mDWMediaPlayer != null && mDWMediaPlayer.isPlaying()) {
            pause();
            mIsAutoPaused = true;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view is looked up and wired here, before onViewCreated creates the player whose
        // callbacks write to these views.
        View contentView = inflater.inflate(R.layout.fragment_media_player, container, false);
        // 初始化相关View
        mContainerLayout = contentView.findViewById(R.id.container_layout);
        mTvVideo = contentView.findViewById(R.id.tv_video);
        mTvVideo.setSurfaceTextureListener(this);
        mTvVideo.setOnClickListener(this);
        mIvAudioGif = contentView.findViewById(R.id.iv_audio_gif);
        mBottomLayout = contentView.findViewById(R.id.bottom_layout);
        mIvPlayPause = contentView.findViewById(R.id.iv_play_pause);
        mIvPlayPause.setOnClickListener(this);
        mSeekBar = contentView.findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTvTimeInfo = contentView.findViewById(R.id.tv_time_info);
        mTvDefinition = contentView.findViewById(R.id.tv_definition);
        mTvDefinition.setOnClickListener(this);
        mListDefinitions = contentView.findViewById(R.id.list_definition);
        mIvFullHalf = contentView.findViewById(R.id.iv_full_half);
        mIvFullHalf.setOnClickListener(this);
        // The icon shows the action on offer: full-screen in portrait, half-screen in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_full);
        } else {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_half);
        }
        mTvTitleBack = contentView.findViewById(R.id.tv_title_back);
        // The title/back button starts hidden; taps on the video show it only in landscape.
        mTvTitleBack.setVisibility(View.GONE);
        mTvTitleBack.setOnClickListener(this);
        mLayoutPlayedTime = contentView.findViewById(R.id.layout_played_time);
        mTvPlayedTime = contentView.findViewById(R.id.tv_played_time);
        contentView.findViewById(R.id.tv_seek_to).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewDestroyed = false;
        // The player is built only after the views exist, since its callbacks update them.
        initDWMediaPlayer();
    }

    @Override
    public void onDestroyView() {
        // Set first so that the pause() below skips loading an image into a destroyed view.
        mIsViewDestroyed = true;
        //停止播放，并释放播放器
        BaseApplication.getContext().getDrmServer().disconnectCurrentStream();
        if (mDWMediaPlayer != null) {
            pause();
            mDWMediaPlayer.stop();
            mDWMediaPlayer.release();
        }
        // Clearing it makes any later prepared-gated work, such as a progress refresh still
        // queued, do nothing.
        mIsPrepared = false;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_video) {
            // 点击屏幕显示底部工具栏
            if (mIsPrepared) {
                // Taps only show controls after prepare, and each tap restarts the hide timer, so
                // repeated taps keep the bar up.
                mBottomLayout.setVisibility(View.VISIBLE);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mTvTitleBack.setVisibility(View.GONE);
                } else {
                    mTvTitleBack.setVisibility(View.VISIBLE);
                }
                mHandler.removeCallbacks(mHideRunnable);
                mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);
            }
        } else if (v.getId() == R.id.iv_play_pause) {
            // 点击播放/暂停
            if (mDWMediaPlayer.isPlaying()) {
                pause();
                // 用户手动暂停，不属于自动暂停
                mIsAutoPaused = false;
            } else {
                // start() does nothing unless the player is prepared and not already playing.
                start();
            }
        } else if (v.getId() == R.id.tv_definition) {
            // 点击清晰度按钮展示清晰度二级列表
            if (mListDefinitions.getVisibility() == View.GONE) {
                mListDefinitions.setVisibility(View.VISIBLE);
                // While the list is open the bar does not auto-hide; closing the list does not
                // restart the timer.
                mHandler.removeCallbacks(mHideRunnable);
            } else {
                mListDefinitions.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.iv_full_half) {

            // Passes the icon view to the host, which decides how to change orientation; with no
            // listener set the tap does nothing.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mOnFullHalfViewClickListener != null) {
                    mOnFullHalfViewClickListener.onRequestFull(mIvFullHalf);
                }
            } else {
                if (mOnFullHalfViewClickListener != null) {
                    mOnFullHalfViewClickListener.onRequestHalf(mIvFullHalf);
                }
            }
        } else if (v.getId() == R.id.tv_title_back) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (v.getId() == R.id.tv_seek_to) {
            mLayoutPlayedTime.setVisibility(View.GONE);
            // Jumps to the position shown in the played-time hint, which is the current seek
            // limit.
            mDWMediaPlayer.seekTo(mMaxSeekTime);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_full);
            mTvTitleBack.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIvFullHalf.setImageResource(R.drawable.ic_video_play_half);
            mTvTitleBack.setVisibility(View.VISIBLE);
        }
        // The 200 ms delay gives the container time to take its new size before the video is
        // refitted to it.
        mHandler.postDelayed(this::updateVideoViewSize, 200);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // SurfaceTexture创建成功，Surface可用时回调
        mSurface = new Surface(surface);
        // The player already exists from onViewCreated when the texture arrives; the Surface is
        // also kept so reset paths and changeMedia can reattach it.
        mDWMediaPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // SurfaceTexture宽高改变时回调
    }

    /**
     * Returning false leaves releasing the SurfaceTexture to the app rather than to TextureView.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // SurfaceTexture销毁时回调, 返回值代表SurfaceTexture是否应该被调用者释放
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set first because updateVideoViewSize and start() both return early while it is false.
        mIsPrepared = true;
        updateVideoViewSize();
        updateDefinitionView();
        mTvTitleBack.setText(mDWMediaPlayer.getVideoTitle());
        // Restores the position saved before a definition switch; it is zero for a fresh item.
        if (mSwitchDefPos > 0) {
            mDWMediaPlayer.seekTo(mSwitchDefPos);
        }
        // A positive limit shows a three-second hint with that position, which the tv_seek_to
        // button jumps to.
        if (mMaxSeekTime > 0) {
            mLayoutPlayedTime.setVisibility(View.VISIBLE);
            mTvPlayedTime.setText(millisecondsToMinuteSecondStr(mMaxSeekTime));
            mLayoutPlayedTime.postDelayed(() -> mLayoutPlayedTime.setVisibility(View.GONE), 3000);
        }
        // Playback starts automatically on every prepare, including after a definition switch or
        // media change.
        start();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        // Returning false marks the info event as not handled.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The 0-100 buffered percent goes straight into the secondary progress.
        mSeekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mIvPlayPause.setImageResource(R.drawable.ic_video_play_small);
        if (mOnStateChangedListener != null) {
            // Duration is passed as the current time too, since playback has reached the end.
            mOnStateChangedListener.onCompletion(mDWMediaPlayer.getDuration() / 1000, mDWMediaPlayer.getDuration() / 1000);
        }
    }

    @Override
    public void onPlayError(HuodeException e) {
        // Playback errors are only logged; no view state changes.
        e.printStackTrace();
    }

    /**
     * 初始化播放器
     */
    private void initDWMediaPlayer() {
        //初始化播放器 DWMediaPlayer
        mDWMediaPlayer = new DWMediaPlayer();
        //此处当前Fragment实现了OnPreparedListener接口
        mDWMediaPlayer.setOnPreparedListener(this);
        mDWMediaPlayer.setOnInfoListener(this);
        mDWMediaPlayer.setOnBufferingUpdateListener(this);
        mDWMediaPlayer.setOnCompletionListener(this);
        mDWMediaPlayer.setOnDreamWinErrorListener(this);
        // Points the player at the port of the app-wide local DRM server.
        mDWMediaPlayer.setDRMServerPort(BaseApplication.getContext().getDrmServerPort());
        //设置播放参数
        mDWMediaPlayer.setVideoPlayInfo(videoId, USER_ID, API_KEY, verificationCode, getContext());
        //设置显示视频的Surface
        if (mSurface != null) {
            // The surface normally arrives later via onSurfaceTextureAvailable; this attaches it
            // if it already exists.
            mDWMediaPlayer.setSurface(mSurface);
        }
        // 重置本地DRM服务
        BaseApplication.getContext().getDrmServer().reset();
        //设置默认播放模式
        if (mIsAudio) {
            mDWMediaPlayer.setDefaultPlayMode(MediaMode.AUDIO, null);
        } else {
            mDWMediaPlayer.setDefaultPlayMode(MediaMode.VIDEO, null);
        }
        //设置播放器是否只播放音频
        mDWMediaPlayer.setAudioPlay(mIsAudio);
        //设置播放器默认清晰度
        mCurrentDefinition = DWMediaPlayer.NORMAL_DEFINITION;
        // Only the requested default; updateDefinitionView reads back the definition actually in
        // use after prepare.
        mDWMediaPlayer.setDefaultDefinition(mCurrentDefinition);
        // 清除切换清晰度时保存的观看进度信息
        mSwitchDefPos = 0;
        //准备播放
        mDWMediaPlayer.prepareAsync();
    }

    /**
     * 重设视频View的宽高
     */
    private void updateVideoViewSize() {
        // Video dimensions are only known after prepare, and audio keeps the layout as it is.
        if (!mIsPrepared) {
            return;
        }
        if (mIsAudio) {
            return;
        }
        int videoWidth = mDWMediaPlayer.getVideoWidth();
        int videoHeight = mDWMediaPlayer.getVideoHeight();
        // Width over height, e.g. 1920x1080 gives about 1.778.
        double videoRatio = videoWidth * 1.0 / videoHeight;
        Log.i("size", "videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", videoRatio=" + videoRatio);
        // Posted so the container's width and height are read after layout.
        mContainerLayout.post(() -> {
            int viewWidth = mContainerLayout.getWidth();
            int viewHeight = mContainerLayout.getHeight();
            double viewRatio = viewWidth * 1.0 / viewHeight;
            Log.i("size", "viewWidth=" + viewWidth + ", viewHeight=" + viewHeight + ", viewRatio=" + viewRatio);
            int width, height;
            // Fits the video inside the container, e.g. a 1080x1920 container (0.5625) and a 1.778
            // video take the middle branch: width 1080, height 1080/1.778 = 607.
            if (viewRatio > videoRatio) {
                // 视频容器宽高比 > 视频宽高比，视频宽度不足
                width = (int) (viewHeight * videoRatio);
                height = viewHeight;
            } else if (viewRatio < videoRatio) {
                // 视频容器宽高比 < 视频宽高比，视频高度不足
                width = viewWidth;
                height = (int) (viewWidth / videoRatio);
            } else {
                width = viewWidth;
                height = viewHeight;
            }
            // Cloning keeps the container's other constraints and changes only the video view's
            // size.
            ConstraintSet set = new ConstraintSet();
            set.clone(mContainerLayout);
            set.constrainWidth(mTvVideo.getId(), width);
            set.constrainHeight(mTvVideo.getId(), height);
            set.applyTo(mContainerLayout);
        });
    }

    /**
     * 更新清晰度对应View
     */
    private void updateDefinitionView() {
        if (mIsAudio) {
            // Audio has no definitions to pick, so the button is hidden.
            mTvDefinition.setVisibility(View.GONE);
        } else {
            //获取视频支持的清晰度信息
            mCurrentDefinition = mDWMediaPlayer.getDefinitionCode();
            Map<String, Integer> definitionMap = mDWMediaPlayer.getDefinitions();
            // Cleared first so each prepare rebuilds the list instead of adding duplicate entries.
            mListDefinitions.removeAllViews();
            int padding = DisplayUtil.dip2px2(5);
            if (definitionMap != null) {
                // Each entry is inserted at index 0, so the list shows the map's iteration order
                // reversed.
                for (String def : definitionMap.keySet()) {
                    Integer defInt = definitionMap.get(def);
                    if (defInt != null) {
                        TextView textView = new TextView(getContext());
                        ViewCompat.setPaddingRelative(textView, padding, padding, padding, padding);
                        textView.setText(def);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.WHITE);
                        textView.setOnClickListener(v -> {
                            mListDefinitions.setVisibility(View.GONE);
                            // Choosing the definition already playing only closes the list.
                            if (mCurrentDefinition == defInt) {
                                return;
                            }
                            // The position is saved before reset and restored by onPrepared; the
                            // surface is reattached after reset.
                            mSwitchDefPos = mDWMediaPlayer.getCurrentPosition();
                            mDWMediaPlayer.reset();
                            mDWMediaPlayer.setSurface(mSurface);
                            BaseApplication.getContext().getDrmServer().reset();
                            // Blocks seeks, start and progress updates until the new stream's
                            // onPrepared.
                            mIsPrepared = false;
                            //设置视频清晰度
                            mDWMediaPlayer.setDefaultDefinition(defInt);
                            try {
                                // An IOException here is only logged.
                                mDWMediaPlayer.setDefinition(getContext(), defInt);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        });
                        mListDefinitions.addView(textView, 0);
                        // Marks the current definition in yellow and shows its name on the button.
                        if (defInt == mCurrentDefinition) {
                            ViewCompat.setPaddingRelative(mTvDefinition, 0, padding, padding, padding);
                            mTvDefinition.setText(def);
                            textView.setTextColor(Color.YELLOW);
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换视频
     */
    public void changeMedia(String videoId, boolean isAudio) {
        // -1 means no seek limit.
        changeMedia(videoId, isAudio, -1);
    }

    public void changeMedia(String videoId, boolean isAudio, int maxTime) {
        // Because this is cleared before pause(), pause() skips onPause and the old item's
        // position is reported once through onChangeMedia.
        mIsPrepared = false;
        this.videoId = videoId;
        mIsAudio = isAudio;
        if (maxTime < 0) {
            mMaxSeekTime = -1;
        } else {
            mMaxSeekTime = maxTime * 1000;
        }
        pause();
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onChangeMedia(mDWMediaPlayer.getCurrentPosition() / 1000, mDWMediaPlayer.getDuration() / 1000);
        }
        // The player is stopped and reset before the new item's play info and surface are set.
        mDWMediaPlayer.stop();
        mDWMediaPlayer.reset();
        mDWMediaPlayer.setVideoPlayInfo(videoId, USER_ID, API_KEY, verificationCode, getContext());
        mDWMediaPlayer.setSurface(mSurface);
        // 重置本地DRM服务
        BaseApplication.getContext().getDrmServer().reset();
        //设置默认播放模式
        if (mIsAudio) {
            mDWMediaPlayer.setDefaultPlayMode(MediaMode.AUDIO, null);
        } else {
            mDWMediaPlayer.setDefaultPlayMode(MediaMode.VIDEO, null);
        }
        //设置播放器是否只播放音频
        mDWMediaPlayer.setAudioPlay(mIsAudio);
        // 清除切换清晰度时保存的观看进度信息
        mSwitchDefPos = 0;
        // The new item starts when onPrepared fires, which also rebuilds the definition list.
        mDWMediaPlayer.prepareAsync();
    }

    /**
     * 开始播放
     */
    private void start() {
        // Guards against starting twice or before prepare, which would also post duplicate
        // progress loops.
        if (!mDWMediaPlayer.isPlaying() && mIsPrepared) {
            mDWMediaPlayer.start();
            mIvPlayPause.setImageResource(R.drawable.ic_video_pause_small);
            if (mIsAudio) {
                mIvAudioGif.setVisibility(View.VISIBLE);
                mIvFullHalf.setVisibility(View.INVISIBLE);
                if (!mIsViewDestroyed) {
                    // Audio shows an animated image while playing and a still one (loadImageFit)
                    // when paused.
                    ImageLoaderKt.loadImageGifFit(mIvAudioGif, R.drawable.ic_audio_playing);
                }
            } else {
                mIvAudioGif.setVisibility(View.GONE);
                mIvFullHalf.setVisibility(View.VISIBLE);
            }
            // Starts the hide countdown and runs a progress refresh at once; that refresh then
            // reposts itself every second.
            mHandler.postDelayed(mHideRunnable, BOTTOM_LAYOUT_SHOW_TIME);
            mHandler.post(mProgressAndTimeInfoRunnable);
        }
    }

    /**
     * 暂停播放
     */
    private void pause() {
        if (mDWMediaPlayer.isPlaying()) {
            mDWMediaPlayer.pause();
            // The onPause callback fires only for a prepared player, so changeMedia's pause does
            // not report through it.
            if (mOnStateChangedListener != null && mIsPrepared) {
                mOnStateChangedListener.onPause(mDWMediaPlayer.getCurrentPosition() / 1000, mDWMediaPlayer.getDuration() / 1000);
            }
            // While paused, the controls stay up: the hide timer and the progress loop are both
            // cancelled.
            mBottomLayout.setVisibility(View.VISIBLE);
            mIvPlayPause.setImageResource(R.drawable.ic_video_play_small);
            if (mIsAudio) {
                mIvAudioGif.setVisibility(View.VISIBLE);
                mIvFullHalf.setVisibility(View.INVISIBLE);
                if (!mIsViewDestroyed) {
                    ImageLoaderKt.loadImageFit(mIvAudioGif, R.drawable.ic_audio_playing);
                }
            } else {
                mIvAudioGif.setVisibility(View.GONE);
                mIvFullHalf.setVisibility(View.VISIBLE);
            }
            mHandler.removeCallbacks(mHideRunnable);
            mHandler.removeCallbacks(mProgressAndTimeInfoRunnable);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgressAndTimeInfo() {
        if (mIsPrepared) {
            int current = mDWMediaPlayer.getCurrentPosition();
            int duration = mDWMediaPlayer.getDuration();
            // The progress is a percentage, which assumes the SeekBar max is 100.
            // onBufferingUpdate also writes a 0-100 percent to the secondary progress. A duration
            // of 0 gives 0.
            int progress = duration > 0 ? current * 100 / duration : 0;
            if (!mIsSeeking) {
                mSeekBar.setProgress(progress);
            }
            mTvTimeInfo.setText(millisecondsToMinuteSecondStr(current));
            mTvTimeInfo.append("/");
            mTvTimeInfo.append(millisecondsToMinuteSecondStr(duration));
            // The loop reschedules itself each second and stops only when pause() removes it or
            // mIsPrepared is false.
            mHandler.postDelayed(mProgressAndTimeInfoRunnable, 1000);
            // Raises a limit to the furthest point played, e.g. limit 45000 and current 46000 make
            // it 46000; -1 (no limit) is left alone.
            if (mMaxSeekTime >= 0 && current > mMaxSeekTime) {
                mMaxSeekTime = current;
            }
        }
    }

    // ---------------------------------------------------------------------------
    // 工具
    // ---------------------------------------------------------------------------

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds the control bar stays visible after it is shown.
     */
    private static final long BOTTOM_LAYOUT_SHOW_TIME = 5000;

    /**
     * 隐藏底部工具栏、清晰度列表
     */
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the bar, the definition list and the title/back button together.
            mBottomLayout.setVisibility(View.GONE);
            mListDefinitions.setVisibility(View.GONE);
            mTvTitleBack.setVisibility(View.GONE);
        }
    };

    /**
     * Shared instance so pause() can remove exactly the queued refresh.
     */
    private Runnable mProgressAndTimeInfoRunnable = () -> updateProgressAndTimeInfo();

    /**
     * Truncates to whole seconds, e.g. 125000 gives "02:05"; minutes are not capped, so 3725000
     * gives "62:05".
     */
    private static String millisecondsToMinuteSecondStr(long millisecond) {
        int second = (int) (millisecond / 1000);
        int m = second / 60;
        int s = second - m * 60;
        StringBuilder sb = new StringBuilder();
        if (m < 10) {
            sb.append("0").append(m).append(":");
        } else {
            sb.append(m).append(":");
        }
        if (s < 10) {
            sb.append("0").append(s);
        } else {
            sb.append(s);
        }
        return sb.toString();
    }
}
