/*
 * Binds one OrderGoods row of a SlimAdapter list: it fills the name, spec, unit price and quantity
 * text, then hands the image view to a thumbnail loader.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderGoods
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

internal object OrderGoodsItemRegister : (SlimAdapter, ViewInjector, OrderGoods, Int) -> Unit {
    override fun invoke(
        adapter: SlimAdapter,
        jector: ViewInjector,
        bean: OrderGoods,
        position: Int,
    ) {
        jector.text(R.id.item_order_name, bean.name)
        // orEmpty turns a missing spec into an empty value, so only the label shows.
        jector.text(R.id.item_order_type, "规格: ${bean.spec.orEmpty()}")
        jector.text(R.id.item_order_price, "单价: ${formatDecimal(bean.price)}元")
        // For example, a quantity of 3 shows as "x3".
        jector.text(R.id.item_order_num, "x${bean.quantity}")
        // Thumbnail loading goes to OrderGoodsImageLoader, which is passed to the injector
        // together with the image view's id.
        jector.with(R.id.item_order_img, OrderGoodsImageLoader(bean))
    }
}
