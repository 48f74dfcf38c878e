package com.talviria.qadx.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.talviria.qadx.base.BaseApplication;

/**
 * Reads this app's own package metadata through the application context, so callers need no
 * Context of their own; each call queries the PackageManager afresh.
 */
public final class PackageUtil {

    public static String getVersionName() {
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(BaseApplication.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // A null or empty versionName both come back as "", so callers never receive null.
            if (TextUtils.isEmpty(info.versionName)){
                return "";
            }else {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("VersionName", "Exception", e);
            return "";
        }
    }
    public static int getVersionCode() {
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(BaseApplication.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
                return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Versioncode", "Exception", e);
            // On lookup failure this returns 1, not 0, so callers cannot tell it apart from a real
            // version code of 1.
            return 1;
        }
    }
    public static String getAppName() {
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(BaseApplication.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            ApplicationInfo aInfo = info.applicationInfo;
            // Reads the label only through its resource id, so a label set as a plain string is
            // not returned here.
            return BaseApplication.getContext().getResources().getString(aInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppName", "Exception", e);
            return "";
        }
    }
}
