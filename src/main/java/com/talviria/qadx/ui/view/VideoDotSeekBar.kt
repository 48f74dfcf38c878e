/*
 * A custom progress bar that draws red 20-pixel square markers on top of a SeekBar. The
 * constructor adds the SeekBar as child 0. onSizeChanged records the new width and calls init,
 * which removes every child after the SeekBar and, in a posted pass, adds one marker for each list
 * value. A list passed to init is kept and drawn again at every size change; before any such call,
 * a built-in set of nine positions on a scale of 100 is used.
 */
package com.talviria.qadx.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.talviria.qadx.R
import java.util.ArrayList

class VideoDotSeekBar : FrameLayout {
    private var width_w = 0
    private var height_h = 0
    var mViewList: MutableList<View> = ArrayList()
    private var dotList: MutableList<Int>? = null
    private var dotLength = 100

    /**
     * 使用手动进行标记
     */
    constructor(context: Context) : this(context, null) {}

    /**
     * 使用出现在xml中
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * 进行初始化seekBar
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr
    ) {
        val bar = SeekBar(context)
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val lp = (bar.layoutParams as LayoutParams)
        lp.gravity = Gravity.CENTER_VERTICAL
        bar.layoutParams = lp
        bar.id = R.id.zay_sb_progress
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width_w = w
        height_h = h
        val timeLists: MutableList<Int> = ArrayList()
        timeLists.add(10)
        timeLists.add(17)
        timeLists.add(27)
        timeLists.add(33)
        timeLists.add(47)
        timeLists.add(63)
        timeLists.add(77)
        timeLists.add(88)
        timeLists.add(92)
        val saved = dotList
        if (saved != null) init(saved, dotLength) else init(timeLists, 100)
        Log.e("dayin", "rfghjkl width_w:$width_w")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun init(list: MutableList<Int>, theLength: Int) {
        dotList = list
        dotLength = theLength
        removeViews(1, childCount - 1)
        // Positions are computed inside a posted runnable, so they use whatever width_w holds when
        // the runnable runs.
        post {
            val timeListLeftPositon: MutableList<Int> = ArrayList()
            for (i in list.indices) {
                // Each marker's left margin scales its value to the width: with width_w 500 and
                // theLength 100, a value of 27 gives 500 / 100 * 27 = 135 pixels.
                timeListLeftPositon.add(( width_w * 1.0 / theLength * list[i].toDouble()).toInt())
                val view = View(context)
                view.setBackgroundColor(Color.RED)
                addView(view, 20, 20)
                val lp = (view.layoutParams as LayoutParams)
                lp.leftMargin = timeListLeftPositon[i]
                lp.gravity = Gravity.CENTER_VERTICAL
                view.layoutParams = lp
                mViewList.add(view)
            }
        }
    }
}
