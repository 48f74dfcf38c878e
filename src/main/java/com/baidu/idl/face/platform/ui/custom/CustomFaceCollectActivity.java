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

/**
 * Base for face-collect screens: asks for permissions on create and hands the first source image
 * to the subclass, which uploads it, once detection finishes with OK.
 */
public abstract class CustomFaceCollectActivity extends FaceDetectActivity {

    private static final String TAG = CustomFaceCollectActivity.class.getSimpleName();

    protected String mBmpStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceRecognitionUtils.requestPermissions(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FaceConfig.isOpenSound = mIsEnableSound;
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        Log.e(TAG, "status: " + status.name() + " message: " + message);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // 这里仅取第一张图片
            if (base64ImageSrcMap == null || base64ImageSrcMap.isEmpty()) {
                return;
            }
            Map.Entry<String, ImageInfo> entry = base64ImageSrcMap.entrySet().iterator().next();
            mBmpStr = entry.getValue().getBase64();
            onDetectSuccess(mBmpStr);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout && mViewBg != null) {
            mViewBg.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onDetectSuccess(String imageBase64);

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FaceRecognitionUtils.REQUEST_CODE_PERMISSIONS) {
            for (int code : grantResults) {
                if (code != PackageManager.PERMISSION_GRANTED) {
                    FaceRecognitionUtils.showErrorDialog(this, "缺少必要权限，该功能暂时无法使用");
                    return;
                }
            }
        }
    }
}
