package com.talviria.qadx.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

/**
 * Starts {@link GlideRequest}s on a lifecycle-bound {@link RequestManager}.
 */
public final class GlideRequests {
    private static final RequestOptions DECODE_TYPE_BITMAP = RequestOptions.decodeTypeOf(Bitmap.class).lock();
    private static final RequestOptions DECODE_TYPE_GIF = RequestOptions.decodeTypeOf(GifDrawable.class).lock();

    private final Glide mGlide;
    private final RequestManager mManager;
    private final Context mContext;

    GlideRequests(Glide glide, RequestManager manager, Context context) {
        mGlide = glide;
        mManager = manager;
        mContext = context;
    }

    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(mGlide, mManager, resourceClass, mContext);
    }

    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return as(GifDrawable.class).apply(DECODE_TYPE_GIF);
    }
}
