// Stand-in for PlayerKit's event dispatcher: delivers events to listeners in the order they were added.
package com.bytedance.playerkit.utils.event;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {

    public interface EventListener {
        void onEvent(Event event);
    }

    private final List<EventListener> mListeners = new ArrayList<>();

    public void addEventListener(EventListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        mListeners.remove(listener);
    }

    public void obtain(int code, Object owner) {
        Event event = new Event(code, owner);
        for (EventListener listener : new ArrayList<>(mListeners)) listener.onEvent(event);
    }
}
