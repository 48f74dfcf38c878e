package com.talviria.qadx.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Constant;

/**
 * The H5 exam page (url built by the caller, token included). The page reports a handed-in paper
 * through the bridge's submitThePaper; before that, leaving asks for confirmation.
 */
public class TheTestWebViewActivity extends BaseActivity implements MyJavascriptInterface.Callback {

    private WebView mWebView;
    private boolean mSubmitted;

    public static void actionStart1(Context context, String url, String title, int type, String json,
                                    int classId, String sourceId) {
        Intent intent = new Intent(context, TheTestWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("json", json);
        intent.putExtra("classId", classId);
        intent.putExtra("sourceId", sourceId);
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
        LiveEventBus.get(Constant.MIDWAY_FACE_RECOGNITIONAAA, Integer.class).observe(this, i -> mSubmitted = true);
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

    @Override
    public void goBack() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onBackPressed() {
        if (mSubmitted) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("考试尚未交卷，确定退出吗？")
                .setPositiveButton("退出", (dialog, which) -> finish())
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
