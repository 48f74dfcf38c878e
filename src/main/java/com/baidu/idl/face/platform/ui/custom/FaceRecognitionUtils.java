/*
 * Sets up and starts the face SDK and handles runtime permissions for the capture screens.
 * initFaceRecognition first fills FaceConfig.livenessList with one random action. It then copies
 * fixed thresholds and the shared settings into the SDK config before calling initialize, so the
 * SDK starts with the new config. Success is forwarded to the caller's InitCallback on the UI
 * thread, while failure is only logged and shown as a toast. requestPermissions and
 * showErrorDialog are the two halves of the permission flow used by the detect and liveness
 * screens.
 */
package com.baidu.idl.face.platform.ui.custom;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FaceRecognitionUtils {

    /**
     * Compared in onRequestPermissionsResult to recognize answers to requestPermissions.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0x101;

    public static void initFaceRecognition(Activity activity, InitCallback callback) {
        // 随机设置一个活体动作
        // Pick one random liveness action
        addActionLive();
        // Must run after addActionLive, because it copies FaceConfig.livenessList into the SDK
        // config.
        setFaceConfig();
        // 传入 license ID 和 assets 目录下的 license 文件名进行初始化
        // Initialize with the license ID and the license file name under the assets directory
        FaceSDKManager.getInstance().initialize(activity,
                FaceConfig.licenseID, FaceConfig.licenseFileName, new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // SDK callbacks may come on a worker thread, so the caller's callback is
                        // posted to the UI thread.
                        activity.runOnUiThread(callback::initSuccess);
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        Log.e("FaceRecognitionUtils", "initFailure errCode:"
                                + errCode + " errMsg: " + errMsg);
                        // On failure the caller's callback is never invoked, so the flow stops at
                        // the toast.
                        activity.runOnUiThread(() -> Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show());
                    }
                });
    }

    private static void addActionLive() {
        String[] livenessTypes = {"Eye", "Mouth", "HeadRight", "HeadLeft", "HeadUp", "HeadDown"};
        // nextInt(6) gives 0 to 5. For example, index 2 selects "HeadRight".
        int index = new Random().nextInt(livenessTypes.length);

        // 设置活体动作
        // Set up a living body action
        FaceConfig.livenessList.clear();
        // The list is cleared first, so exactly one action remains. valueOf throws
        // IllegalArgumentException unless the string matches an enum constant name exactly.
        FaceConfig.livenessList.add(LivenessTypeEnum.valueOf(livenessTypes[index]));
    }

    private static void setFaceConfig() {
        // Gets the SDK's current config, changes it, and writes it back at the end.
        com.baidu.idl.face.platform.FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度阈值
        config.setBlurnessValue(0.7f);
        // 光照阈值
        config.setBrightnessValue(82f);
        // 裁剪人脸大小
        config.setCropHeight(640);
        // 人脸置信度
        config.setNotFaceValue(0.6f);
        // 人脸最小检测高度
        config.setMinFaceSize(200);
        //设置抠图图片缩放比例
        config.setScale(1.0f);
        // 抠图人脸框与背景比例
        config.setEnlargeRatio(1.5f);
        // 人脸姿态角
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        // 遮挡阈值
        config.setOcclusionValue(0.5f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 是否开启口罩检测
        config.setOpenMask(true);
        // 设置口罩阀值
        config.setMaskValue(0.7f);
        // 设置加密类型
        config.setSecType(0);
        // 设置动作活体
        config.setLivenessTypeList(FaceConfig.livenessList);
        // 设置是否开启随机活体
        config.setLivenessRandom(FaceConfig.isLivenessRandom);
        // 设置是否开启提示音
        config.setSound(FaceConfig.isOpenSound);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // Storing it after all setters makes every change take effect for the next initialize.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public static void requestPermissions(Activity activity) {
        // Below API 23 permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> neededPermissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity
                    , Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(Manifest.permission.CAMERA);
            }

            if (ActivityCompat.checkSelfPermission(activity
                    , Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(activity
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // Only requests when at least one of the three is missing. When all are held, no
            // onRequestPermissionsResult call follows.
            if (neededPermissions.size() > 0) {
                ActivityCompat.requestPermissions(activity,
                        neededPermissions.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
            }
        }
    }

    public static void showErrorDialog(Activity activity, String message) {
        // The dialog cannot be cancelled. Its only button calls onBackPressed, which leaves the
        // screen that lacks permissions.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> activity.onBackPressed());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Called once on the UI thread after a successful initialize.
     */
    public interface InitCallback {
        void initSuccess();
    }
}
