/*
 * Entry screen that makes first launch wait for privacy consent. It then opens the main screen
 * when a saved login can be restored, or the login screen after a one-second delay otherwise.
 * Consent is stored as 1 under "privacy" in the "privacy" preferences, and a value of 0 or no
 * value shows the dialog. runnableToLogin is posted on handler and removed again in onDestroy.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.SharedPreferencesKt;

import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.PackageUtil;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

public class SplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();
    private final Runnable runnableToLogin = () -> toLoginActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task, it closes at once without routing again.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        int privacyValue = getSharedPreferences("privacy", MODE_PRIVATE).getInt("privacy", 0);
        if (privacyValue == 0) {
            int versionCode = PackageUtil.getVersionCode();
            View contentView = View.inflate(this, R.layout.privacy, null);
            // Outside taps don't close the dialog, so the user has to choose agree or exit.
            PlayDialog dialog = new PlayDialog(this, 1000, 0, contentView, R.style.dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            TextView tvAgreement = contentView.findViewById(R.id.agreement);
            tvAgreement.setOnClickListener(view -> {
                // Agreement pages are opened with fromType=1 and the current version code as query
                // parameters.
                String url = WebViewHelper.getBaseUrl() + "privacyAgreement?fromType=1&version=" + versionCode;
                Log.e("MyWebViewActivity", "url: " + url);
                MyWebViewActivity.actionStart(this, url, "", 1);
            });

            TextView tvUser = contentView.findViewById(R.id.user);
            tvUser.setOnClickListener(view -> {
                String url = WebViewHelper.getBaseUrl() + "userAgreement?fromType=1&version=" + versionCode;
                Log.e("MyWebViewActivity", "url: " + url);
                MyWebViewActivity.actionStart(this, url, "", 1);
            });
            contentView.findViewById(R.id.agree).setOnClickListener(view -> {
                // The commit flag is false, so the value is written with apply. The lambda returns
                // null to satisfy the Kotlin Unit return type.
                SharedPreferencesKt.edit(getSharedPreferences("privacy", MODE_PRIVATE), false, editor -> {
                    editor.putInt("privacy", 1);
                    return null;
                });
                dialog.dismiss();
                entrance();
            });
            contentView.findViewById(R.id.exit).setOnClickListener(view -> {
                dialog.dismiss();
                finish();
            });
        } else {
            entrance();
        }
    }

    private void toLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending login navigation, so LoginActivity is not started after this screen is
        // destroyed during the one-second delay.
        handler.removeCallbacks(runnableToLogin);
    }

    private void entrance() {
        SharedPreferences sharedPreferences = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        String dataLoginJson = sharedPreferences.getString("loginData", "");
        // Stored login JSON is parsed and set on the application before MainActivityV2 opens. A
        // parse failure falls back to the delayed login route, the same as an empty value.
        if (!CompatHelper.isEmpty(dataLoginJson)) {
            try {
                DataLogin dataLogin = JsonUtil.getGson().fromJson(dataLoginJson, DataLogin.class);
                BaseApplication.getContext().setDataLogin(dataLogin);
                MainActivityV2.actionStart(this);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                handler.postDelayed(runnableToLogin, 1000);
            }
        } else {
            handler.postDelayed(runnableToLogin, 1000);
        }
    }
}
