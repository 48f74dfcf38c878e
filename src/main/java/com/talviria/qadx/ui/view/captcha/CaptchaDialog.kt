/*
 * Shows a slider captcha in a dialog with a randomly chosen image and passes its pass, fail and
 * max-fail events on to an optional caller listener. onCreate inflates the layout, wraps the
 * refresh view in a light-grey frame, and then wires up the captcha. A pass disables the seek bar
 * and closes the dialog after 200 ms. A failure shakes the whole view and resets the captcha once
 * the shake ends. Reaching the failure limit hides the refresh view. The companion functions
 * build, configure and show the dialog in one call.
 */
package com.talviria.qadx.ui.view.captcha

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.luozm.captcha.Captcha
import com.talviria.qadx.R

class CaptchaDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.TransparentDialog) :
    AlertDialog(context, themeResId) {
    private val drawableIds = arrayOf(
        R.drawable.captcha_1,
        R.drawable.captcha_2,
        R.drawable.captcha_3,
    )

    /**
     * Must be set before show so the callbacks made in onCreate can forward to it. When it is
     * null, a failure falls back to the default message and the other callbacks return null.
     */
    var listener: Captcha.CaptchaListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_captcha, null)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // 用灰色背景的 FrameLayout 包裹刷新视图
        val refresh = view.findViewById<View>(R.id.refresh)
        // The layout must keep refresh inside a FrameLayout for this cast to work. Its original
        // layout params go to the grey wrapper, so the wrapper takes its old place while refresh
        // fills the wrapper.
        val refreshParent = refresh.parent as FrameLayout
        val lp = refresh.layoutParams
        refreshParent.removeView(refresh)
        FrameLayout(context).apply {
            setBackgroundColor(Color.LTGRAY)
            addView(refresh, FrameLayout.LayoutParams(-1, -1))
            refreshParent.addView(this, lp)
        }

        val captcha = view.findViewById<CustomCaptcha>(R.id.captcha)
        // Picks one of the three drawables at random each time the dialog is created.
        captcha.setBitmap(drawableIds[drawableIds.indices.random()])
        captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess(time: Long): String? {
                view.findViewById<View>(R.id.seekbar).isEnabled = false
                view.postDelayed({ dismiss() }, 200)
                return listener?.onAccess(time)
            }

            override fun onFailed(failCount: Int): String {
                val msg = listener?.onFailed(failCount) ?: "验证失败"
                // Rotates between -1° and 1° about the view's centre; CycleInterpolator(3f) gives
                // three swings within the 200 ms.
                RotateAnimation(-1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    interpolator = CycleInterpolator(3f)
                    duration = 200
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) = captcha.reset(true)
                    })
                }.let(view::startAnimation)
                return msg
            }

            override fun onMaxFailed(): String? {
                refresh.visibility = View.GONE
                return listener?.onMaxFailed()
            }
        })
        setContentView(view)
    }

    companion object {
        @JvmStatic
        fun showCaptchaDialog(context: Context, listener: Captcha.CaptchaListener) {
            val dialog = CaptchaDialog(context)
            dialog.setCanceledOnTouchOutside(false)
            dialog.listener = listener
            dialog.show()
        }

        @JvmStatic
        fun disappear(context: Context, listener: Captcha.CaptchaListener) {
            val dialog = CaptchaDialog(context)
            dialog.setCanceledOnTouchOutside(false)
            dialog.listener = listener
            dialog.show()
        }
    }
}
