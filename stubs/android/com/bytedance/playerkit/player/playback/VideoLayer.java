// Stand-in for PlayerKit's VideoLayer: one part of the player UI kept by a VideoLayerHost; shown or not.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;

public abstract class VideoLayer {
    private VideoLayerHost mHost;
    private boolean mShowing;

    void setHost(VideoLayerHost host) {
        mHost = host;
    }

    public VideoLayerHost layerHost() {
        return mHost;
    }

    public VideoView videoView() {
        return mHost == null ? null : mHost.videoView();
    }

    public Player player() {
        VideoView view = videoView();
        return view == null ? null : view.player();
    }

    public void show() {
        mShowing = true;
    }

    public void dismiss() {
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** True when the layer consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }
}
