/*
 * Position of a swipe menu layout: opened toward the left, opened toward the right, or closed.
 */
package com.talviria.qadx.ui.view.swipe_menu_layout;

public enum State {

    /**
     * 左右打开
     */
    LEFTOPEN, RIGHTOPEN,

    /**
     * 复原
     */
    CLOSE
}
