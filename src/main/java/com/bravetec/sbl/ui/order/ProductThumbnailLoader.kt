/*
 * Loads the thumbnail of one fixed OrderGoods into whatever ImageView it is invoked with.
 */
package com.bravetec.sbl.ui.order

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

class ProductThumbnailLoader(
    private val bean: OrderGoods
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}
