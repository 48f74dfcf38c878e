// Stand-in for the slider captcha library (com.luozm.captcha), not served by the registry: only the members this app calls.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/** Gives the puzzle block its shape and decoration. */
public abstract class CaptchaStrategy {

    protected final Context mContext;

    public CaptchaStrategy(Context ctx) {
        mContext = ctx;
    }

    protected Context getContext() {
        return mContext;
    }

    /** The block outline inside a blockSize x blockSize square. */
    public abstract Path getBlockShape(int blockSize);

    /** Draws on the cut-out block bitmap (already clipped to shape). */
    public abstract void decoreateSwipeBlockBitmap(Canvas canvas, Path shape);
}
