/*
 * Reports whether external storage is mounted, and builds a named subdirectory under the app's
 * external cache or files directory, using the internal one when the external directory is null.
 */
package com.zenmevel.common.helper

import android.content.Context
import android.os.Environment
import java.io.File

object SDCardUtil {

    fun getHasSdcard(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * 外部缓存目录下的 dirName 目录（不存在则创建），无外部存储时用内部缓存目录
     */
    fun getExternalCacheDirPath(context: Context, dirName: String): String =
        dir(context.externalCacheDir ?: context.cacheDir, dirName)

    /**
     * Passing null to getExternalFilesDir gives the files root with no type subfolder.
     */
    fun getExternalFileDirPath(context: Context, dirName: String): String =
        dir(context.getExternalFilesDir(null) ?: context.filesDir, dirName)

    private fun dir(parent: File, dirName: String): String =
        File(parent, dirName).apply { mkdirs() }.absolutePath
}
