package com.talviria.qadx.webview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.util.Constant;

/**
 * The H5 exam page (url built by the caller, token included), set up as MyWebViewActivity. The page
 * reports a handed-in paper through the bridge's submitThePaper; before that, leaving asks for confirmation.
 */
public class TheTestWebViewActivity extends MyWebViewActivity {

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
    protected void initViews() {
        super.initViews();
        LiveEventBus.get(Constant.MIDWAY_FACE_RECOGNITIONAAA, Integer.class).observe(this, i -> mSubmitted = true);
    }

    @Override
    public void onBackPressed() {
        if (mSubmitted) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("考试尚未交卷，确定退出吗？")
                .setPositiveButton("退出", (dialog, which) -> finish())
                .setNegativeButton("取消", null)
                .show();
    }
}
