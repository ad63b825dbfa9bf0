/*
 * Stateless singleton of bitmap routines: it decodes image files with a sample size taken from
 * bounds, file length or a target width, corrects EXIF rotation, shrinks by JPEG quality,
 * center-crops to a square, converts between bitmaps, bytes and views, composites an overlay or a
 * line of text, grabs a video frame, and saves to the gallery or to a timestamped file. getImage
 * feeds into compressImage, which re-encodes until the result is under a KB limit, and
 * getDiskBitmap relies on getDegress. Both compressImage overloads and saveBitmapToLocal recycle
 * the bitmap they are given, so callers must not reuse it afterwards.
 */
package com.zenmevel.common.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 *    desc   : Bitmap工具类
 */
object BitmapHelper {

    /**
     * 缩放bitmap图片
     * @param bgimage 原始Bitmap资源
     * @param newWidth 获取宽度
     * @param newHeight
     * @return
     */
    @JvmStatic
    fun zoomImage(bgimage: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val width = bgimage.width
        val height = bgimage.height
        val matrix = Matrix()
        // Each axis gets its own factor of target over current size, so the aspect ratio is not
        // kept: a 200x100 bitmap asked for 100x100 gets scaleX 0.5 and scaleY 1.0.
        val scaleX = newWidth / width
        val scaleY = newHeight / height
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(bgimage,0,0, width, height, matrix,true)
    }

    /**
     * 读取Sdcard上的图片        
     * @param file 图片文件 
     * @param width 指定输出图片宽度，高度等比例缩放           
     * @return Bitmap               
     */
    @JvmStatic
    fun getImgFromSD(file: File, @Px width: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // A missing file returns null without decoding.
        if (file.exists()) {
            val options = BitmapFactory.Options()
            // The first pass fills only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            // Integer division gives the sample size: a 4000 px wide file with width 1000 gives 4,
            // so it decodes at about 1000 px. A file narrower than width gives 0, which
            // BitmapFactory treats as 1.
            options.inSampleSize = options.outWidth / width
            options.inJustDecodeBounds = false
            //重新读入图片
            bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        }
        return bitmap
    }

    /**
     * 读取Sdcard上的图片
     * @param pathString 图片文件 地址
     * @return Bitmap
     */
    @JvmStatic
    fun getDiskBitmap(pathString: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val file = File(pathString)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                options.inPurgeable = true
                options.inInputShareable = true
                options.inTempStorage = ByteArray(10 * 1024 * 1024)
                val length = file.length()
                // The sample size comes from file length, not pixel size. Above 4 whole MB gives
                // 16 (5 MB qualifies, 4.5 MB does not), at least 1 MB gives 8, at least 512 KB
                // gives 4, at least 256 KB gives 2, and anything smaller gives 1.
                options.inSampleSize = when {
                    length / (1024 * 1024) > 4 -> 16
                    length / (1024 * 1024) >= 1 -> 8
                    length / (1024 * 512) >= 1 -> 4
                    length / (1024 * 256) >= 1 -> 2
                    else -> 1
                }
                bitmap = BitmapFactory.decodeFile(pathString, options)
                // When EXIF reports 90, 180 or 270 the decoded bitmap is rotated by that amount so
                // it displays upright. Otherwise it goes through createScaledBitmap at its own
                // width and height.
                val degress = getDegress(pathString)
                if (degress != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(degress.toFloat())
                    bitmap = bitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
                } else {
                    bitmap = bitmap?.let { it.width.let { it1 -> it.height.let { it2 -> Bitmap.createScaledBitmap(it, it1, it2, true) } } }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed, and the bitmap assigned so far is returned; that may be
            // null, or the decoded but unrotated image if rotation failed.
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 获得图片旋转角度的一个方法
     */
    @JvmStatic
    fun getDegress(path: String): Int {
        var degress = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three plain rotation values map to degrees. Flipped, transposed or
            // undefined orientations leave 0, and so does a missing tag, which defaults to
            // ORIENTATION_NORMAL.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degress = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degress = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degress = 270
                ExifInterface.ORIENTATION_NORMAL -> degress = 0
            }
        } catch (e: IOException) {
            // An unreadable file is reported as 0 degrees.
            e.printStackTrace()
        }
        return degress
    }

    /**
     * Rotates with filtering, and createBitmap sizes the result to the rotated bounds, so 90 or
     * 270 swaps width and height. A null input gives null.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, degress: Int): Bitmap? {
        return if (bitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(degress.toFloat())
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else
            null
    }

    /**
     * 获取压缩后图片       
     * @param srcPath          
     * @param maxkb         
     * @return Bitmap     
     */
    @JvmStatic
    fun getImage(srcPath: String, maxkb: Int = 100, mWidth: Float = 480f, @Px mHeight: Float = 800f): Bitmap? {
        // Two-pass decode: the bounds come first, then the pixels are decoded at a sample size,
        // then quality is reduced below maxkb.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true                   //此时仅解析图片的边框信息
        BitmapFactory.decodeFile(srcPath, options)          //获取到outWidth, outHeight

        val outWidth = options.outWidth
        val outHeight = options.outHeight

        //缩放比. 由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be =  when {
            outWidth > outHeight && outWidth > mWidth ->
                //宽为参考
                (options.outWidth / mWidth).toInt()
            outWidth < outHeight && outHeight > mHeight ->
                //高为参考
                (options.outHeight / mHeight).toInt()
            else -> 1
        }
        if (be <= 0) be = 1
        options.inSampleSize = be                           //设置缩放比例
        options.inJustDecodeBounds = false//重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了

        // The two-argument call below resolves to compressImage(Bitmap, Int), because Kotlin
        // prefers the candidate that needs no default values. That overload recycles bitmap.
        val bitmap = BitmapFactory.decodeFile(srcPath, options) ?: return null

        // decodeFile returns null for a missing or undecodable file, and then null is returned.
        return compressImage(bitmap, maxkb)
    }

    /**
     * Bitmap质量压缩   
     * @param image       
     * @param maxkb        
     * @return Bitmap                   
     */
    @JvmStatic
    fun compressImage(image: Bitmap, maxkb: Int = 100, mWidth: Float = 480f, @Px mHeight: Float = 800f): Bitmap? {
        val bos = ByteArrayOutputStream()
        // A first JPEG at quality 100 that is larger than 1024 whole KB is re-encoded at quality
        // 50. The input is then recycled, so the caller must not touch image again.
        image.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        if (bos.toByteArray().size / 1024 > 1024) {
            bos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        }
        image.recycle()

        // The JPEG bytes are decoded twice: once for bounds, then with a sample size from the same
        // longer-side rule getImage uses.
        val isBm = ByteArrayInputStream(bos.toByteArray())
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true//此时仅解析图片的边框信息
        BitmapFactory.decodeStream(isBm, null, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight

        //缩放比. 由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be =  when {
            outWidth > outHeight && outWidth > mWidth ->
                //宽为参考
                (options.outWidth / mWidth).toInt()
            outWidth < outHeight && outHeight > mHeight ->
                //高为参考
                (options.outHeight / mHeight).toInt()
            else -> 1
        }
        if (be <= 0) be = 1
        options.inSampleSize = be//设置缩放比例
        options.inJustDecodeBounds = false//重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了

        val newImage = BitmapFactory.decodeStream(ByteArrayInputStream(bos.toByteArray()), null, options)

        // This resolves to the two-parameter overload, which runs the quality loop against maxkb
        // and recycles newImage.
        return compressImage(newImage!!, maxkb)
    }

    /**
     * Bitmap质量压缩
     * @param image
     * @param maxkb
     * @return Bitmap                   
     */
    @JvmStatic
    fun compressImage(image: Bitmap, maxkb: Int): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        // Quality starts at 100 and drops by 10 each pass while the output exceeds maxkb (whole
        // KB, so 100.9 KB counts as 100). For example, 250 KB at quality 100 is re-encoded at 90,
        // 80 and so on until it fits, and the loop stops after quality 0 even if the output is
        // still too large.
        while (baos.toByteArray().size / 1024 > maxkb && options > 0) {                //循环判断如果压缩后图片是否大于maxkb,大于继续压缩
            baos.reset()                                                //重置baos即清空baos
            options -= 10                                               //每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)   //将options%的数据存放到baos中
        }
        // The input is recycled, and a new bitmap is decoded from the final bytes; that decode may
        // return null.
        image.recycle()
        //把压缩后的数据baos存放到ByteArrayInputStream中
        val isBm = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)             //把ByteArrayInputStream数据生成图片
    }

    /**
     * 中心裁剪
     * @param bitmap
     * @param edgeLength
     * @return Bitmap                   裁剪后的正方形
     */
    @JvmStatic
    fun centerSquareScaleBitmap(bitmap: Bitmap, edgeLength: Int): Bitmap {
        if (edgeLength <= 0) {
            return bitmap
        }

        val widthOrg = bitmap.width
        val heightOrg = bitmap.height

        // The bitmap is scaled and cropped only when both sides exceed edgeLength. Otherwise the
        // input comes back as it is, which is not necessarily square.
        if (widthOrg > edgeLength && heightOrg > edgeLength) {
            // The shorter side is scaled to edgeLength and the longer side keeps the ratio. With
            // 800x600 and edge 300, longerEdge is 300*800/600 = 400, the scale is 400x300, the
            // offsets are 50 and 0, and the middle 300x300 is kept.
            val longerEdge = edgeLength * (widthOrg.coerceAtLeast(heightOrg)) / (widthOrg.coerceAtMost(heightOrg))
            val scaledWidth = if (widthOrg > heightOrg) longerEdge else edgeLength
            val scaledHeight = if (widthOrg > heightOrg) edgeLength else longerEdge
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            val xOffset = (scaledWidth - edgeLength) / 2
            val yOffset = (scaledHeight - edgeLength) / 2
            val cropBitmap = Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, edgeLength, edgeLength)

            // The intermediate scaled copy is recycled, and the input bitmap is left to the
            // caller.
            scaledBitmap.recycle()
            return cropBitmap
        } else {
            return bitmap
        }
    }

    /**
     * byte图片转bitmap
     * @param bytes
     * @return
     */
    @JvmStatic
    fun bytes2Bitmap(bytes: ByteArray): Bitmap? =
            if (bytes.isNotEmpty())
                /**
                 * An empty array gives null without decoding, and bytes that BitmapFactory cannot
                 * decode also give null.
                 */
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            else
                null

    /**
     * bitmap转byte图片
     * @param bitmap
     * @param format
     * @return
     */
    fun bitmap2Bytes(
            bitmap: Bitmap,
            format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    ): ByteArray = ByteArrayOutputStream().apply { bitmap.compress(format, 100, this) }.toByteArray()

    /*------------------------------ View和Bitmap转换 ----------------------------*/

    /**
     * 获取View的Bitmap
     * @return
     */
    fun View.getBitmap(): Bitmap {
        // The bitmap takes the view's current width and height, so the view must be laid out
        // first; createBitmap throws for a zero size. Because this is a member extension of the
        // object, Kotlin callers need BitmapHelper in scope.
        var bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        this.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 保存图片
     * @param context
     * @param mBitmap
     * @param filePic
     */
    @JvmStatic
    fun saveBitmap(context: Context, mBitmap: Bitmap?, filePic: File): String {
        // The results are user-facing messages rather than flags. A null bitmap, a null MediaStore
        // uri or stream, or any exception yields the failure text.
        mBitmap ?: return "图片已保存失败！"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                // DISPLAY_NAME is the part before the first dot, so photo.v2.jpg is stored as
                // photo, placed under DCIM as JPEG.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, filePic.name.split(".")[0])
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                uri?.let { context.contentResolver.openOutputStream(uri)?.apply {
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    flush()
                    close()
                } } ?: return "图片已保存失败！"
                // The failure text is returned when insert or openOutputStream gave null and
                // nothing was written.
                return "图片已保存至相册！"
            } else {
                // Below Android Q the file is written directly after creating its parent folders
                // and the file itself. A media scanner broadcast then asks the gallery to index
                // it.
                if (!filePic.exists()) {
                    filePic.parentFile?.mkdirs()
                    filePic.createNewFile()
                }
                FileOutputStream(filePic).use { out -> out.apply {
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    flush()
                    close()

                    // 在相册中刷新图片
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePic)))
                } }
            }

            // Only the pre-Q branch reaches this, since the Q branch returns its own text.
            return "图片已保存至${filePic.absolutePath}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "图片已保存失败！"
    }

    /**
     * 保存bitmap到原生文件并回收
     */
    @JvmStatic
    fun Bitmap.saveBitmapToLocal(targetPath: String, prefix: String = ""): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The receiver is encoded to JPEG in memory and recycled before any file work, so it is
        // unusable afterwards even if the write fails.
        compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        recycle()
        var outputStream: FileOutputStream? = null
        try {
            val dateString = TimeHelper.getInstance().getNowTime("yyyyMMddHHmmssSSS")
            // The file name is prefix, plus the TimeHelper string for yyyyMMddHHmmssSSS, plus
            // .jpg; two calls with the same string and prefix target the same file. The targetPath
            // folder is not created here.
            val pictureFile = File(targetPath, "$prefix${dateString}.jpg")
            outputStream = FileOutputStream(pictureFile)
            outputStream.write(byteArrayOutputStream.toByteArray())
            outputStream.flush()
            return pictureFile.absolutePath
        } catch (e: IOException) {
            // An IOException, such as a missing folder, is printed, and an empty string is
            // returned to signal failure.
            e.printStackTrace()
        } finally {
            outputStream?.close()
            byteArrayOutputStream.close()
        }

        return ""
    }

    /**
     * 获取视频的缩略图
     */
    @JvmStatic
    @Throws(IOException::class)
    fun String.getVideoThumbnail(): Bitmap? {
        // An empty path throws before the retriever exists. Exceptions from setDataSource
        // propagate to the caller, and release runs in finally in either case.
        if (isEmpty()) throw IllegalArgumentException("filePath cannot be Empty!")
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(this)
            // frameAtTime can be null, for example for an unreadable video, and then null is
            // returned.
            val bitmap = media.frameAtTime
            return bitmap
        } finally {
            media.release()
        }
    }

    /**
     * 创建遮罩
     * @param source
     * @param mark
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    @JvmStatic
    fun createMaskBitmap(source: Bitmap, mark: Bitmap, paddingLeft: Float, paddingTop: Float): Bitmap {
        // The output has the source's size. The source is copied 1:1, then mark is drawn with its
        // top-left at (paddingLeft, paddingTop), and any part of mark beyond the edges is clipped.
        // Neither input is recycled.
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(source, Rect(0, 0, source.width, source.height), Rect(0, 0, source.width, source.height), null)
        canvas.drawBitmap(mark, paddingLeft, paddingTop, null)
        canvas.save()
        canvas.restore()
        return bitmap
    }

    /**
     * 生成图片文字
     * @param text
     * @param textSizePx
     * @param textColor
     * @return
     */
    @JvmStatic
    fun generateBitmap(text: String, textSizePx: Int, @ColorInt textColor: Int): Bitmap? {
        // Empty text returns null, which also avoids creating a bitmap with zero width.
        if (text.isEmpty()) return null

        val textPaint = TextPaint().apply {
            textSize = textSizePx.toFloat()
            color = textColor
        }

        val fontMetrics = textPaint.fontMetrics
        val textWidth = Math.ceil(textPaint.measureText(text).toDouble()).toInt()
        // Width is the measured advance and height spans the font's top to bottom, both rounded
        // up; for example, top -30.2 and bottom 7.9 give 39 px.
        val textHeight = Math.ceil((Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top)).toDouble()).toInt()
        val textHBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(textHBitmap)
        // The baseline sits |ascent| below the top edge, so glyphs start near the top and
        // descenders fit in the space below the baseline.
        canvas.drawText(text, 0f, Math.abs(fontMetrics.ascent), textPaint)
        canvas.save()
        canvas.restore()
        return textHBitmap
    }

}
