package com.talviria.qadx.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for {@link GlideRequest}s, written by hand in place of Glide's generated API.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Requests tied to the lifecycle of the fragment or activity holding view.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.get(view.getContext()), Glide.with(view), view.getContext());
    }
}
