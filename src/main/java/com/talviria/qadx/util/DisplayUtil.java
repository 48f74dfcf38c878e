/*
 * Converts between pixels and dp or sp using the display metrics of the application context from
 * BaseApplication. The plain versions round to the nearest int by adding 0.5 before the cast,
 * while the versions ending in 2 use TypedValue.applyDimension and truncate.
 */
package com.talviria.qadx.util;

import android.util.TypedValue;

import com.talviria.qadx.base.BaseApplication;

public final class DisplayUtil {

    public static int px2dip(float pxValue) {
        final float scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Example: at density 2.0, 25 px gives 12.5 plus 0.5, so 13 dp.
        return (int) (pxValue / scale + 0.5f);
    }


    public static int dip2px(float dipValue) {
        final float scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dip2px2(float dipValue) {
        // At density 1.5, 5 dp gives 7.5 here, truncated to 7, while dip2px gives 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, BaseApplication.getContext().getResources().getDisplayMetrics());
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting, so sp results change with that
        // setting while dp results do not.
        final float fontScale = BaseApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }


    public static int sp2px(float spValue) {
        final float fontScale = BaseApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int sp2px2(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, BaseApplication.getContext().getResources().getDisplayMetrics());
    }
}
