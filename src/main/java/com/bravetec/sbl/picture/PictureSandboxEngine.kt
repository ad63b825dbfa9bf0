package com.bravetec.sbl.picture

import android.content.Context

import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Copies a picked file into the app's sandbox and reports the copy's path, keyed by the source.
 */
class PictureSandboxEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener?) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
