/*
 * Adds a liveness screen on top of FaceLivenessActivity: it requests camera and storage
 * permissions at creation and writes the sound toggle back to FaceConfig on pause. On completion
 * it logs the status and liveness count after the superclass has handled the result. A successful
 * result hands the base64 of one source image to onLivenessSuccess, and a timeout shows the
 * background view. Unlike the detect screen, there is no collect flag, so every OK completion with
 * mIsCompletion set reaches the subclass.
 */
package com.baidu.idl.face.platform.ui.custom;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomFaceLivenessActivity extends FaceLivenessActivity {

    private static final String TAG = CustomFaceLivenessActivity.class.getSimpleName();

    /**
     * Holds the base64 image from the last successful liveness check; it is null until then.
     */
    protected String mBmpStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before the permission dialog
        // appears. The result arrives in onRequestPermissionsResult.
        FaceRecognitionUtils.requestPermissions(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the sound setting so the next SDK configuration uses it.
        FaceConfig.isOpenSound = mIsEnableSound;
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap,
                base64ImageSrcMap, currentLivenessCount);
        Log.e(TAG, "status: " + status.name() + " message: " + message
                +  " count: " + currentLivenessCount);
        // 活体检测成功
        // Living testing success
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // 这里仅取第一张图片
            // Only the first image is used here
            Map.Entry<String, ImageInfo> entry = base64ImageSrcMap.entrySet().iterator().next();
            // 图片的base64值
            // Base64 value of the picture
            mBmpStr = entry.getValue().getBase64();
            // base64ImageSrcMap must hold at least one entry, or next() above throws.
            // currentLivenessCount is logged but not passed on.
            onLivenessSuccess(mBmpStr);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout && mViewBg != null) {
            // mViewBg is null-checked because the superclass may not have inflated it.
            mViewBg.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onLivenessSuccess(String imageBase64);

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FaceRecognitionUtils.REQUEST_CODE_PERMISSIONS) {
            boolean isPermission = true;
            // Any single non-granted code turns isPermission false. An empty array, as after a
            // cancelled request, counts as granted.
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
