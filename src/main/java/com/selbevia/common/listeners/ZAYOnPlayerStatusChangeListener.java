/*
 * Callbacks for prepared, paused and completed transitions, none taking arguments.
 */
package com.selbevia.common.listeners;

public interface ZAYOnPlayerStatusChangeListener {
    void onPrepared();
    void onPaused();
    void onCompleted();
}
