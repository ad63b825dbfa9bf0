package com.vector.update_app

import com.vector.update_app.service.DownloadService
import java.io.File

/**
 * The download's steps as blocks (UpdateAppManager.download { }); a step without a block does nothing,
 * and a finished file is installed by the manager.
 */
class DownloadCallback : DownloadService.DownloadCallback {

    override fun onStart() {}

    override fun onProgress(progress: Float, totalSize: Long) {}

    override fun setMax(totalSize: Long) {}

    override fun onFinish(file: File?): Boolean = true

    override fun onError(msg: String?) {}

    override fun onInstallAppAndAppOnForeground(file: File?): Boolean = true
}
