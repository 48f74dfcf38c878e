// Stand-in for PlayerKit's engine-backed player. No decoding: it learns the duration from the media
// source (its duration, a "duration" query parameter in seconds, or the #EXTINF sum of an HLS playlist),
// then runs a clock on the main looper and fires the state and progress events a real player fires.
package com.bytedance.playerkit.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AVPlayer implements Player {
    private static final long PROGRESS_INTERVAL = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Dispatcher mDispatcher = new Dispatcher();
    private MediaSource mSource;
    private int mState = STATE_IDLE;
    private long mDuration;
    private long mPosition;
    private long mStartedAt;
    private boolean mStartWhenPrepared;
    private int mPrepareToken;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mState != STATE_STARTED) return;
            if (getCurrentPosition() >= mDuration) {
                mPosition = mDuration;
                mState = STATE_COMPLETED;
                fire(PlayerEvent.Info.PROGRESS_UPDATE);
                fire(PlayerEvent.State.COMPLETED);
                return;
            }
            fire(PlayerEvent.Info.PROGRESS_UPDATE);
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    @Override
    public void addPlayerListener(Dispatcher.EventListener listener) {
        mDispatcher.addEventListener(listener);
    }

    @Override
    public void removePlayerListener(Dispatcher.EventListener listener) {
        mDispatcher.removeEventListener(listener);
    }

    @Override
    public MediaSource getDataSource() {
        return mSource;
    }

    @Override
    public void prepare(MediaSource source) {
        mSource = source;
        mPosition = 0;
        mDuration = 0;
        mState = STATE_PREPARING;
        fire(PlayerEvent.State.PREPARING);
        final int token = ++mPrepareToken;
        long known = source == null ? 0 : source.getDuration();
        if (known <= 0 && source != null) known = durationFromQuery(source.getPlayUrl());
        if (known > 0) {
            final long d = known;
            mHandler.post(() -> onProbed(token, d));
            return;
        }
        final String url = source == null ? null : source.getPlayUrl();
        new Thread(() -> {
            long d = probePlaylist(url, 0);
            mHandler.post(() -> onProbed(token, d));
        }, "AVPlayer-probe").start();
    }

    private void onProbed(int token, long duration) {
        if (token != mPrepareToken || mState != STATE_PREPARING) return;
        if (duration <= 0) {
            mState = STATE_ERROR;
            fire(PlayerEvent.State.ERROR);
            return;
        }
        mDuration = duration;
        if (mSource != null) mSource.setDuration(duration);
        mState = STATE_PREPARED;
        fire(PlayerEvent.State.PREPARED);
        if (mStartWhenPrepared) start();
    }

    @Override
    public void start() {
        switch (mState) {
            case STATE_PREPARING:
                mStartWhenPrepared = true;
                return;
            case STATE_COMPLETED:
                mPosition = 0;
                // fall through
            case STATE_PREPARED:
            case STATE_PAUSED:
                mStartWhenPrepared = false;
                mState = STATE_STARTED;
                mStartedAt = SystemClock.uptimeMillis();
                fire(PlayerEvent.State.STARTED);
                mHandler.removeCallbacks(mProgress);
                mHandler.postDelayed(mProgress, PROGRESS_INTERVAL);
                break;
            default:
                break;
        }
    }

    @Override
    public void pause() {
        mStartWhenPrepared = false;
        if (mState != STATE_STARTED) return;
        mPosition = getCurrentPosition();
        mState = STATE_PAUSED;
        mHandler.removeCallbacks(mProgress);
        fire(PlayerEvent.State.PAUSED);
    }

    @Override
    public void stop() {
        if (mState == STATE_IDLE || mState == STATE_STOPPED || mState == STATE_RELEASED) return;
        mPosition = getCurrentPosition();
        mStartWhenPrepared = false;
        mPrepareToken++;
        mState = STATE_STOPPED;
        mHandler.removeCallbacks(mProgress);
        fire(PlayerEvent.State.STOPPED);
    }

    @Override
    public void release() {
        stop();
        mState = STATE_RELEASED;
        fire(PlayerEvent.State.RELEASED);
    }

    @Override
    public void seekTo(long position) {
        long p = Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
        mPosition = p;
        if (mState == STATE_STARTED) mStartedAt = SystemClock.uptimeMillis();
        else if (mState == STATE_COMPLETED && p < mDuration) mState = STATE_PAUSED;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_STARTED;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public long getCurrentPosition() {
        if (mState != STATE_STARTED) return mPosition;
        long p = mPosition + SystemClock.uptimeMillis() - mStartedAt;
        return mDuration > 0 ? Math.min(p, mDuration) : p;
    }

    private void fire(int code) {
        mDispatcher.obtain(code, this);
    }

    private static long durationFromQuery(String url) {
        if (url == null) return 0;
        try {
            String d = Uri.parse(url).getQueryParameter("duration");
            return d == null ? 0 : (long) (Double.parseDouble(d) * 1000);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Sums the #EXTINF segment lengths of an HLS media playlist, following the first variant of a master playlist. */
    private static long probePlaylist(String url, int depth) {
        if (url == null || depth > 2) return 0;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != 200) return 0;
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
            if (!"#EXTM3U".equals(String.valueOf(reader.readLine()).trim())) return 0;
            double seconds = 0;
            boolean variant = false;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    String v = line.substring(8);
                    int comma = v.indexOf(',');
                    seconds += Double.parseDouble(comma >= 0 ? v.substring(0, comma) : v);
                } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                    variant = true;
                } else if (variant && !line.isEmpty() && !line.startsWith("#")) {
                    return probePlaylist(new URL(new URL(url), line).toString(), depth + 1);
                }
            }
            return (long) (seconds * 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
