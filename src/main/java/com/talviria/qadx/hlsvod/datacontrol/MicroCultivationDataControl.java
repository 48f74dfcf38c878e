/*
 * Loads one page of the culture course list and turns it into playable video items for the feed.
 * setContextParams must run first, because requestData registers its subscription with the stored
 * activity and reports errors through it. The request runs on the io scheduler and results are
 * handled on the main thread, so the callback runs there.
 */
package com.talviria.qadx.hlsvod.datacontrol;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.CultureListModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MicroCultivationDataControl implements BaseDataControl {

    private BaseActivity activity;
    private Map<String, Object> params;

    @Override
    public void setContextParams(BaseActivity activity, Map<String, Object> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void requestData(int page, int pageSize, DataControlCallback callback) {
        activity.addDisposable(RetrofitService.getNetService()
                .getCultureList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only status 200 with a non-empty list counts as success. An empty list calls
                    // onDataError without a toast, while any other status also shows the server's
                    // error text. For example, 3 courses yield 3 items titled by course name, in
                    // list order.
                    if (response.getStatusCode() == 200) {
                        if (response.getData().getList().size() != 0) {
                            List<Item> itemList = new ArrayList<>();
                            for (CultureListModel m : response.getData().getList()) {
                                // every item plays the same fixed stream
                                VideoItem videoItem = VideoItem.createUrlItem("https://media.example/encrypt/720p/v029d6g10065d41co0aljhteml2fi6sg/763c0638f7cbcf4eb3c06675a829811a_vblrki84wgsyir75hd4s4m7l3xbi2vu8.m3u8",
                                        "");
                                videoItem.setTitle(m.getCourseName());
                                itemList.add(videoItem);
                            }
                            callback.onDataSuccess(itemList);
                        } else {
                            callback.onDataError();
                        }
                    } else {
                        callback.onDataError();
                        activity.showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    callback.onDataError();
                    throwable.printStackTrace();
                    Tips.RequestError(activity);
                }));
    }
}
