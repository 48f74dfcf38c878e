/*
 * Holds a network callback field and offers register and unregister calls on a
 * ConnectivityManager, whose bodies are empty as written.
 */
package com.selbevia.common.network;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.function.Function;

public class ConnectivityEngine {

    private NetworkCallback networkCallback;

    public void registerNetworkChangeListener(ConnectivityManager connectivityManager, Function<NetworkType, Network> function) {

    }

    public void unregisterNetworkChangeListener(ConnectivityManager connectivityManager) {

    }
}
