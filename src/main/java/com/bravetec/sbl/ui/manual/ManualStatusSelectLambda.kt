/*
 * Applies a pay status pick from a list: index 0 sets paid and any other index sets unpaid, and
 * every pick also empties the pay method, sets the plugin to cashPayPlugin and clears the pay row
 * text.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.databinding.ActivityManualEditBinding

class ManualStatusSelectLambda(
    private val binding: ActivityManualEditBinding,
    private val activity: ManualEditActivity
) : (Int, String) -> Unit {
    override fun invoke(index: Int, str: String) {
        binding.manualStatus.setRightString(str)
        activity.mPayStatus = if (index == 0) "paid" else "unpaid"
        activity.mPayMethod = ""
        activity.mPayPlugin = "cashPayPlugin"
        binding.manualPay.setRightString("")
        // Pay method is only selectable for paid orders
        binding.manualPay.visibility = if (index == 0) View.VISIBLE else View.GONE
    }
}
