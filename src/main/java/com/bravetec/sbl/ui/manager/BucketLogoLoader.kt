/*
 * Draws one BucketData's clogo into whichever ImageView it is invoked with, as a circle, with
 * default_user passed alongside.
 */
package com.bravetec.sbl.ui.manager

import android.widget.ImageView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BucketData
import com.zenmevel.common_ui.glideExt.loadCircleImage

internal class BucketLogoLoader(private val bean: BucketData) :
    (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        it.loadCircleImage(
            bean.clogo,
            R.mipmap.default_user
        )
    }

}
