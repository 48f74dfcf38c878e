/*
 * Fetches one page of micro videos by posting the stored parameters as a JSON body, then maps the
 * reply into playable items for the feed. setContextParams must run first to supply the activity
 * that owns the subscription; the params map may be null. Replies are handled on the main thread,
 * and success or failure is reported through the callback.
 */
package com.talviria.qadx.hlsvod.datacontrol;

import android.util.Log;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.google.gson.Gson;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.MicroVideoData;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MicroVideoDataControl implements BaseDataControl {
    private BaseActivity activity;
    private Map<String, Object> params;

    @Override
    public void setContextParams(BaseActivity activity, Map<String, Object> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void requestData(int page, int pageSize, DataControlCallback callback) {
        // A null map is replaced by a new one kept in the field. An existing map is the caller's
        // own object, so the paging keys are written into it and stay there, overwritten on each
        // request.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("pageNum", page);
        params.put("pageSize", pageSize);

        // Gson serializes every entry, not only the paging keys. For example, page 2 and pageSize
        // 10 with no other params post a JSON object holding pageNum 2 and pageSize 10.
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        activity.addDisposable(RetrofitService.getNetService()
                .getStudentsGetAListOfMicroVideos(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                // Success needs status 200 and a non-empty list. An empty page
                                // reports onDataError with no toast, unlike a non-200 status,
                                // which also shows the server's error info.
                                if (response.getData().getList().size() != 0) {
                                    List<Item> itemList = new ArrayList<>();
                                    for (MicroVideoData.MicroVideoBean b : response.getData().getList()) {
                                        Log.e("===name", b.getName());
                                        // every item plays the same fixed stream
                                        VideoItem videoItem = VideoItem.createUrlItem("https://media.example/encrypt/720p/v029d6g10065d41co0aljhteml2fi6sg/763c0638f7cbcf4eb3c06675a829811a_vblrki84wgsyir75hd4s4m7l3xbi2vu8.m3u8",
                                                "");
                                        videoItem.setTitle(b.getName());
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
                        }
                )
        );
    }
}
