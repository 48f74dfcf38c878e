// Stand-in for PlayerKit's PlaybackController: takes a player from the pool for the VideoView's source,
// prepares and drives it, and passes the player's events on to the playback listeners.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.PlayerKit;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;

public class PlaybackController {
    private final Dispatcher mDispatcher = new Dispatcher();
    private final Dispatcher.EventListener mForward = event -> mDispatcher.obtain(event.code(), event.owner(Player.class));
    private VideoView mVideoView;
    private Player mPlayer;

    public void bind(VideoView videoView) {
        if (mVideoView != null && mVideoView != videoView) mVideoView.setController(null);
        mVideoView = videoView;
        if (videoView != null) videoView.setController(this);
    }

    public void unbind() {
        bind(null);
    }

    public VideoView videoView() {
        return mVideoView;
    }

    public Player player() {
        return mPlayer;
    }

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        mDispatcher.addEventListener(listener);
    }

    public void removePlaybackListener(Dispatcher.EventListener listener) {
        mDispatcher.removeEventListener(listener);
    }

    public void startPlayback() {
        MediaSource source = mVideoView == null ? null : mVideoView.getDataSource();
        if (source == null) return;
        Player player = PlayerKit.config().getPlayerPool().acquire(source, PlayerKit.config().getPlayerFactory());
        if (player != mPlayer) {
            if (mPlayer != null) mPlayer.removePlayerListener(mForward);
            mPlayer = player;
            player.addPlayerListener(mForward);
        }
        int state = player.getState();
        if (state == Player.STATE_IDLE || state == Player.STATE_STOPPED || state == Player.STATE_ERROR) {
            player.prepare(source);
        }
        player.start();
    }

    public void pausePlayback() {
        if (mPlayer != null) mPlayer.pause();
    }

    public void stopPlayback() {
        if (mPlayer != null) mPlayer.stop();
    }
}
