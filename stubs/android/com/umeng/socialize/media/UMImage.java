// Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core / share-wx), not served by the registry: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share, with an optional thumbnail. */
public class UMImage {

    private final Context mContext;
    private final Bitmap mBitmap;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mContext = context;
        mBitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
