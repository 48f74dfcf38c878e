// Stand-in for PlayerKit's VideoLayerHost: the ordered layers of one VideoView, asked in turn on back press.
package com.bytedance.playerkit.player.playback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    private final Context mContext;
    private final List<VideoLayer> mLayers = new ArrayList<>();
    private VideoView mVideoView;
    private boolean mLocked;

    public VideoLayerHost(Context context) {
        mContext = context;
    }

    public Context context() {
        return mContext;
    }

    public void addLayer(VideoLayer layer) {
        if (layer == null || mLayers.contains(layer)) return;
        mLayers.add(layer);
        layer.setHost(this);
    }

    public void removeLayer(VideoLayer layer) {
        if (mLayers.remove(layer)) layer.setHost(null);
    }

    public <T extends VideoLayer> T findLayer(Class<T> clazz) {
        for (VideoLayer layer : mLayers) {
            if (clazz.isInstance(layer)) return clazz.cast(layer);
        }
        return null;
    }

    public void attachToVideoView(VideoView videoView) {
        mVideoView = videoView;
        videoView.setLayerHost(this);
    }

    public VideoView videoView() {
        return mVideoView;
    }

    public boolean onBackPressed() {
        for (int i = mLayers.size() - 1; i >= 0; i--) {
            if (mLayers.get(i).onBackPressed()) return true;
        }
        return false;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }
}
