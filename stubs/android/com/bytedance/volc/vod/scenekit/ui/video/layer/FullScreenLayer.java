// Stand-in for the Volc VOD SceneKit full-screen layer: keeps the full-screen state (back leaves it) and
// whether the orientation sensor may toggle it.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class FullScreenLayer extends VideoLayer {
    private boolean mFullScreen;
    private boolean mEnableBySensor = true;

    public void setEnableToggleFullScreenBySensor(boolean enable) {
        mEnableBySensor = enable;
    }

    public boolean isEnableToggleFullScreenBySensor() {
        return mEnableBySensor;
    }

    public void toggle() {
        mFullScreen = !mFullScreen;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    @Override
    public boolean onBackPressed() {
        if (!mFullScreen) return false;
        mFullScreen = false;
        return true;
    }
}
