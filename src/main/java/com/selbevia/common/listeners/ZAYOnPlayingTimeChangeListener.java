/*
 * Callback that receives a current position together with a duration.
 */
package com.selbevia.common.listeners;

public interface ZAYOnPlayingTimeChangeListener {
    void onPlayingTimeChange(int currentPosition, int duration);
}
