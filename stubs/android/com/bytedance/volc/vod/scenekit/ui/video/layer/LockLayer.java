// Stand-in for the Volc VOD SceneKit lock layer: locks and unlocks the player controls of its host.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class LockLayer extends VideoLayer {
    public void setLocked(boolean locked) {
        if (layerHost() != null) layerHost().setLocked(locked);
    }

    public boolean isLocked() {
        return layerHost() != null && layerHost().isLocked();
    }
}
