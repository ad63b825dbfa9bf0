/*
 * Given an ImageView, loads the captured goods item's thumbnail into it through the loadImage
 * extension.
 */
package com.bravetec.sbl.ui.report

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

internal class OrderGoodsImageLoader(
    private val bean: OrderGoods,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}
