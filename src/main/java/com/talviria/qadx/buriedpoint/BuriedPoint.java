/*
 * Records clicks on views for tracking. clickOnThe keeps only click events and labels the view
 * with its simple class name plus its text. traverse then climbs the view's ancestors toward the
 * window's DecorView, adding one segment per level. buriedPoint fills one shared
 * TheBasicParametersBean with the event, the element name, an optional title and the current time.
 * It caches the app name and version from the helpers below in one shared Properties. All state is
 * static, so every caller shares and overwrites the same two objects.
 */
package com.talviria.qadx.buriedpoint;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.google.gson.Gson;

public final class BuriedPoint {

    /**
     * Created on the first buriedPoint call and then reused, so the app name and version are read
     * only once per process.
     */
    private static TheBasicParametersBean.Properties mProperties;
    private static TheBasicParametersBean mTheBasicParametersBean;
    /**
     * Returns the same instance on every call, overwriting time, element name and event; a null
     * title keeps the previous title. Example: a call at millisecond 1234 stores time "1234".
     */
    public static TheBasicParametersBean buriedPoint(Context mContext,String title,String element_name,String event){
        if (mTheBasicParametersBean==null){
            mTheBasicParametersBean = new TheBasicParametersBean();
        }
        mTheBasicParametersBean.setTime("" + System.currentTimeMillis());
        if (mProperties==null){
            mProperties = new TheBasicParametersBean.Properties();
            mProperties.setApp_name(BuriedPoint.getAppName(mContext));
            mProperties.setApp_version(BuriedPoint.getVersionName(mContext)+"");
        }
        if (title!=null){
            mProperties.setTitle(title);
        }
        mProperties.setElement_name(element_name);
        mTheBasicParametersBean.setProperties(mProperties);
        mTheBasicParametersBean.setEvent(event);
        return mTheBasicParametersBean;
    }

    public static void clickOnThe(View host, int eventType){
        Context context = host.getContext();
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                ViewGroup parent = (ViewGroup) host.getParent();
                // A view whose direct parent is the DecorView gets no path. Example: a Button
                // showing "OK" starts the path "ButtonOK".
                if (parent.getClass().toString().indexOf("DecorView") == -1) {
                    String s = determineType(host);
                    traverse(parent, host.getClass().getSimpleName()+s);
                }
            }
    }

    /**
     * Buttons extend TextView, so their label text is used; every other view gets the placeholder
     * "无".
     */
    private static String determineType(View host) {
        if (host instanceof TextView){
            return ((TextView) host).getText().toString();
        }
        return "无";
    }

    /**
     * Example: a Button sits in a LinearLayout, inside a FrameLayout, under the DecorView. Called
     * with the LinearLayout, this recurses with "ButtonOK[0]FrameLayout" and stops when the next
     * parent is the DecorView, so the first parent passed in is never appended. A null parent also
     * stops the walk.
     */
    private static void traverse(final ViewGroup parent, String path) {
        Context context = parent.getContext();
        ViewGroup p = (ViewGroup) parent.getParent();
        if (p != null) {
            if (p.getClass().toString().indexOf("DecorView") != -1) {
                Gson gson = new Gson();
            } else {
                traverse(p, path + "[0]" + p.getClass().getSimpleName());
            }
        }
    }

    /**
     * 获取当前程序的版本名
     */
    public static String getVersionName(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // 当前应用的版本名称
            String version = packInfo.versionName;
            if (TextUtils.isEmpty(version)) {
                return "";
            } else {
                return packInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package logs the exception and yields "", and an empty versionName also
            // yields "".
            Log.e("VersionName", "Exception", e);
            return "";
        }
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // 当前版本的版本号
            int code = packInfo.versionCode;
            return code;
       } catch (PackageManager.NameNotFoundException e) {
            Log.e("Versioncode", "Exception", e);

        }
        // Reached only after NameNotFoundException, which makes 1 the fallback version code.
        return 1;
    }
    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context)
    {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
            ApplicationInfo applicationInfo = packInfo.applicationInfo;
            String appName = context.getResources().getString(applicationInfo.labelRes);
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppName", "Exception", e);
        }
        return "";
    }
}
