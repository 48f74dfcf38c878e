/*
 * Stateless view and list helpers that attach click listeners, inflate a placeholder layout, build
 * transparent spacing dividers for lists, paint bordered Material shape backgrounds and work out
 * which page to request next from the number of items already loaded. Only the four-corner
 * setShapeBg builds a drawable itself; the single-size overload forwards to it with one size
 * repeated for every corner.
 */
package com.talviria.qadx.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.talviria.qadx.R
import com.talviria.qadx.ui.view.BorderTextView
import com.talviria.qadx.ui.view.decoration.MColorDrawable
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration

/**
 * view 点击事件统一处理
 */
fun viewsOnClick(listener: View.OnClickListener?, vararg views: View?) {
    // A null listener returns early, so existing listeners on the views stay in place and are not
    // cleared.
    if (listener == null) return

    // Null entries in views are skipped by the safe call.
    views.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * 空布局
 */
@JvmOverloads
fun emptyView(context: Context, @LayoutRes layoutId: Int = R.layout.empty_layout): View {
    // The layout is inflated with a null root, so layout params declared on its XML root are not
    // attached to any parent here.
    return View.inflate(context, layoutId, null).apply {
        visibility = View.VISIBLE
    }
}

@JvmOverloads
fun spaceItemDecoration(
    context: Context,
    space: Int,
    showLast: Boolean = true,
    orientation: Int = DividerItemDecoration.VERTICAL
): MDividerItemDecoration {
    return MDividerItemDecoration(context, orientation).apply {
        // 竖直方向时高度为间距，水平方向时宽度为间距
        val drawable: Drawable = if (orientation == LinearLayoutCompat.VERTICAL)
            MColorDrawable(Color.TRANSPARENT, space, 1)
        else
            MColorDrawable(Color.TRANSPARENT, 1, space)
        setDrawable(drawable)
        setShowLast(showLast)
    }
}

/**
 * 外面提供一个设置TextView边框的方法
 */
fun BorderTextView.setBorder(
    @ColorInt fillColor: Int,
    @ColorInt borderColor: Int,
    borderWidth: Float,
    cornerRadius: Float
) {
    // The setters are chained, and update() is called last, after all four values are set.
    this.setFillColor(fillColor)
        .setBorderColor(borderColor)
        .setBorderWidth(borderWidth)
        .setCornerRadius(cornerRadius)
        .update()
}

/**

 * 设置有边框的背景
 *
 * @param fillColor    填充满容器的颜色
 * @param borderColor  边框颜色
 * @param borderWidth  边框宽度
 * @param topLeftCornerSize  左上角圆角大小
 * @param topRightCornerSize 右上角圆角大小
 * @param bottomRightCornerSize 右下角圆角大小
 * @param bottomLeftCornerSize 左下角圆角大小
 * @param cornerFamily 圆角样式 [圆角/切角]
 */
@JvmOverloads
fun View.setShapeBg(
    @ColorInt fillColor: Int,
    @ColorInt borderColor: Int,
    borderWidth: Float,
    topLeftCornerSize: Float,
    topRightCornerSize: Float,
    bottomRightCornerSize: Float,
    bottomLeftCornerSize: Float,
    @CornerFamily cornerFamily: Int = CornerFamily.ROUNDED // CORNER_FAMILY_ROUNDED : CORNER_FAMILY_CUT
) {
    val shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
        // 圆角/切角
        if (cornerFamily == CornerFamily.ROUNDED) {
            // The treatment only sets the corner shape; the sizes set below decide how large each
            // corner is.
            setAllCorners(RoundedCornerTreatment())
        } else {
            setAllCorners(CutCornerTreatment())
        }
        // 设置四个角的大小
        setTopLeftCornerSize(topLeftCornerSize)
        setTopRightCornerSize(topRightCornerSize)
        setBottomRightCornerSize(bottomRightCornerSize)
        setBottomLeftCornerSize(bottomLeftCornerSize)
    }.build()

    val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    // 容器内部颜色
    materialShapeDrawable.fillColor = ColorStateList.valueOf(fillColor)
    // 边框的样式
    materialShapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
    // 边框宽度和颜色
    materialShapeDrawable.setStroke(borderWidth, borderColor)
    // Replaces whatever background the view had before.
    background = materialShapeDrawable
}

/**
 * 设置所有角相同大小的背景
 *
 */
@JvmOverloads
fun View.setShapeBg(
    @ColorInt fillColor: Int,
    @ColorInt borderColor: Int,
    borderWidth: Float,
    cornerSize: Float,
    @CornerFamily cornerFamily: Int = CornerFamily.ROUNDED // CORNER_FAMILY_ROUNDED : CORNER_FAMILY_CUT
) {
    // For example, cornerSize 8f gives every corner a size of 8 with the same family.
    setShapeBg(
        fillColor,
        borderColor,
        borderWidth,
        cornerSize,
        cornerSize,
        cornerSize,
        cornerSize,
        cornerFamily
    )
}


/**
 *这边定义一个获取总页数的方法  用于判断是否可以加载更多 和 请求
 */
fun getPageNo(itemCount: Int,pageSize:Int,startPageNum:Int=1):Int{
    // This rounds up: 25 items with pageSize 10 give 3 pages. pageSize must not be zero, or the
    // integer division throws ArithmeticException.
    val page = if(itemCount % pageSize == 0){
        itemCount / pageSize
    }else{
        itemCount / pageSize + 1
    }
    // Adding startPageNum gives the next page: 25 items give 3 + 1 = 4, 20 items give 2 + 1 = 3,
    // and 0 items give the start page 1.
    return page + startPageNum
}
