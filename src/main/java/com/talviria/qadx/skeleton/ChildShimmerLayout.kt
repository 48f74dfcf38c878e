/*
 * Puts one full-size child view inside a shimmer layout and paints it with the first
 * ChildShimmerLayout styled attribute, or light gray when that attribute is unset.
 */
package com.talviria.qadx.skeleton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.talviria.qadx.R
import io.supercharge.shimmerlayout.ShimmerLayout

class ChildShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ShimmerLayout(context, attrs, defStyle) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChildShimmerLayout)
        val dividerColor = typedArray.getColor(0, Color.LTGRAY)
        val view = View(context)
        view.setBackgroundColor(dividerColor)
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Recycling releases the TypedArray, so it must come after the color has been read.
        typedArray.recycle()
    }
}
