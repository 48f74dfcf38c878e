/*
 * Holds app-wide playback settings: network-mode constants with a shared, mutable static play mode
 * that defaults to Wi-Fi only, plus player-kernel constants. The IntDef annotations only let lint
 * flag unlisted ints at build time.
 */
package com.selbevia.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 全局常量
 */
public class Constant {

    /** 仅Wi-Fi下播放 */
    public static final int PLAY_MODE_ONLY_WIFI = 0;
    public static final int PLAY_MODE_ALL_NETWORK = 1;
    @IntDef({
            PLAY_MODE_ONLY_WIFI,
            PLAY_MODE_ALL_NETWORK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayMode {
    }

    /** 播放网络模式 */
    public static @Constant.PlayMode
    int playMode = PLAY_MODE_ONLY_WIFI;

    public static @Constant.PlayMode
    int getPlayMode() {
        return playMode;
    }

    /**
     * Writes the shared static field directly, and any int is accepted at runtime because the
     * annotation is checked only by lint.
     */
    public static void setPlayMode(@Constant.PlayMode int playMode) {
        Constant.playMode = playMode;
    }

    /** 播放内核模式 */
    public static final int PLAYER_MODE_CC = 0;
    public static final int PLAYER_MODE_BJY = 1;
    public static final int PLAYER_MODE_EXO = -1;
    @IntDef({
            PLAYER_MODE_CC,
            PLAYER_MODE_BJY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerMode {
    }
}
