// Stand-in for the Volc VOD SceneKit QualitySelectDialogLayer: a dialog layer of the player UI; back closes it while shown.
package com.bytedance.volc.vod.scenekit.ui.video.layer.dialog;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class QualitySelectDialogLayer extends VideoLayer {
    @Override
    public boolean onBackPressed() {
        if (!isShowing()) return false;
        dismiss();
        return true;
    }
}
