/*
 * Fills a LinearLayout with one inflated row per shipping item of the order, showing each item's
 * name and quantity.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderData

class RouteGoodsFiller(
        private val orderItem: OrderData,
        private val ownerContext: Context
) : (LinearLayout) -> Unit {

    override fun invoke(contentll: LinearLayout) {
        // Clearing first makes repeated calls replace the rows instead of appending duplicates. An
        // empty shippingItems list leaves the layout empty.
        contentll.removeAllViews()
        for (i in orderItem.shippingItems) {
            val view =
                    LayoutInflater.from(ownerContext).inflate(R.layout.content_deliver_route_hint, null)
            val conentTitle = ViewCompat.requireViewById<TextView>(view, R.id.conent_title)
            conentTitle.text = i.name
            val conentNum = ViewCompat.requireViewById<TextView>(view, R.id.conent_num)
            conentNum.text = i.quantity
            contentll.addView(view)
        }
    }

}
