// Stand-in for the Volc VOD SceneKit VideoItem: a video by URL with its cover and title, turned into a
// PlayerKit MediaSource to play.
package com.bytedance.volc.vod.scenekit.data.model;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;

import java.io.Serializable;

public class VideoItem implements Item, Serializable {
    public static final int ITEM_TYPE_VIDEO = 1;

    private String vid;
    private String playUrl;
    private String cover;
    private String title;
    private long duration;

    public static VideoItem createUrlItem(String url, String cover) {
        VideoItem item = new VideoItem();
        item.vid = url == null ? "" : Integer.toHexString(url.hashCode());
        item.playUrl = url;
        item.cover = cover;
        return item;
    }

    public static MediaSource toMediaSource(VideoItem item) {
        MediaSource source = MediaSource.createUrlSource(item.vid, item.playUrl);
        source.setDuration(item.duration);
        return source;
    }

    @Override
    public int itemType() {
        return ITEM_TYPE_VIDEO;
    }

    public String getVid() {
        return vid;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
