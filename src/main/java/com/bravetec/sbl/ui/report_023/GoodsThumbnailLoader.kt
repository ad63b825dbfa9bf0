/*
 * Loads the goods item's thumbnail into the given image view through the loadImage extension.
 */
package com.bravetec.sbl.ui.report_023

import android.widget.ImageView

import com.bravetec.sbl.ui.report_0537.QFOrderGoods
import com.zenmevel.common_ui.glideExt.loadImage

// 加载商品预览图
class GoodsThumbnailLoader(
    private val goods: QFOrderGoods
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        it.loadImage(goods.thumbnail)
    }

}
