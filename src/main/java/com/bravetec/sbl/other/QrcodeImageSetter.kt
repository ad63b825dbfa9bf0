/*
 * A function object that puts each bitmap it is called with into its ImageView.
 */
package com.bravetec.sbl.other

import android.graphics.Bitmap
import android.widget.ImageView

class QrcodeImageSetter(
        private val ivCode: ImageView
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        ivCode.setImageBitmap(bitmap)
    }

}
