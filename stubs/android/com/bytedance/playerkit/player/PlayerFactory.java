// Stand-in for PlayerKit's player factory: makes the clock player of AVPlayer for a source.
package com.bytedance.playerkit.player;

import com.bytedance.playerkit.player.source.MediaSource;

public interface PlayerFactory {
    Player create(MediaSource source);

    PlayerFactory DEFAULT = source -> new AVPlayer();
}
