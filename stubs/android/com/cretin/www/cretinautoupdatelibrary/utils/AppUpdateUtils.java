// Stand-in for the app-update library (cretin autoupdate, jitpack only), not served by the registry: only the members this app calls.
// It shows the update prompt; the download itself is not done here: the update button opens the apk URL with ACTION_VIEW.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

import java.lang.ref.WeakReference;

public class AppUpdateUtils {

    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private WeakReference<Activity> mResumed = new WeakReference<>(null);

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /** Tracks the resumed activity, on which the update dialog is shown. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.mResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.mResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.mResumed.get() == activity) INSTANCE.mResumed.clear();
            }
        });
    }

    /** Shows the update dialog when info's version code is newer than the installed one. */
    public void checkUpdate(DownloadInfo info) {
        Activity activity = mResumed.get();
        if (activity == null || activity.isFinishing()) return;
        long installed;
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            installed = PackageInfoCompat.getLongVersionCode(pi);
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (info.getProdVersionCode() <= installed) return;
        boolean forced = info.getForceUpdateFlag() != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (info.getProdVersionName() == null ? "" : info.getProdVersionName()))
                .setMessage(info.getUpdateLog())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (dialog, which) -> openUrl(activity, info.getApkUrl()));
        if (!forced) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.show();
        if (forced) {
            // A forced update keeps the dialog up after the button is pressed.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openUrl(activity, info.getApkUrl()));
        }
    }

    private static void openUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser or installer on this device.
        }
    }
}
