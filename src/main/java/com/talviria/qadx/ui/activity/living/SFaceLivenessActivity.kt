/*
 * Shows the face SDK's liveness screen with a white status bar and answers a passed liveness check
 * with a short toast only.
 */
package com.talviria.qadx.ui.activity.living

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.baidu.idl.face.platform.ui.custom.CustomFaceLivenessActivity
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.util.CompatHelper

class SFaceLivenessActivity : CustomFaceLivenessActivity() {

    companion object {
        private const val TAG = "SFaceLivenessActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, CompatHelper.getColor(R.color.white_ffffff))
        Log.e(TAG, "onCreate")
    }

    override fun onLivenessSuccess(base64Face: String) {
        // The base64Face argument is ignored here; unlike the detect screen, not even its length
        // is logged.
        Log.e(TAG, "onLivenessSuccess")
        Toast.makeText(this,"onLivenessSuccess",Toast.LENGTH_SHORT).show()
    }
}
