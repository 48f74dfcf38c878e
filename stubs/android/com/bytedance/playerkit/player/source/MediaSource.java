// Stand-in for PlayerKit's MediaSource: a media id, its play URL and, when known, its duration in ms.
package com.bytedance.playerkit.player.source;

import java.io.Serializable;

public class MediaSource implements Serializable {
    private final String mediaId;
    private final String playUrl;
    private long duration;

    public MediaSource(String mediaId, String playUrl) {
        this.mediaId = mediaId;
        this.playUrl = playUrl;
    }

    public static MediaSource createUrlSource(String mediaId, String url) {
        return new MediaSource(mediaId, url);
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
