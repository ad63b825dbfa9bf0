/*
 * Extension functions that start Glide image loads into image views, each pairing a URL with a
 * drawable resource as fallback and choosing how the picture is cropped or shaped. A null URL is
 * replaced by an empty string before loading. The ImageView versions return Glide's view target;
 * the GlideImageView versions hand off to that view's own loaders.
 */
package com.zenmevel.common_ui.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ViewTarget
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.BlurTransformation
import com.sunfusheng.transformation.CenterCropRoundCornerTransform
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.view.CropTransformation
import com.zenmevel.common_ui.view.GrayscaleTransformation

/**
 * Center-crops, and shows the resource both while loading and when the load fails.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)

/**
 * Sizes are given in dp and turned into pixels before cropping, so the kept region is the top of
 * the image at that pixel size.
 */
fun ImageView.loadTopImage(
    url: String?,
    dpWidth: Float,
    dpHeight: Float,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .transform(
        CropTransformation(
            DensityUtil.dp2px(dpWidth),
            DensityUtil.dp2px(dpHeight),
            CropTransformation.CropType.TOP
        )
    )
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)

/**
 * Applies no crop or shape of its own.
 */
fun ImageView.loadImageNoTransform(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)

/**
 * Sets no placeholder; a 0.1 size-multiplier thumbnail of the same URL is shown until the full
 * image arrives.
 */
fun ImageView.loadThumbImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .error(resourceId)
    .thumbnail(0.1f)
    .into(this)

fun ImageView.loadThumbImage(
    url: String?,
    thumbUrl: String = "",
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = (Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .error(resourceId)).apply {
    // A blurred thumbnail request is attached only when a thumbnail URL is given.
    if (thumbUrl.isNotEmpty()) thumbnail(Glide.with(context).load(thumbUrl).transform(BlurTransformation(context, 5)))
}.into(this)

/**
 * No placeholder or error drawable is set; instead the resource is loaded as a thumbnail with the
 * same rounded-corner transform, so the fallback is shaped like the final image.
 */
fun ImageView.loadRoundedImage(
    url: String?,
    radius: Float = 8f, // in dp
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .transform(CenterCropRoundCornerTransform(DensityUtil.dp2px(radius)))
    .thumbnail(
        Glide.with(context)
            .load(resourceId)
            .transform(CenterCropRoundCornerTransform(DensityUtil.dp2px(radius)))
    )
    .into(this)

/**
 * Same approach as the rounded version, but with a circle crop.
 */
fun ImageView.loadCircleImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .transform(CircleCrop())
    .thumbnail(
        Glide.with(context)
            .load(resourceId)
            .transform(CircleCrop())
    )
    .into(this)

fun GlideImageView.loadCircleImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo3,
) {
    // Uses a different default resource from the ImageView version.
    loadCircle(url, resourceId)
}

fun GlideImageView.loadRectImage(
    url: String?,
) {
    // The fallback resource is fixed here.
    load(url, R.mipmap.default_logo)
}

/**
 * Crops first and then converts to grayscale.
 */
fun ImageView.loadGrayImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo,
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .transform(CenterCrop(), GrayscaleTransformation())
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)
