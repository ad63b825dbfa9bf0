/*
 * Opens the time filter dropdown on each click, passing the view model the hint, arrow and layout
 * views from the binding, the shared time list, and a ReportBuyTimeFilterChoice that applies the
 * picked entry.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class ReportBuyTimeFilterClick(private val view: View,
                               private val activity: ReportBuyActivity,
                               private val binding: ContentReportOrderFilterTimeBinding) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mAllTimeList,
            ReportBuyTimeFilterChoice(activity, binding)
        )
    }

}
