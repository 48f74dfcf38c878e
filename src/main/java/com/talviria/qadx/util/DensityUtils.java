package com.talviria.qadx.util;

/**
 * dp to px conversion with the application display metrics.
 */
public final class DensityUtils {

    public static int dp2px(float dp) {
        return DisplayUtil.dip2px(dp);
    }
}
