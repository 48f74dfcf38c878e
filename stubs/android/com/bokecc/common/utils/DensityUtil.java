// Stand-in for the CC video SDK's density helper (com.bokecc, not served by the registry): only the member this app calls.
package com.bokecc.common.utils;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
