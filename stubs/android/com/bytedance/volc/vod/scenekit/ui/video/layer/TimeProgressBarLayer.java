// Stand-in for the Volc VOD SceneKit progress-bar layer: the seek bar (a drag is asked of the listener
// first and seeks the player only when allowed) with its speed and full-screen buttons shown or not.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.VideoLayer;

public class TimeProgressBarLayer extends VideoLayer {

    public interface OnSeekBarChangeListener {
        /** @return false to refuse a drag to progress (ms) */
        boolean onSeekBarChange(boolean isDragging, long progress);
    }

    private OnSeekBarChangeListener mListener;
    private boolean mSpeedShown;
    private boolean mFullScreenShown = true;

    public void onSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void toggleSpeed(boolean show) {
        mSpeedShown = show;
    }

    public boolean isSpeedShown() {
        return mSpeedShown;
    }

    public void toggleFullScreen(boolean show) {
        mFullScreenShown = show;
    }

    public boolean isFullScreenShown() {
        return mFullScreenShown;
    }

    /** A seek made with the bar; returns whether it was carried out. */
    public boolean seekByUser(long progress) {
        if (mListener != null && !mListener.onSeekBarChange(false, progress)) return false;
        Player player = player();
        if (player == null) return false;
        player.seekTo(progress);
        return true;
    }
}
