/*
 * On each event, hides the view it was built with and expands binding.detailFeeExpand, so the
 * trigger disappears once the fee detail opens.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.ActivityReportOrderDetailBinding
import io.reactivex.rxjava3.functions.Consumer

internal class ExpandDetailFeeConsumer(
    private val view: View,
    private val binding: ActivityReportOrderDetailBinding,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        view.visibility = View.GONE
        binding.detailFeeExpand.expand()
    }
}
