// Stand-in for PlayerKit's Player: the playback state of one media source, times in milliseconds.
package com.bytedance.playerkit.player;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;

public interface Player {
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PREPARED = 2;
    int STATE_STARTED = 3;
    int STATE_PAUSED = 4;
    int STATE_COMPLETED = 5;
    int STATE_ERROR = 6;
    int STATE_STOPPED = 7;
    int STATE_RELEASED = 8;

    void addPlayerListener(Dispatcher.EventListener listener);

    void removePlayerListener(Dispatcher.EventListener listener);

    MediaSource getDataSource();

    void prepare(MediaSource source);

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    int getState();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();
}
