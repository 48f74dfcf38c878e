/*
 * Shows a request-failure message whose text depends on whether the network is connected. The
 * one-argument overload passes a null throwable.
 */
package com.talviria.qadx.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.talviria.qadx.base.BaseActivity;

import java.io.IOException;

/**
 * description: 提示帮助类
 */
public final class Tips {

    public static void RequestError(Activity activity, Throwable t) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message;
        if (NetWorkUtil.isNetworkConnected(activity)) {
            message = "连接服务器异常！";
        } else {
            message = "您未连接网络或网络信号较差！";
        }
        // The throwable only decides whether a log line is written, and null is never an
        // IOException; the shown message ignores it.
        if (t instanceof IOException) {
            Log.e("Tips", "RequestError: 网络请求出错");
        }
        // BaseActivity has its own toast method; other activities get a plain Toast.
        if(activity instanceof BaseActivity) {
            ((BaseActivity) activity).showBindToast(message);
        }else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void RequestError(Activity activity) {
        RequestError(activity, null);
    }
}
