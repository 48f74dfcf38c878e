/*
 * Adds a face-detection screen on top of FaceDetectActivity: it asks for permissions at creation,
 * stores the sound setting on pause, and on a finished detection passes one base64 source image to
 * the subclass. onDetectCompletion runs the superclass logic first and then picks a branch from
 * the status. The mCollect flag can suppress delivery. onRequestPermissionsResult shows a blocking
 * dialog if any requested permission was refused.
 */
package com.baidu.idl.face.platform.ui.custom;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomFaceDetectActivity extends FaceDetectActivity {

    protected static String TAG = CustomFaceDetectActivity.class.getSimpleName();

    /**
     * While true, a successful detection is not passed to onDetectSuccess and mBmpStr stays
     * unchanged; it starts false.
     */
    protected boolean mCollect = false;
    protected String mBmpStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The answer comes back through onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
        FaceRecognitionUtils.requestPermissions(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Copies the screen's current sound toggle into FaceConfig, so the next setFaceConfig call
        // uses it.
        FaceConfig.isOpenSound = mIsEnableSound;
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message,
                base64ImageCropMap, base64ImageSrcMap);
        Log.e(TAG, "status: " + status.name() + " message: " + message);
        // Success needs both an OK status and the superclass's mIsCompletion flag.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // The source map must not be empty, because next() on an empty iterator throws
            // NoSuchElementException. With several entries, HashMap order decides which one is
            // "first".
            if (!mCollect) {
                // 这里仅取第一张图片
                Map.Entry<String, ImageInfo> entry = base64ImageSrcMap.entrySet().iterator().next();
                mBmpStr = entry.getValue().getBase64();
                onDetectSuccess(mBmpStr);
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout && mViewBg != null) {
            // A timeout only reveals the background view, and only when it exists.
            mViewBg.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onDetectSuccess(String imageBase64);

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FaceRecognitionUtils.REQUEST_CODE_PERMISSIONS) {
            boolean isPermission = true;
            // Stops at the first denial. An empty grantResults array, as after a cancelled
            // request, leaves isPermission true, so no dialog is shown.
            for (int code : grantResults) {
                if (code != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }
            if (!isPermission) {
                FaceRecognitionUtils.showErrorDialog(this, "缺少必要权限，该功能暂时无法使用");
            }
        }
    }
}
