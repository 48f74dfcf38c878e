// Stand-in for the Baidu face SDK's FaceSDKManager: keeps the config; its licence check always refuses.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    /** Error code reported when the licence is refused. */
    public static final int ERROR_LICENSE_REFUSED = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        mFaceConfig = config;
    }

    /** The licence check: without the vendor's SDK no licence is ever granted. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(ERROR_LICENSE_REFUSED, "人脸识别授权失败：license " + licenseId + " (" + licenseFileName + ") 未被授权");
        }
    }
}
