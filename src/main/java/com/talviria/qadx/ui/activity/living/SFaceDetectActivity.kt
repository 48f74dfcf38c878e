/*
 * Shows the face SDK's detection screen with a white status bar, and answers a successful
 * detection with a log entry and a short toast; the base64 face itself is neither stored nor
 * passed on by this class.
 */
package com.talviria.qadx.ui.activity.living

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.baidu.idl.face.platform.ui.custom.CustomFaceDetectActivity
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.util.CompatHelper

class SFaceDetectActivity : CustomFaceDetectActivity() {

    companion object {
        private const val TAG = "SFaceDetectActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate, so the base screen is built first.
        StatusBarCompat.setStatusBarColor(this, CompatHelper.getColor(R.color.white_ffffff))
        Log.e(TAG, "onCreate")
    }

    override fun onDetectSuccess(base64Face: String) {
        // Only the length of the base64 face image is written to the error log on every success.
        Log.e(TAG, "onDetectSuccess base64Face length: ${base64Face.length}")
        Toast.makeText(this,"onDetectSuccess",Toast.LENGTH_SHORT).show()
    }
}
