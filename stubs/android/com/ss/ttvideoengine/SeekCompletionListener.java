// Stand-in for the TTSDK seek listener (com.ss.ttvideoengine), not served by any registry.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
