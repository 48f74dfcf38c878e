/*
 * Callback that receives a buffered amount as an integer percentage.
 */
package com.selbevia.common.listeners;

public interface ZAYOnBufferedUpdateListener {
    void onBufferedPercentageChange(int percentage);
}
