// Stand-in for PlayerKit's VideoView: the view a media source is bound to and played in (a black frame
// here, nothing is decoded); play, pause and stop go through its PlaybackController.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private VideoLayerHost mLayerHost;
    private PlaybackController mController;
    private MediaSource mDataSource;
    private int mDisplayViewType;
    private int mDisplayMode;
    private int mPlayScene;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    void setLayerHost(VideoLayerHost host) {
        mLayerHost = host;
    }

    public VideoLayerHost layerHost() {
        return mLayerHost;
    }

    void setController(PlaybackController controller) {
        mController = controller;
    }

    public PlaybackController controller() {
        return mController;
    }

    public Player player() {
        return mController == null ? null : mController.player();
    }

    public void selectDisplayView(int displayViewType) {
        mDisplayViewType = displayViewType;
    }

    public int getDisplayViewType() {
        return mDisplayViewType;
    }

    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public void setPlayScene(int playScene) {
        mPlayScene = playScene;
    }

    public int getPlayScene() {
        return mPlayScene;
    }

    public void bindDataSource(MediaSource source) {
        mDataSource = source;
    }

    public MediaSource getDataSource() {
        return mDataSource;
    }

    public void startPlayback() {
        if (mController != null) mController.startPlayback();
    }

    public void pausePlayback() {
        if (mController != null) mController.pausePlayback();
    }

    public void stopPlayback() {
        if (mController != null) mController.stopPlayback();
    }
}
