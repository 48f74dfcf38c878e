/*
 * Builds the web base URL: SERVER plus "h5/" when set, otherwise a fixed host chosen by
 * TYPE_ENVIRONMENT.
 */
package com.talviria.qadx.util;

import com.talviria.qadx.net.RetrofitService;

public final class WebViewHelper {

    /**
     * 获取链接地址
     */
    public static String getBaseUrl() {
        if (RetrofitService.SERVER != null) return RetrofitService.SERVER + "h5/";
        // Any value other than 1 or 2 picks wx.app; non-numeric text throws NumberFormatException.
        if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == 1) {
            return "https://wx.alpha.example/";
        } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == 2) {
            return "https://wx.beta.example/";
        } else {
            return "https://wx.app.example/";
        }
    }
}
