// Stand-in for the Volc VOD SceneKit VolumeBrightnessIconLayer: a layer of the player UI (no drawing here).
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class VolumeBrightnessIconLayer extends VideoLayer {
}
