/*
 * Shows the face agreement page in portrait, with a white status bar and dark status-bar icons
 * where the API level allows. Its return button acts like the back key.
 */
package com.baidu.idl.face.platform.ui.custom;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.platform.ui.R;

public class FaceAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_agreement);
        // 设置竖屏显示
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上修改状态栏
            getWindow().setStatusBarColor(0xFFFFFFFF);
            // Dark status-bar icons need API 23, so this check sits inside the API 21 check for
            // the colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏黑色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().getDecorView().setFitsSystemWindows(true);
            }
        }
        // Back navigation closes this page and returns to the entry screen.
        findViewById(R.id.agreement_return).setOnClickListener(v -> onBackPressed());
    }
}
