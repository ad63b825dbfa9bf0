/*
 * Sets the order-source icon on the order detail screen from activity state read at bind time.
 * Each listed mOrderMethod value maps to one icon, with "eleme" and "elemengc" sharing
 * icon_order04. Any other value hides the view. Every shown branch sets visibility again, because
 * an earlier bind through the else branch may have left the view gone.
 */
package com.bravetec.sbl.ui.order

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bravetec.sbl.R

class OrderDetailMethodIconBinder(private val activity: OrderDetailActivity) :
    Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        // isZhima wins over mOrderMethod, so a method icon is never shown for it.
        if (activity.isZhima) {
            // icon_order28 is used for isZhima whatever the method is.
            it.isVisible = true
            it.setImageResource(R.mipmap.icon_order28)
        } else when (activity.mOrderMethod) {
            "dummy" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order22)
            }

            "eleme" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order04)
            }

            "elemengc" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order04)
            }

            "meituan" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order05)
            }

            "nongfu" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order06)
            }

            "taobao" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order11)
            }

            "pinduoduo" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order12)
            }

            "jd" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order10)
            }

            "douyin" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order29)
            }

            "offline" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order03)
            }

            "ali" -> {
                it.isVisible = true
                it.setImageResource(R.mipmap.icon_order26)
            }

            else -> it.isGone = true
        }
    }
}
