/*
 * Entry screen of the face flow: actionStart stores the collect and agreement flags as extras, and
 * when the face SDK reports a successful start, the collect flag picks the next screen.
 * Verification goes to the liveness or plain detection screen and keeps this one open, while
 * collection replaces it.
 */
package com.talviria.qadx.ui.activity.living

import android.content.Context
import android.content.Intent

import com.baidu.idl.face.platform.ui.custom.CustomFacePreActivity
import com.baidu.idl.face.platform.ui.custom.FaceConfig
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.util.CompatHelper

class SFacePreActivity : CustomFacePreActivity() {

    companion object {
        /**
         * collect: true-采集、false-验证
         */
        @JvmStatic
        fun actionStart(context: Context, collect: Boolean, agreement: Boolean) {
            // Delegates with a fresh Intent, so callers need not supply one.
            actionStart(context, collect, agreement, Intent())
        }

        @JvmStatic
        fun actionStart(context: Context, collect: Boolean, agreement: Boolean, intent: Intent = Intent()) {
            intent.setClass(context, SFacePreActivity::class.java)
            intent.putExtra("collect", collect)
            intent.putExtra("agreement", agreement)
            context.startActivity(intent)
        }
    }

    override fun onFaceSdkInitSuccess() {
        // A missing extra reads as false, so a plain launch verifies instead of collecting.
        if (!intent.getBooleanExtra("collect", false)) {
            val bundle = Intent()
            if (FaceConfig.isActionLive) {
                bundle.setClass(this, SFaceLivenessActivity::class.java)
            } else {
                bundle.setClass(this, SFaceDetectActivity::class.java)
            }
            startActivity(bundle)
        } else {
            startActivity(Intent(this, SFaceCollectActivity::class.java))
            finish()
        }
        StatusBarCompat.setStatusBarColor(this, CompatHelper.getColor(R.color.white_ffffff))
    }
}
