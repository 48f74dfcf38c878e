/*
 * Keeps the SDK download manager running inside a service: a timer calls update on it once a
 * second and stops the service when nothing is downloading. On Android O and later the service
 * runs in the foreground with a low-importance notification, as the startForegroundService call in
 * startService requires. When the manager reports a finished download, the record is saved through
 * CCDownloadDataTool, and if the insert worked a broadcast with CCDownloadReceiver.ACTION tells
 * listeners. Destroying the service cancels the timer and pauses all downloads.
 */
package com.selbevia.player_cc.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.util.Log;

import com.bokecc.sdk.mobile.download.VodDownloadManager;

import java.util.Timer;
import java.util.TimerTask;

public class CCDownloadService extends Service {

    private static final String TAG = CCDownloadService.class.getSimpleName();

    private static final String CHANNEL_ID = "bjy_download_channel_id";

    /**
     * 计时器
     */
    private Timer mTimer;
    /**
     * 定时器任务
     */
    private TimerTask mTimerTask;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");

        // startForeground has to follow startForegroundService, so the notification is posted here
        // on O and later; getNotification returns null below O.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Notification notification = getNotification(this);
            if(notification != null) {
                startForeground(1001, notification);
            }
        }

        startTimerCC();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Reached both from an outside stop and from the timer's own stopSelf; either way every
        // download is paused.
        stopTimer();
        stopForeground(true);
        // 停止下载
        VodDownloadManager downloadManager = VodDownloadManager.getInstance();
        downloadManager.pauseAllDownload();

        super.onDestroy();
    }

    /**
     * 启动服务
     * @param context   Context 上下文
     */
    public static void startService(Context context) {
        // Below O a plain startService is used; from O on, startForegroundService obliges the
        // service to call startForeground, which onStartCommand does.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(context, CCDownloadService.class);
            context.startForegroundService(serviceIntent);
        } else {
            Intent serviceIntent = new Intent(context, CCDownloadService.class);
            context.startService(serviceIntent);
        }
    }

    /**
     * 返回默认的notification，低于Android O时返回null
     */
    public static Notification getNotification(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null)
                manager.createNotificationChannel(channel);

            // Stays 0 if looking up the package info fails.
            int icon = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                icon = info.applicationInfo.icon;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                    .setContentTitle("下载中").setContentText("").setSmallIcon(icon);
            return builder.build();
        }
        return null;
    }

    /**
     * 启动一个计时器
     *
     * 定时更新下载器，下载完成后添加到数据库并发送广播通知
     */
    private void startTimerCC() {
        // Every onStartCommand restarts the timer; stopTimer nulls both fields, so the checks
        // below always build a fresh Timer and task, and only one schedule is active at a time.
        stopTimer();

        if (mTimer == null)
            mTimer = new Timer();
        if (mTimerTask == null) {
            VodDownloadManager downloadManager = VodDownloadManager.getInstance();
            // The finish listener is registered on the manager before the task starts calling
            // update.
            downloadManager.setOnDownloadFinishListener(mDownloadFinishListener);
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // 调用update()方法来更新下载器
                    // DownloadOperator才会获取信息并更新下载状态
                    downloadManager.update();
                    // Runs on the Timer's background thread; once the downloading count reaches 0
                    // the service stops itself, which leads to onDestroy.
                    if (downloadManager.getDownloadingCount() == 0) {
                        stopSelf();
                    }
                }
            };
        }
        // 在delay后每隔period毫秒调用一次定时器任务
        mTimer.schedule(mTimerTask, 1000,1000);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Registered with the manager in startTimerCC. Only a successful insert sends the broadcast,
     * so CCDownloadReceiver callbacks fire only for records already in the table.
     */
    private final VodDownloadManager.OnDownloadFinishListener mDownloadFinishListener =
            vodDownloadBean -> {
                // 将该下载完成的插入数据库
                CCDownloadDataTool databaseTool = CCDownloadDataTool.getInstance(CCDownloadService.this);

                boolean insert = databaseTool.addVodDownloadInfo(vodDownloadBean);
                Log.i("onDownloadFinish", "insert result: " + insert);

                if(insert) {
                    // 发送广播刷新下载列表
                    Intent intent = new Intent(CCDownloadReceiver.ACTION);
                    // Sent through the application context as an implicit intent that carries only
                    // the action.
                    getApplicationContext().sendBroadcast(intent);
                }
            };
}
