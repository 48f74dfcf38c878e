// Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core / share-wx), not served by the registry: only the members this app calls.
package com.umeng.socialize;

/** Holds the WeChat app keys and FileProvider authority the share SDK would use. */
public final class PlatformConfig {

    static String sWeixinId;
    static String sWeixinSecret;
    static String sWXFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
