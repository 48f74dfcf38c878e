/*
 * Exposes methods that page JavaScript in a WebView can call by name, each taking a string from
 * the page. These calls open the certificate screen, ask the hosting web activity to save study
 * time, force a re-login, post an exam-submitted event, or pass a back request to the owner's
 * callback. Methods marked JavascriptInterface are invoked on a WebView background thread, not the
 * UI thread.
 */
package com.talviria.qadx.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.ui.activity.LoginActivity;
import com.talviria.qadx.ui.activity.MyCertificateActivity;
import com.talviria.qadx.util.ActivityManager;

/**
 * JavaScript调用Android方法类
 */
public class MyJavascriptInterface {

    private static final String TAG = "MyJavascriptInterface";

    private final Context mContext;

    public interface Callback{
        void goBack();
    }

    private final Callback mCallback;
    private final WebView mWebView;

    /**
     * Package-private, so only code in this package creates it; callback may be null, which goBack
     * checks.
     */
    MyJavascriptInterface(Context context, WebView webView, Callback callback) {
        mContext = context;
        mCallback = callback;
        mWebView = webView;
    }
    /**
     * 查看证书
     * @param params
     */
    @JavascriptInterface
    public void checkTheCertificatec(String params) {
        Log.e(TAG, "checkTheCertificate data: " + params);
        MyCertificateActivity.actionStart(mContext);
    }
    /**
     * 用户学习时长
     * @param params
     */
    @JavascriptInterface
    public void userBehavior(String params) {
        Log.e(TAG, "userBehavior data: " + params);
        // Acts only when the context is a MyWebViewActivity; otherwise the call is just logged.
        if(mContext instanceof MyWebViewActivity){
            ((MyWebViewActivity)mContext).saveStudyTime();
        }
    }

    /**
     * 推送访问登录
     * @param params
     */
    @JavascriptInterface
    public void pushToLogin(String params) {
        Log.e(TAG, "pushToLogin data: " + params);
        MainActivityV2 activity = MainActivityV2.getMainActivity();
        if(activity != null){
            activity.showToast("超时或您已在其它终端登录，请重新登录");
        }
        // Clears the stored login data and then the in-memory login before opening the login
        // screen prefilled with the saved account pair. All tracked activities are finished after
        // that.
        SharedPreferences sp = mContext.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        sp.edit().putString("loginData", "").apply();
        BaseApplication.getContext().setDataLogin(null);
        final String[] accountInfo = LoginActivity.getAccountInfo(mContext);
        LoginActivity.actionStart(mContext, accountInfo[0], accountInfo[1]);
        ActivityManager.getInstance().finishActivities(ActivityManager.KEY_ALL_ACTIVITY);
    }
    /**
     * 考试结束
     * @param params
     */
    @JavascriptInterface
    public void submitThePaper(String params) {
        // Posts 0 on the MIDWAY_FACE_RECOGNITIONAAA channel; params is ignored.
        LiveEventBus.get("MIDWAY_FACE_RECOGNITIONAAA", int.class).post(0);
    }



    /**
     * 退出
     * @param params
     */
    @JavascriptInterface
    public void goBack(String params) {
        Log.e(TAG, "goBack data: " + params);
        if(mCallback != null){
            mCallback.goBack();
        }
    }

    /**
     * 被JavaScript调用
     * 当有参数和返回值时，
     * - Java基本类型时（String, int, boolean等），会映射为JavaScript中的基本类型，
     * - Java复杂类型映射为JavaScript中的Object类型。
     * @param msg
     */
    @JavascriptInterface
    public String jsCallAndroidWithParam(String msg) {
        // Returns a fixed string whatever msg holds; the page receives it as a JavaScript string.
        return "123";
    }

}
