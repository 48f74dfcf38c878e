/*
 * Callback pair marking when buffering begins and when it ends.
 */
package com.selbevia.common.listeners;

public interface ZAYOnBufferingListener {
    void onBufferingStart();
    void onBufferingEnd();
}
