// Stand-in for the BytePlus/Volc PlayerKit event (com.bytedance.playerkit.utils.event.Event): a code and the object that fired it.
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private final Object owner;

    public Event(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    public int code() {
        return code;
    }

    @SuppressWarnings("unchecked")
    public <T> T owner(Class<T> clazz) {
        return clazz.isInstance(owner) ? (T) owner : null;
    }
}
