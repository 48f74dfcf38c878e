package com.talviria.qadx.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * A dialog around the given view. show() centres it at the given size in pixels (0 wraps the
 * content); show_widescreen() and show2() open it as a full-width bottom sheet.
 */
public class MyDialog extends Dialog {
    private final int mWidth;
    private final int mHeight;

    public MyDialog(@NonNull Context context, int width, int height, View layout, @StyleRes int style) {
        super(context, style);
        mWidth = width;
        mHeight = height;
        setContentView(layout);
    }

    @Override
    public void show() {
        applyWindow(Gravity.CENTER, mWidth > 0 ? mWidth : WindowManager.LayoutParams.WRAP_CONTENT,
                mHeight > 0 ? mHeight : WindowManager.LayoutParams.WRAP_CONTENT);
        super.show();
    }

    /**
     * Full width at the bottom, as tall as its content.
     */
    public void show_widescreen() {
        applyWindow(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show();
    }

    /**
     * Full width and full height.
     */
    public void show2() {
        applyWindow(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        super.show();
    }

    private void applyWindow(int gravity, int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }
}
