/*
 * A placeholder screen that can be shown and hidden.
 */
package com.talviria.qadx.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
