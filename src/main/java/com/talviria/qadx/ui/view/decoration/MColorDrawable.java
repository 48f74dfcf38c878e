/*
 * Solid color drawable that reports a fixed intrinsic width and height, so code that sizes a
 * drawable by its intrinsic size, such as a divider, gets these dimensions instead of
 * ColorDrawable's unset size.
 */
package com.talviria.qadx.ui.view.decoration;

import android.graphics.drawable.ColorDrawable;

public class MColorDrawable extends ColorDrawable {

    private final int mIntrinsicHeight;

    private final int mIntrinsicWidth;

    /**
     * @param color           颜色
     * @param intrinsicHeight 高
     * @param intrinsicWidth  宽
     */
    public MColorDrawable(int color, int intrinsicHeight, int intrinsicWidth) {
        super(color);
        mIntrinsicHeight = intrinsicHeight;
        mIntrinsicWidth = intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mIntrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return mIntrinsicWidth;
    }
}
