package com.bravetec.sbl.picture

import android.net.Uri
import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Opens uCrop for the picked image with the app's crop options; the result returns to fragment.
 */
class PictureCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val context = fragment.requireContext()
        UCrop.of(srcUri, destinationUri, dataSource)
                .withOptions(context.buildCropOption())
                .start(context, fragment, requestCode)
    }
}
