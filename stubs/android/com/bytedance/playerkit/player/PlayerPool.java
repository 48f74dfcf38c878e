// Stand-in for PlayerKit's player pool: one player per media id, shared by the view that plays a source
// and the code that asks it for position and duration.
package com.bytedance.playerkit.player;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.HashMap;
import java.util.Map;

public class PlayerPool {
    private final Map<String, Player> mPlayers = new HashMap<>();

    public synchronized Player acquire(MediaSource source, PlayerFactory factory) {
        String key = source.getMediaId();
        Player player = mPlayers.get(key);
        if (player == null || player.getState() == Player.STATE_RELEASED) {
            player = factory.create(source);
            mPlayers.put(key, player);
        }
        return player;
    }

    public synchronized Player get(MediaSource source) {
        return source == null ? null : mPlayers.get(source.getMediaId());
    }

    public synchronized void recycle(Player player) {
        mPlayers.values().remove(player);
        player.release();
    }
}
