/*
 * Builds a rounded-corner Material drawable with a tinted fill and a stroke outline. Each corner
 * uses its own size when that argument is non-zero, and the shared allCorner size otherwise. The
 * shape model is built first, the drawable is created from it, and then the fill tint and stroke
 * are applied.
 */
package com.talviria.qadx

import android.content.Context
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 使用方法，给你一个背景或者叫填充色
 * 一个填充颜色的修饰色（stroke），以及它的宽度，
 * 再一一个四个圆角的大小，如果要特别的调整，那么按顺时针方向（左上、右上、右下、左下）的位置输入
 * 返回一个 MaterialShapeDrawable 类型的东西
 */
@JvmOverloads
fun roundedCorners(
    activity: Context,
    fillColor: Int,
    stroke: Float,
    colorRes: Int,
    allCorner: Float,
    topLeftCorner: Float = 0f,
    topRightCorner: Float = 0f,
    bottomRightCorner: Float = 0f,
    bottomLeftCorner: Float = 0f
): MaterialShapeDrawable {
    val shapeAppearanceModelBuilder =
        ShapeAppearanceModel.builder()
    // This sets only the corner treatment; the sizes are set by the four calls below.
    shapeAppearanceModelBuilder.setAllCorners(RoundedCornerTreatment())
    // Zero means "not given", so no corner can be exactly 0 while allCorner is non-zero; e.g.
    // allCorner 8f with topLeftCorner 0f gives 8f, while topLeftCorner 12f gives 12f.
    shapeAppearanceModelBuilder.setTopLeftCornerSize(
        if (topLeftCorner == 0f) allCorner else topLeftCorner)
    shapeAppearanceModelBuilder.setTopRightCornerSize(
        if (topRightCorner == 0f) allCorner else topRightCorner)
    shapeAppearanceModelBuilder.setBottomRightCornerSize(
        if (bottomRightCorner == 0f) allCorner else bottomRightCorner)
    shapeAppearanceModelBuilder.setBottomLeftCornerSize(
        if (bottomLeftCorner == 0f) allCorner else bottomLeftCorner)
    val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    // fillColor and colorRes are colour resource ids resolved through the context, not colour
    // values.
    shapeDrawable.setTint(ContextCompat.getColor(activity, fillColor))

    shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
    shapeDrawable.strokeWidth = stroke
    shapeDrawable.strokeColor = ContextCompat.getColorStateList(activity, colorRes)
    return shapeDrawable
}
