/*
 * On a click of the time layout, opens the view model's drop-down of time entries anchored to the
 * hint views. Each selection is handled by a TimeFilterSelectHandler.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class TimeLayoutClickConsumer(
    private val view: View,
    private val activity: QFFinanceOrderActivity,
    private val binding: ContentReportOrderFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // A new handler is built for each click, bound to this activity and time binding.
        activity.viewModel.showDropTimeFilter(activity.iContext,
            binding.timeHint, binding.timeHintArrow, binding.timeLayout,
            activity.viewModel.mAllTimeList,
            TimeFilterSelectHandler(activity, binding)
        )
    }

}
