/*
 * Loads one cart line's thumbnail into whichever ImageView it is handed, so the same bean can fill
 * any bound image view.
 */
package com.bravetec.sbl.ui.manual

import android.widget.ImageView

import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

class GoodsThumbnailLoader(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}
