// Stand-in for the TTSDK engine callback (com.ss.ttvideoengine), not served by any registry.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

/** Engine events, delivered on the main thread; every method is optional. */
public interface VideoEngineCallback {
    default void onPrepared(TTVideoEngine engine) {
    }

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }
}
