/*
 * Changes the slider piece of the default captcha strategy: getBlockShape traces a jigsaw-style
 * outline and decoreateSwipeBlockBitmap strokes that outline in white.
 */
package com.talviria.qadx.ui.view.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.luozm.captcha.DefaultCaptchaStrategy

/**
 * 自定义滑块验证码验证策略
 */
class CustomCaptchaStrategy(ctx: Context) : DefaultCaptchaStrategy(ctx) {
    /**
     * 自定义滑块
     */
    override fun getBlockShape(blockSize: Int): Path {
        // 以滑块尺寸的 1/3.5 作为单位长度
        val b = blockSize / 3.5f
        // The path traces a 3b square from (0, 0.5b) to (3b, 3.5b). It has notches cut into the
        // left and bottom edges and tabs sticking out on the right and top, so its bounds are
        // exactly blockSize. For example, with blockSize 70, b is 20, the body spans x 0–60 and y
        // 10–70, and the tabs reach x=70 and y=0.
        return Path().apply {
            moveTo(0f, 0.5f * b)
            rLineTo(0f, b)
            arcTo(-0.5f * b, 1.5f * b, 0.5f * b, 2.5f * b, -90f, 180f, false)
            rLineTo(0f, b)
            rLineTo(b, 0f)
            arcTo(b, 3f * b, 2f * b, 4f * b, -180f, 180f, false)
            rLineTo(b, 0f)
            rLineTo(0f, -b)
            arcTo(2.5f * b, 1.5f * b, 3.5f * b, 2.5f * b, 90f, -180f, false)
            rLineTo(0f, -b)
            rLineTo(-b, 0f)
            arcTo(b, 0f, 2f * b, b, 0f, -180f, false)
            rLineTo(-b, 0f)
            close()
        }
    }

    /**
     * 小方块白色描边
     */
    override fun decoreateSwipeBlockBitmap(canvas: Canvas?, shape: Path?) {
        // Draws nothing when there is no shape; otherwise an anti-aliased 5px white stroke
        // outlines the piece.
        shape ?: return
        canvas?.run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 5f
            drawPath(shape, paint)
        }
    }
}
