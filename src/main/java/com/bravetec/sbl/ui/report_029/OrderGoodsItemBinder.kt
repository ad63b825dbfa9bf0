/*
 * Binds one OrderGoods row for a SlimAdapter list, writing name, spec, unit price, quantity and
 * thumbnail image into the item's views.
 */
package com.bravetec.sbl.ui.report_029

import android.widget.ImageView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

object OrderGoodsItemBinder : Function4<SlimAdapter, ViewInjector, OrderGoods, Int, Unit> {
    override fun invoke(adapter: SlimAdapter, injector: ViewInjector, bean: OrderGoods, pos: Int) {
        injector.text(R.id.item_order_name, bean.name)
        injector.text(R.id.item_order_type, "规格: ${bean.spec.orEmpty()}")
        // The unit price goes through formatDecimal and gets the 元 suffix after the 单价 label.
        injector.text(R.id.item_order_price, "单价: ${bean.price.formatDecimal()}元")
        // Quantity is prefixed with x, so a quantity of 3 shows as x3.
        injector.text(R.id.item_order_num, "x${bean.quantity}")
        injector.with<ImageView>(R.id.item_order_img) { it.loadImage(bean.thumbnail) }
    }
}
