/*
 * Rate-limits clicks by comparing the current time with the time of the previous call, held in one
 * static field. All three checks read and update that same timestamp, so calls to one affect the
 * others.
 */
package com.talviria.qadx.util;

/**
 * 连续点击控件检测（防止快速点击）
 */

public final class ClickCheck {

    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 600;

    //设置点击间隔为600ms,如果检测到点击时间<=600ms,视为快速点击.
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The stamp is updated even when the click counts as fast, so taps at 0, 500 and 1000 ms
        // are all fast after the first; the very first call compares against 0 and is never fast.
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastClick100() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // The window here is 200 ms inclusive, and 1000 ms in the next method.
        if ((curClickTime - lastClickTime) <= 200) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastClick1000() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= 1000) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
