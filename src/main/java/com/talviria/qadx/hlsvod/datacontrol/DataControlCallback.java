/*
 * Receives the outcome of a data request: a list of items, or failure.
 */
package com.talviria.qadx.hlsvod.datacontrol;

import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;

import java.util.List;

public interface DataControlCallback {
    void onDataSuccess(List<Item> data);

    void onDataError();
}
