/*
 * Installs a process-wide handler that, when any thread dies with an uncaught throwable, appends
 * its stack trace to a per-day text file and then passes the crash on. getInstance builds one
 * shared instance bound to the application context, and setExceptionHandler must be called to
 * install it. After that, uncaughtException runs getStackTraceInfo and saveThrowableMessage before
 * delegating.
 */
package com.zenmevel.common.other

import android.content.Context
import com.zenmevel.common.helper.SDCardUtil
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashExceptionHandler private constructor(private val context: Context) :
    Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Volatile so that the unlocked first read in getInstance sees an instance fully published
         * by another thread.
         */
        @Volatile
        private var instance: CrashExceptionHandler? = null

        @JvmStatic
        fun getInstance(context: Context): CrashExceptionHandler =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing callers from each
                // creating an instance. The application context is kept so that no activity is
                // held for the life of the process.
                instance ?: CrashExceptionHandler(context.applicationContext).also {
                    instance = it
                }
            }
    }

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun setExceptionHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Skipping the case where the current handler is already this instance keeps a repeated
        // call from making the handler delegate to itself and recurse.
        if (previous !== instance) defaultHandler = previous
        Thread.setDefaultUncaughtExceptionHandler(instance)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            val errorMessage = getStackTraceInfo(e)
            saveThrowableMessage(errorMessage)
        } finally {
            val previous = defaultHandler
            if (previous != null) {
                previous.uncaughtException(t, e)
            } else {
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

    /**
     * 获取异常信息
     */
    private fun getStackTraceInfo(throwable: Throwable): String {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        printWriter.close()

        return writer.toString()
    }

    /**
     * 保存异常信息到SD卡
     */
    private fun saveThrowableMessage(errorMessage: String) {
        if (errorMessage.isEmpty()) return

        val path =
            if (SDCardUtil.getHasSdcard()) context.getExternalFilesDir(null) else context.filesDir

        val file = File(path, "crashLog")
        if (!file.exists()) file.mkdirs()

        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val crashFile = File(file, "$date.txt")
        // Append mode means every crash on the same day goes into the one file named by that day's
        // date, each trace followed by a newline.
        val fileOutputStream = FileOutputStream(crashFile, true).apply {
            write((errorMessage + "\n").toByteArray(Charsets.UTF_8))
        }
        fileOutputStream.close()
    }

}
