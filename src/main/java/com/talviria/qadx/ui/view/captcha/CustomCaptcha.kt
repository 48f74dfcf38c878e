/*
 * A slider captcha that installs CustomCaptchaStrategy and raises the failure limit to
 * Int.MAX_VALUE, so max-fail handling is in practice never reached. It also clears the start and
 * end padding of its first child when that child is a LinearLayout.
 */
package com.talviria.qadx.ui.view.captcha

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.luozm.captcha.Captcha

/**
 * 自定义滑块验证码
 * - 去除了失败计数限制
 */
class CustomCaptcha @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Captcha(context, attrs, defStyleAttr) {
    init {
        init()
    }

    private fun init() {
        setCaptchaStrategy(CustomCaptchaStrategy(context))
        setMaxFailedCount(Int.MAX_VALUE)
        (getChildAt(0) as? LinearLayout)?.let {
            @Suppress("DEPRECATION")
            ViewCompat.setPaddingRelative(it, 0, it.paddingTop, 0, it.paddingBottom)
        }
    }
}
