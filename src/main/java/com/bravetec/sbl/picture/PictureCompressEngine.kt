/*
 * Compresses the picked images with Luban and reports each result back to the picture selector
 * through the key-value callback. Luban is set up in one chain that renames outputs, filters which
 * paths are compressed and then launches asynchronously. Results arrive later in the listener,
 * keyed by the source path.
 */
package com.bravetec.sbl.picture

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class PictureCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener {
                    val indexOf = it.lastIndexOf(".")
                    // Keeps the source extension, or falls back to .jpg when there is no dot. For
                    // example, "IMG_1.png" becomes a time-based CMP_ name ending in ".png".
                    val postfix = if (indexOf != -1) it.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter {
                    (PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it))
                            || !PictureMimeType.isUrlHasGif(it)
                }
                .setCompressListener(object : OnNewCompressListener {

                    override fun onStart() = Unit

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable?) {
                        e?.printStackTrace()
                        // A failed source is still answered, with a null path in place of the
                        // compressed file.
                        call?.onCallback(source, null)
                    }

                })
                .launch()
    }

}
