/*
 * Context and Fragment extensions that fetch colors, drawables, dimensions and identifiers, build
 * android.resource URIs, decode raw images and read asset files. The Fragment versions delegate
 * through requireContext, so they throw when the fragment is not attached. The two asset readers
 * fail differently: getJsonFromAssets lets I/O exceptions propagate, while getByteFromAssets
 * catches any exception and returns null.
 */
@file:JvmName("ResourceExtendKt")

package com.zenmevel.common.extend

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.AnyRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader

/**
 * 资源获取工具
 */
fun Context.getColorEx(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Passes on ContextCompat's nullable result unchanged.
 */
fun Context.getColorStateListEx(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(this, id)

/**
 * The !! turns a null result from ContextCompat into a NullPointerException.
 */
fun Context.getDrawableEx(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

/**
 * Returns raw pixels as a Float, scaled by display density and not rounded.
 */
fun Context.getDimensionEx(@DimenRes id: Int) = resources.getDimension(id)

/**
 * Returns 0 when no resource matches. packageName defaults to this app's package.
 */
fun Context.getIdentifierEx(
    resourceName: String,
    resourceType: String,
    packageName: String = getPackageName()
) = resources.getIdentifier(resourceName, resourceType, packageName)

fun Fragment.getColorEx(@ColorRes id: Int) = requireContext().getColorEx(id)

fun Fragment.getColorStateListEx(@ColorRes id: Int) = requireContext().getColorStateListEx(id)

fun Fragment.getDrawableEx(@DrawableRes id: Int) = requireContext().getDrawableEx(id)

fun Fragment.getDimensionEx(@DimenRes id: Int) = requireContext().getDimensionEx(id)

/**
 * 返回资源文件的uri
 */
fun Context.getResourcesUri(@AnyRes resID: Int): String = StringBuilder().run {
    append(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .append("://").append(resources.getResourcePackageName(resID))
        .append("/").append(resources.getResourceTypeName(resID))
        .append("/").append(resources.getResourceEntryName(resID))
        .toString()
}

//获得raw下的图片
fun Context.getImgFromRaw(iv: ImageView, @RawRes resID: Int) {
    val res = resources
    val inputStream = resources.openRawResource(resID)
    val bitmapOptions = BitmapFactory.Options().apply {
        // RGB_565 stores 2 bytes per pixel and has no alpha, so transparent areas are lost. It
        // uses half the memory of ARGB_8888.
        inPreferredConfig = Bitmap.Config.RGB_565
        inPurgeable = true
        inInputShareable = true
    }

    // use closes the raw stream after decoding. decodeStream may return null for data it cannot
    // decode, and that null goes into the BitmapDrawable.
    val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, bitmapOptions) }
    val bd = BitmapDrawable(res, bitmap)
    // Set as the view's background rather than its image, so the bitmap is stretched to the view
    // bounds.
    iv.background = bd
}

/**
 * 获得assets下对应的json文件数据并以String的形式返回
 */
fun Context.getJsonFromAssets(assetName: String): String {
    val sb = StringBuilder()
    val br = BufferedReader(InputStreamReader(assets.open(assetName), "UTF-8"))
    var line: String?
    try {
        while (true) {
            // readLine strips line terminators, so "{\n}" is returned as "{}". Line breaks in the
            // file are lost.
            line = br.readLine() ?: break
            sb.append(line)
        }
    } finally {
        // Closes the reader even when reading throws. A failure in assets.open happens before the
        // try and propagates directly.
        br.close()
    }
    return sb.toString()
}

/**
 * 获得assets下对应的文件数据byte数组
 */
fun Context.getByteFromAssets(assetName: String): ByteArray? = try {
    val inputStream = assets.open(assetName)
    val byteArrayOutputStream = ByteArrayOutputStream()

    // Copies in 1024-byte chunks until read returns -1 at end of stream.
    val buffer = ByteArray(1024)

    var len = inputStream.read(buffer)
    while (len != -1) {
        byteArrayOutputStream.write(buffer, 0, len)
        len = inputStream.read(buffer)
    }

    byteArrayOutputStream.close()
    inputStream.close()

    byteArrayOutputStream.toByteArray()
} catch (e: Exception) {
    e.printStackTrace()
    // Any exception, including a missing asset, yields null.
    null
}
