/*
 * Loads the item's thumbnail into the given ImageView.
 */
package com.bravetec.sbl.ui.manual

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

//  加载商品图片
internal class GoodsImageCallback(
    private val bean: OrderGoods
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        view.loadImage(bean.thumbnail)
    }

}
