/*
 * Four connection states: Wi-Fi, cellular, unknown, and no network at all.
 */
package com.selbevia.common.network

enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_CELLULAR,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
