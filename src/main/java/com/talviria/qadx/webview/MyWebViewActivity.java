package com.talviria.qadx.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.EncryptUtils;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.net.RetrofitStudyTimeService;
import com.talviria.qadx.util.CompatHelper;

import java.nio.charset.StandardCharsets;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's H5 pages: loads the URL its caller builds, with the JS bridge {@link MyJavascriptInterface}.
 * A practice page (started with its answer-sheet json) reports the study through {@link #saveStudyTime()}.
 */
public class MyWebViewActivity extends BaseActivity implements MyJavascriptInterface.Callback {

    private WebView mWebView;

    public static void actionStart(Context context, String url, String title) {
        actionStart(context, url, title, 1);
    }

    public static void actionStart(Context context, String url, String title, int type) {
        actionStart(context, url, title, type, null);
    }

    public static void actionStart(Context context, String url, String title, int type, String json) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.empty;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        if (!CompatHelper.isEmpty(title)) setTitleText(title);
        mWebView = new WebView(this);
        mContainer.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (CompatHelper.isEmpty(getIntent().getStringExtra("title"))) setTitleText(pageTitle);
            }
        });
        mWebView.addJavascriptInterface(new MyJavascriptInterface(this, mWebView, this), "android");
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** Sends the practice's answer sheet (AES, as the study-time service takes it) when the page reports study. */
    public void saveStudyTime() {
        String json = getIntent().getStringExtra("json");
        if (CompatHelper.isEmpty(json)) return;
        byte[] aes = EncryptUtils.encryptAES2Base64(json.getBytes(StandardCharsets.UTF_8),
                "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
        RetrofitStudyTimeService.sCollectionType = RetrofitStudyTimeService.sCollectionTypePractice;
        addDisposable(RetrofitStudyTimeService.getNetService().saveStudyTime(new String(aes))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() != 200) showBindToast(response.getErrorInfo());
                }, Throwable::printStackTrace));
    }

    @Override
    public void goBack() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
