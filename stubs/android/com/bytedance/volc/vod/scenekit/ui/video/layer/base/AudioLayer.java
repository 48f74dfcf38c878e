// Stand-in for the Volc VOD SceneKit audio layer: the cover shown over the view while only audio plays.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class AudioLayer extends VideoLayer {
}
