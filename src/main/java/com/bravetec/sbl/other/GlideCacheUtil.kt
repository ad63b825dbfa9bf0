/*
 * Reports the size of Glide's photo cache directory as readable text and clears Glide's memory and
 * disk caches.
 */
package com.bravetec.sbl.other

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale

/**
 * Glide 图片缓存: 大小与清理
 */
class GlideCacheUtil private constructor() {

    companion object {
        private val mInstance = GlideCacheUtil()

        @JvmStatic
        fun getInstance() = mInstance
    }

    /**
     * Sums sizes recursively. A directory whose listing returns null counts as 0 bytes.
     */
    private fun File.size(): Long = if (isDirectory) listFiles()?.sumOf { it.size() } ?: 0L else length()

    /** 缓存大小, 如 "1.20MB" */
    fun getAllCacheSize(context: Context): String {
        val size = Glide.getPhotoCacheDir(context)?.size() ?: 0L
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Example: 1,258,291 bytes becomes 1228.8 KB, then 1.2 MB, giving "1.20MB". Units stop at
        // GB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.getDefault(), "%.2f%s", value, units[unit])
    }

    /** 清除内存与磁盘缓存 */
    fun clearImageAllCache(context: Context) {
        Glide.get(context).clearMemory()
        // Glide requires clearDiskCache off the main thread. Completion is not reported, so a size
        // read right after may still be old.
        Thread { Glide.get(context).clearDiskCache() }.start()
    }
}
