/*
 * Loads the bound goods item's thumbnail into whichever ImageView it is invoked with, through the
 * loadImage extension.
 */
package com.bravetec.sbl.ui.order

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

class OrderGoodsThumbnailLoader(private val bean: OrderGoods) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}
