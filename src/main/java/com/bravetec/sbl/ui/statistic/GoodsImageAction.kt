/*
 * Loads the goods thumbnail into the given image view through the shared loadImage extension.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

/**
 * 商品图片
 */
class GoodsImageAction(private val data: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.loadImage(data.thumbnail)
    }
}
