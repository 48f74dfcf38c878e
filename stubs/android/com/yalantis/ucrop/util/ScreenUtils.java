// Stand-in for ScreenUtils of the uCrop library (com.yalantis.ucrop.util): the served ucrop and PictureSelector jars have the package but not this class. Only the members this app calls.
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
