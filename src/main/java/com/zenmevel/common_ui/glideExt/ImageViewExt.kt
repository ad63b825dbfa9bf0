package com.zenmevel.common_ui.glideExt

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ViewTarget
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.view.CropTransformation
import com.zenmevel.common_ui.view.GrayscaleTransformation
import com.sunfusheng.transformation.BlurTransformation
import com.sunfusheng.transformation.CenterCropRoundCornerTransform

/**
 * 加载图片
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)

/**
 * 加载顶部截取图片
 */
fun ImageView.loadTopImage(
    url: String?, dpWidth: Float, dpHeight: Float,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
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
 * 加载图片
 */
fun ImageView.loadImageNoTransform(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)

/**
 * 加载thumb图片
 */
fun ImageView.loadThumbImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .error(resourceId)
    .thumbnail(0.1F)
    .into(this)

/**
 * 加载高斯模糊图片
 */
fun ImageView.loadThumbImage(
    url: String?, thumbUrl: String = "",
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .error(resourceId)
    .run {
        // Inside run, this is the request builder, so an empty thumbUrl (the default) returns the
        // builder unchanged and the request has no thumbnail; the outer into(this) still refers to
        // the ImageView.
        thumbUrl.takeIf { it.isNotEmpty() }?.let {
            // The thumbnail is a second Glide request for thumbUrl, passed through
            // BlurTransformation, so a blurred preview can show until the main image is ready.
            thumbnail(Glide.with(context).load(it).transform(BlurTransformation(context, 5)))
        } ?: this
    }
    .into(this)

/**
 * 加载圆角图片
 */
fun ImageView.loadRoundedImage(
    url: String?,
    radius: Float = 8F,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .transform(CenterCropRoundCornerTransform(DensityUtil.dp2px(radius)))
    .thumbnail(
        Glide.with(context).load(resourceId)
            .transform(CenterCropRoundCornerTransform(DensityUtil.dp2px(radius)))
    )
    .into(this)

/**
 * 加载圆形图片
 */
fun ImageView.loadCircleImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .transform(CircleCrop())
    .thumbnail(
        Glide.with(context).load(resourceId).transform(CircleCrop())
    )
    .into(this)

/**
 * 加载灰度图片
 */
fun ImageView.loadGrayImage(
    url: String?,
    @DrawableRes resourceId: Int = R.mipmap.default_logo
): ViewTarget<ImageView, Drawable> = Glide.with(context)
    .load(url ?: "")
    .centerCrop()
    .transform(CenterCrop(), GrayscaleTransformation())
    .placeholder(resourceId)
    .error(resourceId)
    .into(this)
