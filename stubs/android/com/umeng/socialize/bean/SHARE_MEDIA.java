// Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core / share-wx), not served by the registry: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
