/*
 * Draws a text view on top of a rounded rectangle that is filled with one colour and outlined with
 * another, with the same corner radius for both. Colours, stroke width and radius are read from
 * XML attributes when the view is built. They can be changed later through chainable setters. The
 * setters only update fields and paints, so update() must be called afterwards to request a
 * redraw.
 */
package com.talviria.qadx.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.talviria.qadx.R

/**
 * 文字-带圆角带边框
 */
class BorderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mFillColor = 0
    private var mBorderColor = 0
    /**
     * Kept as a field because onDraw needs it for the border inset, not only for the paint.
     */
    private var mBorderWidth = 0f
    /**
     * Used for both the x and y radius of each corner.
     */
    private var mCornerRadius = 0f


    init {
        // Passing defStyleAttr lets a theme-level default style supply values that the XML omits.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView, defStyleAttr, 0)
        mFillColor = obtainStyledAttributes.getColor(R.styleable.BorderTextView_btv_fillColor, Color.TRANSPARENT)
        mBorderColor = obtainStyledAttributes.getColor(R.styleable.BorderTextView_btv_borderColor, Color.TRANSPARENT)
        // getDimension returns pixels, so the 1f default is one pixel. The radius default is 5dp
        // converted to pixels, for example 15px at density 3.
        mBorderWidth = obtainStyledAttributes.getDimension(R.styleable.BorderTextView_btv_borderWidth, 1f)
        mCornerRadius = obtainStyledAttributes.getDimension(R.styleable.BorderTextView_btv_cornerRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics))
        // All values are read before recycle, because the TypedArray must not be used after this
        // call.
        obtainStyledAttributes.recycle()
        mFillPaint.style = Paint.Style.FILL
        mFillPaint.color = mFillColor

        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = mBorderColor
        mBorderPaint.strokeWidth = mBorderWidth

    }

    /**
     * Returning this allows chaining, for example setFillColor(c).setBorderWidth(2f).update().
     */
    fun setFillColor(fillColor: Int): BorderTextView {
        mFillColor = fillColor
        mFillPaint.color = mFillColor
        return this
    }

    fun setBorderColor(borderColor: Int): BorderTextView {
        mBorderColor = borderColor
        mBorderPaint.color = mBorderColor
        return this
    }

    fun setBorderWidth(borderWidth: Float): BorderTextView {
        mBorderWidth = borderWidth
        mBorderPaint.strokeWidth = mBorderWidth
        return this
    }

    /**
     * No paint holds the radius, because onDraw reads this field directly.
     */
    fun setCornerRadius(cornerRadius: Float): BorderTextView {
        mCornerRadius = cornerRadius
        return this
    }

    /**
     * postInvalidate may be called from any thread and schedules onDraw on the UI thread.
     */
    fun update() {
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The fill covers the full bounds, and the border is drawn after it so the outline lies on
        // top.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), mCornerRadius, mCornerRadius, mFillPaint)
        // Example: a 4px border on a 100x40 view is stroked along the rectangle from (2,2) to
        // (98,38).
        val start = 0f
        // inset the border by half its stroke width so it is not clipped at the edges
        canvas.drawRoundRect(start + mBorderWidth / 2, start + mBorderWidth / 2, width - mBorderWidth / 2, height - mBorderWidth / 2, mCornerRadius, mCornerRadius, mBorderPaint)
        // The superclass draws last, so the text appears above both shapes.
        super.onDraw(canvas)
    }
}
