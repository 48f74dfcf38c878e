// Stand-in for the TTSDK video engine (com.ss.ttvideoengine), not served by any registry: no decoding.
// It keeps playback state, duration and position and fires the callbacks as a real engine would.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Media facts come from the source URL's query, when present: duration (seconds), width and
 * height (pixels); otherwise they are 0 and playback never reaches an end.
 */
public class TTVideoEngine {

    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> mIntOptions = new HashMap<>();
    private StrategySource mSource;
    private VideoEngineCallback mCallback;
    private Surface mSurface;
    private boolean mLooping;
    private boolean mRadioMode;
    private boolean mPrepared;
    private boolean mPreparing;
    private boolean mReleased;
    private int mState = PLAYBACK_STATE_STOPPED;
    private int mDuration;
    private int mWidth;
    private int mHeight;
    /** Position at mPlayStartUptime (while playing) or the current position (otherwise), in ms. */
    private int mPosition;
    private long mPlayStartUptime;

    private final Runnable mEndRunnable = this::onReachedEnd;

    public TTVideoEngine(Context context) {
        mContext = context;
    }

    public void setIntOption(int key, int value) {
        mIntOptions.put(key, value);
    }

    public void setStrategySource(StrategySource source) {
        mSource = source;
        mPrepared = false;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        mCallback = callback;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    public void setRadioMode(boolean radioMode) {
        mRadioMode = radioMode;
    }

    /** Reads the media facts from the source URL and reports onPrepared on the main thread. */
    public void prepare() {
        if (mReleased || mPrepared || mPreparing) return;
        final String url = mSource != null ? mSource.url() : null;
        mPreparing = true;
        mHandler.post(() -> {
            mPreparing = false;
            if (mReleased) return;
            // Without a URL nothing can be played: the engine stays unprepared (no error, which the
            // app answers by building a new engine for the same source).
            if (url == null || url.isEmpty()) return;
            Uri uri = Uri.parse(url);
            mDuration = (int) Math.round(queryNumber(uri, "duration") * 1000);
            mWidth = (int) queryNumber(uri, "width");
            mHeight = (int) queryNumber(uri, "height");
            mPosition = 0;
            mPrepared = true;
            if (mCallback != null) {
                mCallback.onPrepared(this);
                mCallback.onBufferingUpdate(this, 100);
            }
        });
    }

    private static double queryNumber(Uri uri, String key) {
        try {
            String v = uri.isHierarchical() ? uri.getQueryParameter(key) : null;
            return v == null ? 0 : Math.max(0, Double.parseDouble(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Plays from the current position; before onPrepared it prepares and plays once prepared. */
    public void start() {
        if (mReleased || mState == PLAYBACK_STATE_PLAYING) return;
        if (!mPrepared) {
            prepare();
            mHandler.post(() -> {
                if (mPrepared) start();
            });
            return;
        }
        if (mDuration > 0 && mPosition >= mDuration) mPosition = 0;
        mPlayStartUptime = SystemClock.uptimeMillis();
        setState(PLAYBACK_STATE_PLAYING);
        scheduleEnd();
    }

    public void pause() {
        if (mState != PLAYBACK_STATE_PLAYING) return;
        mPosition = getCurrentPlaybackTime();
        mHandler.removeCallbacks(mEndRunnable);
        setState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        mHandler.removeCallbacks(mEndRunnable);
        mPosition = 0;
        if (mState != PLAYBACK_STATE_STOPPED) setState(PLAYBACK_STATE_STOPPED);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mState = PLAYBACK_STATE_STOPPED;
        mReleased = true;
        mPrepared = false;
        mCallback = null;
        mSurface = null;
    }

    /** Moves to msec (clamped to the duration when known) and reports success to listener. */
    public void seekTo(int msec, SeekCompletionListener listener) {
        if (mReleased) {
            if (listener != null) listener.onCompletion(false);
            return;
        }
        int target = Math.max(0, msec);
        if (mDuration > 0) target = Math.min(target, mDuration);
        mPosition = target;
        if (mState == PLAYBACK_STATE_PLAYING) {
            mPlayStartUptime = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        if (listener != null) listener.onCompletion(true);
    }

    public int getPlaybackState() {
        return mState;
    }

    public int getVideoWidth() {
        return mWidth;
    }

    public int getVideoHeight() {
        return mHeight;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getCurrentPlaybackTime() {
        if (mState != PLAYBACK_STATE_PLAYING) return mPosition;
        long pos = mPosition + SystemClock.uptimeMillis() - mPlayStartUptime;
        return (int) (mDuration > 0 ? Math.min(pos, mDuration) : pos);
    }

    public boolean isLooping() {
        return mLooping;
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEndRunnable);
        if (mDuration > 0) {
            mHandler.postDelayed(mEndRunnable, Math.max(0, mDuration - mPosition));
        }
    }

    private void onReachedEnd() {
        if (mState != PLAYBACK_STATE_PLAYING) return;
        if (mLooping) {
            mPosition = 0;
            mPlayStartUptime = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        mPosition = mDuration;
        setState(PLAYBACK_STATE_STOPPED);
        if (mCallback != null) mCallback.onCompletion(this);
    }

    private void setState(int state) {
        mState = state;
        if (mCallback != null) mCallback.onPlaybackStateChanged(this, state);
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public static String computeMD5(String text) {
        if (text == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
