/*
 * Stamps the current time onto a local picture, saves the result as a new JPEG under targetPath
 * and answers the selector with the saved path. Remote paths and videos are answered at once
 * without loading anything. For other inputs, Glide decodes the image asynchronously, buildBitmap
 * draws the mark, the file is written, and only then is the callback made.
 */
package com.bravetec.sbl.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.getTimeString

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.abs
import kotlin.math.ceil

/**
 * targetPath is the directory for the Mark_ files. If it is missing, FileOutputStream throws and
 * the callback gets a null path.
 */
class PictureMarkEvent(private val targetPath: String) : OnBitmapWatermarkEventListener {

    override fun onAddBitmapWatermark(context: Context, srcPath: String, mimeType: String, call: OnKeyValueResultCallbackListener?) {
        val isHttp = PictureMimeType.isHasHttp(srcPath)
        // Only local still images are watermarked. In these two cases the callback receives an
        // empty string instead of a path.
        if (isHttp || PictureMimeType.isHasVideo(mimeType)) {
            call?.onCallback(srcPath, "")
        } else {
            Glide.with(context)
                    .asBitmap()
                    .sizeMultiplier(0.6f)
                    .load(srcPath)
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            var byteArrayOutputStream: ByteArrayOutputStream? = null
                            var fileOutputStream: FileOutputStream? = null
                            var watermarkPath: String? = null
                            try {
                                byteArrayOutputStream = ByteArrayOutputStream()
                                val markBitmap = buildBitmap(resource)
                                // The bytes are buffered in memory at JPEG quality 100, so
                                // markBitmap can be recycled before the output file is even
                                // opened.
                                markBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                                markBitmap.recycle()

                                val watermarkFile = File(targetPath, DateUtils.getCreateFileName("Mark_") + ".jpg")
                                fileOutputStream = FileOutputStream(watermarkFile)
                                fileOutputStream.write(byteArrayOutputStream.toByteArray())
                                fileOutputStream.flush()
                                // This is set only after the write succeeds, so an IOException
                                // anywhere above leaves it null for the callback.
                                watermarkPath = watermarkFile.absolutePath
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } finally {
                                PictureFileUtils.close(fileOutputStream)
                                PictureFileUtils.close(byteArrayOutputStream)
                            }

                            call?.onCallback(srcPath, watermarkPath)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // When Glide clears the target, the source is answered with an empty
                            // string, as for remote paths.
                            call?.onCallback(srcPath, "")
                        }

                        private fun buildBitmap(bitmap: Bitmap): Bitmap {
                            //构建新的bitmap
                            val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

                            val sdf = System.currentTimeMillis().getTimeString()
                            val padding = DensityUtil.dp2px(5f)

                            val textPaint = TextPaint()
                            textPaint.color = Color.WHITE
                            textPaint.textSize = DensityUtil.dp2px(14f).toFloat()
                            val fontMetrics = textPaint.fontMetrics
                            val textWidth = ceil(textPaint.measureText(sdf).toDouble()).toInt()
                            // The text box height spans the font's full top-to-bottom extent,
                            // rounded up; padding is added only to the width.
                            val textHeight = (ceil((abs(fontMetrics.bottom) + abs(fontMetrics.top)).toDouble())).toInt()

                            val bgPaint = Paint()
                            bgPaint.color = Color.parseColor("#B3000000")

                            val canvas = Canvas(newBitmap)

                            // 把原始图片的内容绘制到bitmap中
                            val rect = Rect(0, 0, bitmap.width, bitmap.height)
                            // The source is copied unscaled, then a translucent black strip and
                            // the time text are drawn in the bottom-left corner. For example,
                            // height 1000, textHeight 50 and ascent -38 put the strip at y 950 to
                            // 1000 and the baseline at 988, so the text top meets the strip top.
                            canvas.drawBitmap(bitmap, rect, rect, null)

                            // 绘制文字背景
                            canvas.drawRect(0f, (bitmap.height - textHeight).toFloat(), (textWidth + 2 * padding).toFloat(), bitmap.height.toFloat(), bgPaint)
                            // 绘制文字
                            canvas.drawText(sdf, padding.toFloat(), (bitmap.height - textHeight + abs(fontMetrics.ascent)).toFloat(), textPaint)

                            canvas.save()
                            canvas.restore()
                            return newBitmap
                        }

                    })
        }
    }

}
