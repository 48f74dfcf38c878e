/*
 * Gives an image view a rounded outline set from XML attributes when the view is built. The
 * attributes are read once and turned into a ShapeAppearanceModel with rounded corner treatments
 * on all four corners. That model is then assigned to the view, which shapes the image to it. Oval
 * mode ignores every radius; otherwise each corner takes its own radius or the shared one.
 */
package com.talviria.qadx.ui.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.talviria.qadx.R

class ZShapeableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ShapeableImageView(context, attrs, defStyle) {
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZShapeableImageView)
        // Every attribute defaults to 0, so a view with none of them set gets square corners.
        val isOval = typedArray.getBoolean(R.styleable.ZShapeableImageView_shape_isOval, false)
        val shapeRadius = typedArray.getDimension(R.styleable.ZShapeableImageView_shape_radius, 0f)
        val shapeRadius_top_left = typedArray.getDimension(R.styleable.ZShapeableImageView_shape_radius_top_left, 0f)
        val shapeRadius_top_right = typedArray.getDimension(R.styleable.ZShapeableImageView_shape_radius_top_right, 0f)
        val shapeRadius_bottom_right = typedArray.getDimension(R.styleable.ZShapeableImageView_shape_radius_bottom_right, 0f)
        val shapeRadius_bottom_left = typedArray.getDimension(R.styleable.ZShapeableImageView_shape_radius_bottom_left, 0f)
        typedArray.recycle()
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()
        shapeAppearanceModelBuilder.setAllCorners(RoundedCornerTreatment())
        if (isOval) {
            // Each corner becomes half the shorter side, so an 80x80 view becomes a circle and a
            // 100x60 view gets 30px ends.
            shapeAppearanceModelBuilder.setAllCornerSizes(RelativeCornerSize(0.5f))
        } else {
            // a corner without its own radius falls back to the shared radius
            shapeAppearanceModelBuilder.setTopLeftCornerSize(if (shapeRadius_top_left == 0f) shapeRadius else shapeRadius_top_left)
            // Because 0 means unset, a single corner cannot be forced square while shape_radius is
            // non-zero. For example, a shape_radius of 8dp and a top_right of 0 give that corner
            // 8dp.
            shapeAppearanceModelBuilder.setTopRightCornerSize(if (shapeRadius_top_right == 0f) shapeRadius else shapeRadius_top_right)
            shapeAppearanceModelBuilder.setBottomRightCornerSize(if (shapeRadius_bottom_right == 0f) shapeRadius else shapeRadius_bottom_right)
            shapeAppearanceModelBuilder.setBottomLeftCornerSize(if (shapeRadius_bottom_left == 0f) shapeRadius else shapeRadius_bottom_left)
        }
        // This runs after the superclass constructor, so it replaces any shape appearance the
        // style applied.
        shapeAppearanceModel=shapeAppearanceModelBuilder.build()
    }

}
