// Stand-in for the TTSDK error value (com.ss.ttvideoengine), not served by any registry.
package com.ss.ttvideoengine.utils;

/** An engine error: a code and a description. */
public class Error {
    public final int code;
    public final String description;

    public Error(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", description=" + description + "}";
    }
}
