/*
 * Displays a face image decoded from the Base64 string held in SFaceCollectActivity.base64FaceSS,
 * after first tinting the status bar with the blue color resource.
 */
package com.talviria.qadx.ui.activity.living

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R

class MainActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        navigationInitialization()
        val inflate = findViewById<ImageView>(R.id.imageView)
        inflate.setImageBitmap(base64ToBitmap(SFaceCollectActivity.base64FaceSS))
    }

    /**
     * Decodes the Base64 text into raw bytes and lets BitmapFactory build a Bitmap from all of
     * them; the result is null when those bytes do not form a decodable image.
     */
    fun base64ToBitmap(base64Data: String?): Bitmap? {
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 设置状态栏颜色
     */
    private fun navigationInitialization() {
        StatusBarCompat.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.blue)
        )
    }
}
