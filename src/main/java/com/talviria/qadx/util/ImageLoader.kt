/*
 * Adds ImageView extensions that load images through GlideApp with automatic disk caching, after
 * transformPath turns server paths into full URLs. The corner loaders all end in loadImageCorners,
 * which gives the main image, the thumbnail placeholder and the error image the same center crop
 * and rounding. The circle loader does the same with circle crops. The fit and center loaders use
 * Glide's plain placeholder and error drawables instead, and by default set none.
 */
package com.talviria.qadx.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.talviria.qadx.R
import com.talviria.qadx.net.RetrofitService

/**
 * Trailing slashes are trimmed so that a path starting with "/" is not joined with a double slash;
 * a null SERVER falls back to a fixed host.
 */
private val baseUrl = RetrofitService.SERVER?.trimEnd('/') ?: "http://images.example"
private val defaultPlaceholder = R.mipmap.placeholder_figure
private val defaultError = R.mipmap.placeholder_figure
private val defaultPlaceholderCircle = R.mipmap.mine_icon
private val defaultErrorCircle = R.mipmap.mine_icon

/**
 * 处理接口返回路径
 */
fun transformPath(path: String?): String {

    val absolutelyPath = path?.trim()

    return when {
        absolutelyPath.isNullOrBlank() -> {
            ""
        }
        // The "http" prefix also matches "https".
        absolutelyPath.startsWith("http") -> {
            absolutelyPath
        }
        absolutelyPath.startsWith("/") -> {
            baseUrl + absolutelyPath
        }
        else -> {
            "$baseUrl/$absolutelyPath"
        }
    }
}

@JvmOverloads
fun ImageView.loadImage(path: String?, @DrawableRes placeholder: Int = defaultPlaceholder, @DrawableRes error: Int = defaultError) {
    // A radius of 0 makes cornersTransform apply only a center crop.
    loadImageSameCorners(path, 0f, placeholder, error)
}


@JvmOverloads
fun ImageView.loadImageSameCorners(path: String?, @Px roundingRadius: Float, @DrawableRes placeholder: Int = defaultPlaceholder, @DrawableRes error: Int = defaultError) {
    loadImageCorners(path, roundingRadius, roundingRadius, roundingRadius, roundingRadius, placeholder, error)
}


@JvmOverloads
fun ImageView.loadImageCorners(path: String?, @Px topLeft: Float = 0f, @Px topRight: Float = 0f, @Px bottomRight: Float = 0f, @Px bottomLeft: Float = 0f, @DrawableRes placeholder: Int = defaultPlaceholder, @DrawableRes error: Int = defaultError) {
    var glideRequest = GlideApp.with(this).asBitmap()
            .load(transformPath(path))
            .cornersTransform(topLeft, topRight, bottomRight, bottomLeft)
    // An id of 0 or below skips this step. The placeholder is loaded as a thumbnail request so it
    // receives the same crop and corners as the final image.
    if (placeholder > 0) {
        glideRequest = glideRequest.thumbnail(GlideApp.with(this).asBitmap().load(placeholder)
                .cornersTransform(topLeft, topRight, bottomRight, bottomLeft))
    }
    // Like the thumbnail, the error image is a full request with matching crop and corners.
    if (error > 0) {
        glideRequest = glideRequest.error(GlideApp.with(this).asBitmap().load(error).cornersTransform(topLeft, topRight, bottomRight, bottomLeft))
    }
    glideRequest
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
}

/**
 * Center-crops, and rounds the corners (in dp) when any of them is positive.
 */
private fun <T> GlideRequest<T>.cornersTransform(@Px topLeft: Float = 0f, @Px topRight: Float = 0f, @Px bottomRight: Float = 0f, @Px bottomLeft: Float = 0f): GlideRequest<T> {

    // If all four radii are at or below zero, only a center crop is applied. Otherwise each radius
    // passes through dp2px, and a corner with 0 stays square.
    return if (topLeft <= 0 && topRight <= 0 && bottomRight <= 0 && bottomLeft <= 0) {
        this.transform(CenterCrop())
    } else {
        this.transform(CenterCrop(), GranularRoundedCorners(topLeft.dp2px().toFloat(), topRight.dp2px().toFloat(), bottomRight.dp2px().toFloat(), bottomLeft.dp2px().toFloat()))

    }
}


@JvmOverloads
fun ImageView.loadImageCircle(path: String?, @DrawableRes placeholder: Int = defaultPlaceholderCircle, @DrawableRes error: Int = defaultErrorCircle) {

    // The main image uses circleCrop, and the thumbnail and error requests use CircleCrop, so all
    // three look round.
    var glideRequest = GlideApp.with(this).asBitmap()
            .load(transformPath(path)).circleCrop()
    if (placeholder > 0) {
        glideRequest = glideRequest.thumbnail(GlideApp.with(this).asBitmap()
                .load(placeholder).transform(CircleCrop()))
    }
    if (error > 0) {
        glideRequest = glideRequest.error(GlideApp.with(this).asBitmap().load(error).transform(CircleCrop()))
    }
    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}

/**
 * Defaults of 0 mean no placeholder and no error drawable. fitCenter scales the whole image to fit
 * inside the view without cropping.
 */
@JvmOverloads
fun ImageView.loadImageFit(path: String?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {

    var glideRequest = GlideApp.with(this).asBitmap()
            .load(transformPath(path))
            .fitCenter()
    if (placeholder > 0) {
        glideRequest = glideRequest.placeholder(placeholder)
    }

    if (error > 0) {
        glideRequest = glideRequest.error(error)
    }
    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}


/**
 * Loads a drawable resource id directly, without transformPath.
 */
@JvmOverloads
fun ImageView.loadImageFit(@DrawableRes sourceId: Int, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {

    var glideRequest = GlideApp.with(this).asBitmap()
            .load(sourceId)
            .fitCenter()
    if (placeholder > 0) {
        glideRequest = glideRequest.placeholder(placeholder)
    }

    if (error > 0) {
        glideRequest = glideRequest.error(error)
    }
    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}

@JvmOverloads
fun ImageView.loadImageGifFit(@DrawableRes sourceId: Int, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {

    // asGif decodes the resource as an animated GIF rather than a single bitmap.
    var glideRequest = GlideApp.with(this).asGif()
            .load(sourceId)
            .fitCenter()
    if (placeholder > 0) {
        glideRequest = glideRequest.placeholder(placeholder)
    }

    if (error > 0) {
        glideRequest = glideRequest.error(error)
    }
    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}

@JvmOverloads
fun ImageView.loadImageCenter(path: String?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {

    // centerInside only shrinks images larger than the view and never enlarges smaller ones.
    var glideRequest = GlideApp.with(this).asBitmap()
            .centerInside()
            .load(transformPath(path))
    if (placeholder > 0) {
        glideRequest = glideRequest.placeholder(placeholder)
    }
    if (error > 0) {
        glideRequest = glideRequest.error(error)
    }
    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this)
}

/**
 * The Int result from DisplayUtil.dip2px is turned back into a Float by cornersTransform.
 */
fun Float.dp2px(): Int = DisplayUtil.dip2px(this)
