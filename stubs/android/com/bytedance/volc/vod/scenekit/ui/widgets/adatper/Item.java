// Stand-in for the Volc VOD SceneKit list item (ui.widgets.adatper.Item): an entry of a scene's feed.
package com.bytedance.volc.vod.scenekit.ui.widgets.adatper;

public interface Item {
    int itemType();
}
