/*
 * Loads bean.thumbnail into the given ImageView through the loadImage extension. The arity of 1
 * matches the (ImageView) -> Unit type it implements.
 */
package com.bravetec.sbl.ui.report

import android.widget.ImageView
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common_ui.glideExt.loadImage
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class OrderGoodsThumbnailLoader(private val bean: OrderGoods)
    : Lambda<Unit>(1), (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}
