package com.talviria.qadx.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewDrawUtils {

    /**
     * Once view is laid out, sets its height to its width divided by ratio (width / height).
     */
    public static void viewWidthFindHeight(View view, double ratio) {
        view.post(() -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null || ratio <= 0) {
                return;
            }
            params.height = (int) Math.round(view.getWidth() / ratio);
            view.setLayoutParams(params);
        });
    }
}
