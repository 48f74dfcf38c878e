/*
 * Passes the download-finished broadcast, which CCDownloadService sends after storing a finished
 * record, on to a CCDownloadCallback. Callers register through registerDownloadReceiver and should
 * unregister the returned receiver when done.
 */
package com.selbevia.player_cc.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public class CCDownloadReceiver extends BroadcastReceiver {

    private final CCDownloadCallback mCallback;
    /**
     * Package-private so CCDownloadService can build its broadcast intent with the same action
     * string.
     */
    static final String ACTION = "com.selbevia.player_cc.download.finish";

    public CCDownloadReceiver(CCDownloadCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions and a null callback are ignored.
        if (TextUtils.equals(action, ACTION)) {
            if (null != mCallback) {
                mCallback.downloadFinish();
            }
        }
    }

    /**
     * 注册下载完成广播接收器
     *
     * @param context           上下文对象
     * @param callback          广播接收到视频下载完成后时回调
     * @return                  CCDownloadReceiver
     *                          记得要在onDestroy时解除注册
     */
    public static CCDownloadReceiver registerDownloadReceiver(Context context, CCDownloadCallback callback) {
        // Failures are printed rather than thrown; if registerReceiver throws, the receiver is
        // still returned even though it is not registered.
        CCDownloadReceiver receiver = null;
        try {
            receiver = new CCDownloadReceiver(callback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(CCDownloadReceiver.ACTION);
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return receiver;
    }

    /**
     * 在退出下载页面销毁该页面时，调用解除注册的方法
     *
     * @param context           上下文对象
     * @param receiver          注册的接收器
     */
    public static void unregisterDownloadReceiver(Context context, CCDownloadReceiver receiver) {
        try {
            // Exceptions, such as the one from unregistering a receiver that was never registered,
            // are printed and swallowed.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
