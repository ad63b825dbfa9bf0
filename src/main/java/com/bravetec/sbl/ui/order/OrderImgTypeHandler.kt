/*
 * Maps mOrderMethod to a source icon for the dispatch screen's goods row, using the same pairs as
 * the detail binder but without its isZhima case.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.ImageView
import com.bravetec.sbl.R

/**
 * 派单商品行的订单来源图标，与详情页的图标一致；未列出的来源不显示图标
 */
class OrderImgTypeHandler(private val activity: DeliverSendActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // 0 means "no icon", which is safe because Android never assigns 0 as a resource id.
        val icon = when (activity.mOrderMethod) {
            "eleme", "elemengc" -> R.mipmap.icon_order04
            "meituan" -> R.mipmap.icon_order05
            "nongfu" -> R.mipmap.icon_order06
            "offline" -> R.mipmap.icon_order03
            "dummy" -> R.mipmap.icon_order22
            "ali" -> R.mipmap.icon_order26
            "jd" -> R.mipmap.icon_order10
            "taobao" -> R.mipmap.icon_order11
            "pinduoduo" -> R.mipmap.icon_order12
            "douyin" -> R.mipmap.icon_order29
            else -> 0
        }
        // A gone view keeps whatever image it had, and only a real icon is set.
        it.visibility = if (icon == 0) View.GONE else View.VISIBLE
        if (icon != 0) it.setImageResource(icon)
    }
}
