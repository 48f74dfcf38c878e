// Stand-in for the Volc VOD SceneKit short-video scene view (the root of its layout): a plain frame.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShortVideoSceneView extends FrameLayout {
    public ShortVideoSceneView(Context context) {
        this(context, null);
    }

    public ShortVideoSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
