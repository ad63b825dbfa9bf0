/*
 * Applies color-matrix effects to ImageView content, drawables and bitmaps, and gives per-pixel
 * edits and HSV changes for single color ints. Every HSB helper builds its ColorMatrix the same
 * way: an optional hue rotation, then saturation, then a channel scale that also sets alpha. Each
 * stage is joined with postConcat, so it runs after the stages before it. Drawable variants call
 * mutate() before setting a color filter, while bitmap variants draw into a new ARGB_8888 bitmap.
 */
package com.zenmevel.common.extend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** 设置着色 */
fun ImageView.setMatrixResource(@DrawableRes resourceId: Int, matrix: FloatArray) {
    // A ColorMatrix is a 4x5 array, so any other length fails here with IllegalArgumentException
    // before the drawable is loaded.
    require(matrix.size == 20) { "the length of matrix must be 20!" }
    val drawable = context.getDrawableEx(resourceId).apply {
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        mutate()
        colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
    }
    setImageDrawable(drawable)
}

/**
 * 设置 HSB 效果
 * @param alpha 透明度，默认不改变，如果小于 0 则取 1
 * @param hue 色相，范围：0-360，如果不在范围内则不改变
 * @param saturation 饱和度，范围：0-1，如果不在范围内则不改变
 * @param brightness 亮度，范围：0-1，如果小于 0 则不改变
 */
fun ImageView.setHSBResource(@DrawableRes resourceId: Int,
                             alpha: Float = 1f,
                             hue: Float = -1f,
                             saturation: Float = 1f,
                             brightness: Float = 1f) {
    val drawable = context.getDrawableEx(resourceId).apply {
        mutate()
        val matrix = ColorMatrix().apply {
            // Hue is rotated about the red, green and blue axes in turn; the default of -1 lies
            // outside 0..360 and skips this stage.
            if (hue in 0.0..360.0) {
                postConcat(ColorMatrix().apply { setRotate(0, hue) })
                postConcat(ColorMatrix().apply { setRotate(1, hue) })
                postConcat(ColorMatrix().apply { setRotate(2, hue) })
            }
            // The default saturation of 1 leaves colors unchanged and 0 gives grayscale; values
            // outside 0..1 skip the stage.
            if (saturation in 0.0..1.0) {
                postConcat(ColorMatrix().apply {
                    setSaturation(saturation)
                })
            }
            // Brightness scales R, G and B alike, so 0.5 turns (200, 100, 50) into (100, 50, 25);
            // alpha is scaled by the alpha argument, and a negative alpha is replaced by 1.
            if (brightness >= 0) {
                postConcat(ColorMatrix().apply {
                    setScale(brightness, brightness, brightness, if (alpha >= 0) alpha else 1f)
                })
            }
        }
        colorFilter = ColorMatrixColorFilter(matrix)
    }
    setImageDrawable(drawable)
}

/** 设置着色 */
fun ImageView.setMatrixDrawable(drawable: Drawable, matrix: FloatArray) {
    // Unlike setMatrixResource, the filter is set on the caller's own drawable instance, so the
    // caller sees the change on that object.
    require(matrix.size == 20) { "the length of matrix must be 20!" }
    drawable.apply {
        mutate()
        colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
    }
    setImageDrawable(drawable)
}

/**
 * 设置HSB效果
 * @param alpha 透明度，默认不改变，如果小于0则取1
 * @param hue 色相，范围：0-360，如果不在范围内则不改变
 * @param saturation 饱和度，范围：0-1，如果不在范围内则不改变
 * @param brightness 亮度，范围：0-1，如果小于0则不改变
 */
fun ImageView.setHSBDrawable(drawable: Drawable,
                             alpha: Float = 1f,
                             hue: Float = -1f,
                             saturation: Float = 1f,
                             brightness: Float = 1f) {
    // apply returns the passed drawable itself, so the filter built below lands on the caller's
    // instance.
    val temp = drawable.apply { mutate() }
    val matrix = ColorMatrix().apply {
        if (hue in 0.0..360.0) {
            postConcat(ColorMatrix().apply { setRotate(0, hue) })
            postConcat(ColorMatrix().apply { setRotate(1, hue) })
            postConcat(ColorMatrix().apply { setRotate(2, hue) })
        }
        if (saturation in 0.0..1.0) {
            postConcat(ColorMatrix().apply {
                setSaturation(saturation)
            })
        }
        if (brightness >= 0) {
            postConcat(ColorMatrix().apply {
                setScale(brightness, brightness, brightness, if (alpha >= 0) alpha else 1f)
            })
        }
    }
    temp.colorFilter = ColorMatrixColorFilter(matrix)
    setImageDrawable(temp)
}

/**
 * 设置HSB效果
 * @param alpha 透明度，默认不改变，如果小于0则取1
 * @param hue 色相，范围：0-360，如果不在范围内则不改变
 * @param saturation 饱和度，范围：0-1，如果不在范围内则不改变
 * @param brightness 亮度，范围：0-1，如果小于0则不改变
 */
fun Bitmap.toHSB(alpha: Float = 1f,
                 hue: Float = -1f,
                 saturation: Float = 1f,
                 brightness: Float = 1f): Bitmap {
    // The result is a new bitmap of the same size; drawBitmap only reads the source, which keeps
    // its pixels.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawBitmap(
        this, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The hue, saturation and scale stages match the drawable variants but are applied
            // through the Paint while drawing at the origin.
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                if (hue in 0.0..360.0) {
                    postConcat(ColorMatrix().apply { setRotate(0, hue) })
                    postConcat(ColorMatrix().apply { setRotate(1, hue) })
                    postConcat(ColorMatrix().apply { setRotate(2, hue) })
                }
                if (saturation in 0.0..1.0) {
                    postConcat(ColorMatrix().apply {
                        setSaturation(saturation)
                    })
                }
                if (brightness >= 0) {
                    postConcat(ColorMatrix().apply {
                        setScale(brightness, brightness, brightness, if (alpha >= 0) alpha else 1f)
                    })
                }
            })
        })
    return bitmap
}

/**
 * 图片特效
 * @param rAction 计算当前R的像素值 参数为：（原像素R、G、B通道像素值，循环当前索引，层叠像素值集合）
 * @param gAction 计算当前G的像素值 参数为：（原像素R、G、B通道像素值，循环当前索引，层叠像素值集合）
 * @param bAction 计算当前B的像素值 参数为：（原像素R、G、B通道像素值，循环当前索引，层叠像素值集合）
 */
@Suppress("NAME_SHADOWING")
inline fun Bitmap.toImageEffect(rAction: (r: Int, g: Int, b: Int, index: Int, pixels: IntArray) -> Int,
                                gAction: (r: Int, g: Int, b: Int, index: Int, pixels: IntArray) -> Int,
                                bAction: (r: Int, g: Int, b: Int, index: Int, pixels: IntArray) -> Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // 获得像素数组
    val pixels = IntArray(width * height)
    // Results go to a separate array, so the pixels passed to every action keep their source
    // values and neighbors can be read by index.
    val out = IntArray(width * height)
    // 获得图像的像素值
    getPixels(pixels, 0, width, 0, 0, width, height)
    val size = pixels.size
    var index = 0
    for (k in 0 until size) {
        val pixel = pixels[k]
        // current always equals k, the row-major position y * width + x of the pixel.
        val current = index++
        val oldR = Color.red(pixel)
        val oldG = Color.green(pixel)
        val oldB = Color.blue(pixel)
        val alpha = Color.alpha(pixel)
        // All three actions receive the same original channels and are called in red, green, blue
        // order for each pixel.
        var r = rAction(oldR, oldG, oldB, current, pixels)
        var g = gAction(oldR, oldG, oldB, current, pixels)
        var b = bAction(oldR, oldG, oldB, current, pixels)
        // Clamping to 0..255 keeps the values valid for Color.argb: 300 becomes 255 and -5 becomes
        // 0.
        r = if (r < 0) 0 else if (r > 255) 255 else r
        g = if (g < 0) 0 else if (g > 255) 255 else g
        b = if (b < 0) 0 else if (b > 255) 255 else b
        // Alpha is copied from the source pixel, so the actions can change only the color
        // channels.
        out[current] = Color.argb(alpha, r, g, b)
    }
    bitmap.setPixels(out, 0, width, 0, 0, width, height)
    return bitmap
}

/**
 * 设置HSB效果
 * @param alpha 透明度，默认不改变，如果小于0则取1
 * @param hue 色相，范围：0-360，如果不在范围内则不改变
 * @param saturation 饱和度，范围：0-1，如果不在范围内则不改变
 * @param brightness 亮度，范围：0-1，如果小于0则不改变
 */
@Suppress("NAME_SHADOWING")
fun Drawable.toHSBDrawable(alpha: Float = 1f,
                           hue: Float = -1f,
                           saturation: Float = 1f,
                           brightness: Float = 1f): Drawable = apply {
    // The receiver itself is mutated and returned, so the result and the original reference are
    // the same drawable.
    mutate()
    val matrix = ColorMatrix().apply {
        if (hue in 0.0..360.0) {
            postConcat(ColorMatrix().apply { setRotate(0, hue) })
            postConcat(ColorMatrix().apply { setRotate(1, hue) })
            postConcat(ColorMatrix().apply { setRotate(2, hue) })
        }
        if (saturation in 0.0..1.0) {
            postConcat(ColorMatrix().apply {
                setSaturation(saturation)
            })
        }
        if (brightness >= 0) {
            postConcat(ColorMatrix().apply {
                setScale(brightness, brightness, brightness, if (alpha >= 0) alpha else 1f)
            })
        }
    }
    colorFilter = ColorMatrixColorFilter(matrix)
}

// 着色矩阵预设数字
/** 变黑白 */
val fadeMatrix: FloatArray = floatArrayOf(
    0.3086f, 0.6094f, 0.082f, 0f, 0f,
    0.3086f, 0.6094f, 0.082f, 0f, 0f,
    0.3086f, 0.6094f, 0.082f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/** 底色反色，变底片 */
val reverMatrix: FloatArray = floatArrayOf(
    -1f, 0f, 0f, 0f, 255f,
    0f, -1f, 0f, 0f, 255f,
    0f, 0f, -1f, 0f, 255f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * 设置颜色的HSV效果
 * @param alpha 透明度，默认不改变，如果小于0或大于255则取255
 * @param hue 色相，范围：0-360，如果不在范围内则不改变
 * @param saturation 饱和度，范围：0-1，如果不在范围内则不改变
 * @param brightness 亮度，范围：0-1，如果不在范围内则不改变
 */
fun Int.toHSV(alpha: Int = 255,
              hue: Float = -1f,
              saturation: Float = -1f,
              brightness: Float = -1f): Int {
    // colorToHSV fills hsv with a hue in 0..360 and a saturation and value in 0..1. Each argument
    // below replaces its component only when it lies inside that range, so the -1 defaults keep
    // the color's own values.
    val hsv = FloatArray(3).apply { Color.colorToHSV(this@toHSV, this) }
    if (hue in 0f..360f) hsv[0] = hue
    if (saturation in 0f..1f) hsv[1] = saturation
    if (brightness in 0f..1f) hsv[2] = brightness
    // Alpha outside 0..255 becomes 255, so 300 or -1 both give an opaque color.
    return Color.HSVToColor(if (alpha < 0 || alpha >= 256) 255 else alpha, hsv)
}
