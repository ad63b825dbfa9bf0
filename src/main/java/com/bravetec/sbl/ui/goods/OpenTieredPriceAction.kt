/*
 * Click handler that stores its captured row index in the activity's position, then starts the
 * tiered price activity.
 */
package com.bravetec.sbl.ui.goods

import android.content.Intent
import android.view.View

class OpenTieredPriceAction(
    private val activity: AddGoodsActivity,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.position = index
        activity.startActivity(Intent(activity, AddtieredPriceActivity::class.java))
    }
}
