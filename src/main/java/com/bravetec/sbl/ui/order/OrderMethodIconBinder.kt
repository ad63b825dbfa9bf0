/*
 * Shows an order-source badge: when isZhima is set it always shows icon_order28; otherwise it maps
 * the mOrderMethod string to an icon and hides the view for any unlisted value.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.ImageView
import com.bravetec.sbl.R

class OrderMethodIconBinder(
    private val activity: DeliverDetailActivity
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // This check comes first, so isZhima overrides whatever mOrderMethod holds.
        if (activity.isZhima) {
            it.visibility = View.VISIBLE
            it.setImageResource(R.mipmap.icon_order28)
        } else {
            // Matching is exact and case-sensitive over eleven keys; each match sets the view
            // visible again, which matters if an earlier call hid the same view.
            when (activity.mOrderMethod) {
                "eleme" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order04)
                }

                "meituan" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order05)
                }

                "nongfu" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order06)
                }

                "offline" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order03)
                }

                "dummy" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order22)
                }

                "ali" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order26)
                }

                "jd" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order10)
                }

                "taobao" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order11)
                }

                "pinduoduo" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order12)
                }

                "elemengc" -> {
                    // This key reuses icon_order04, the same icon as the first branch.
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order04)
                }

                "douyin" -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.mipmap.icon_order29)
                }

                else -> {
                    // Null, empty or unlisted methods land here and hide the badge without
                    // changing its image.
                    it.visibility = View.GONE
                }
            }
        }
    }
}
