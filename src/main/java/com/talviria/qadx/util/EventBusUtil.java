package com.talviria.qadx.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * App-wide coded events, carried over LiveEventBus on one channel.
 */
public final class EventBusUtil {

    private static final String KEY = "EventBusUtil.MessageEvent";

    public static void sendEvent(MessageEvent event) {
        LiveEventBus.get(KEY, MessageEvent.class).post(event);
    }

    /**
     * Delivers events to observer until owner is destroyed, which also unregisters it.
     */
    public static void register(LifecycleOwner owner, Observer<MessageEvent> observer) {
        LiveEventBus.get(KEY, MessageEvent.class).observe(owner, observer);
    }

    public static class MessageEvent {
        private final int code;

        public MessageEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
