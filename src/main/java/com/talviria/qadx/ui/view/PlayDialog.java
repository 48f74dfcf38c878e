package com.talviria.qadx.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

/**
 * A dialog showing the given view centred; width and height in pixels (the width at most the screen's), 0 to wrap the content.
 */
public class PlayDialog extends Dialog {

    public PlayDialog(Context context, int width, int height, View layout, @StyleRes int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = width > 0 ? Math.min(width, context.getResources().getDisplayMetrics().widthPixels) : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
