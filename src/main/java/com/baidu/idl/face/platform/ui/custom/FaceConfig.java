/*
 * Holds static settings shared across the screens: license credentials for SDK initialization,
 * plus liveness and sound options read by setFaceConfig.
 */
package com.baidu.idl.face.platform.ui.custom;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {

    // 授权方式（离线授权appid和授权文件名）
    public static final String licenseID = "YOUR_LICENSE_ID";
    /**
     * Name of the license file in assets that is passed to initialize.
     */
    public static final String licenseFileName = "idl-license.face-android";

    // 活体动作（可自行选择）
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    // 是否开启活体动作参数随机
    public static boolean isLivenessRandom = false;
    // 是否开启提示音
    public static boolean isOpenSound = true;
    // 是否开启动作活体
    public static boolean isActionLive = true;
}
