/*
 * Shows the entry screen before face capture: it inflates the layout, labels the start button from
 * the "collect" extra, and shows or hides the agreement controls from the "agreement" extra.
 * Pressing start, if not a fast repeat click and with the box checked, initializes the face SDK.
 * The SDK then calls onFaceSdkInitSuccess on the UI thread, which subclasses implement to go on. A
 * static weak reference gives other code access to the live instance without keeping it in memory.
 */
package com.baidu.idl.face.platform.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.platform.ui.R;
import com.talviria.qadx.util.ClickCheck;

import java.lang.ref.WeakReference;

public abstract class CustomFacePreActivity extends AppCompatActivity {

    protected Button butStartGather;
    protected CheckBox isCheckBox;
    protected TextView isTongyi;
    protected TextView faceAgreement;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no such screen exists.
     * Callers must also expect get() to return null.
     */
    public static WeakReference<CustomFacePreActivity> sWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.FaceFullScreenTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_face_pre);

        sWeakReference = new WeakReference<>(this);
        butStartGather = findViewById(R.id.but_start_gather);
        isTongyi = findViewById(R.id.is_tongyi);
        faceAgreement = findViewById(R.id.face_agreement);
        isCheckBox = findViewById(R.id.is_check_box);

        // 人脸采集与识别按钮
        butStartGather.setOnClickListener(this::onButStartGatherClicked);

        // 人脸验证协议
        faceAgreement.setOnClickListener(this::onFaceAgreementClicked);

        // This extra changes only the button text; it does not change the flow.
        boolean isColleact = getIntent().getBooleanExtra("collect", false);
        if (isColleact) {
            butStartGather.setText("开始人脸采集");
        } else {
            butStartGather.setText("开始人脸采集与识别");
        }

        // When this extra is absent or false, the box is pre-checked and hidden, so the start
        // button goes straight to SDK initialization.
        boolean isNormalAgreement = getIntent().getBooleanExtra("agreement", false);
        if (isNormalAgreement) {
            isCheckBox.setChecked(false);
            isCheckBox.setVisibility(View.VISIBLE);
            isTongyi.setVisibility(View.VISIBLE);
            faceAgreement.setVisibility(View.VISIBLE);
        } else {
            isCheckBox.setChecked(true);
            isCheckBox.setVisibility(View.INVISIBLE);
            isTongyi.setVisibility(View.INVISIBLE);
            faceAgreement.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sWeakReference = null;
    }

    protected void onButStartGatherClicked(View v) {
        // Drops repeated taps so initialization is not started twice.
        if (ClickCheck.isFastClick()) {
            return;
        }
        if (isCheckBox.isChecked()) {
            // 人脸 SDK 初始化
            FaceRecognitionUtils.initFaceRecognition(this, this::onFaceSdkInitSuccess);
        } else {
            Toast.makeText(this, "请先同意《人脸验证协议》", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only after the SDK reports success, posted to the UI thread. A failure shows a toast
     * instead.
     */
    protected abstract void onFaceSdkInitSuccess();

    protected void onFaceAgreementClicked(View v) {
        startActivity(new Intent(CustomFacePreActivity.this, FaceAgreementActivity.class));
    }
}
