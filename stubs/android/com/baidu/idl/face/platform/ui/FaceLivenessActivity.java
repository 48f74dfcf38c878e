// Stand-in for the Baidu face SDK's liveness screen: a plain Activity with the state its subclasses use.
// Liveness needs the device camera and the SDK, so no face is ever detected here.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    protected boolean mIsEnableSound;
    protected boolean mIsCompletion;
    protected View mViewBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEnableSound = FaceSDKManager.getInstance().getFaceConfig().isSound();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** Called by the liveness checker when a round ends. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
