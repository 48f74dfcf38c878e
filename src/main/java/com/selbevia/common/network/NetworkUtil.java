/*
 * Answers connectivity questions for a Context; as written each boolean check returns false and
 * the type lookup returns null.
 */
package com.selbevia.common.network;

import android.content.Context;

public class NetworkUtil {
    public boolean isNetworkConnected(Context context) {
        return false;
    }

    public boolean isWifiConnected(Context context) {
        return false;
    }

    public boolean isCellularConnected(Context context) {
        return false;
    }

    public static NetworkType getCurrentNetworkType(Context context) {
        return null;
    }
}
