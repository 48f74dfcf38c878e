/*
 * Base callback with four no-op hooks; override only the ones needed.
 */
package com.talviria.qadx.listener;

public abstract class OnViewTreeObserver {

    public void onWidth(int width){}

    public void onHeight(int height){}

    public void onTop(int top){}

    public void onBottom(int bottom){}
}
