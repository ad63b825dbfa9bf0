/*
 * On a click of the time filter, opens the drop-down from viewModel.showDropTimeFilter over
 * mAllTimeList. The drop-down is anchored on the binding's hint, arrow and layout views.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class TimeFilterClickConsumer(
    val view: View, val activity: CQOfficeOrderActivity,
    val binding: ContentReportOrderFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Each click gets a new FilterSelectListener to handle the chosen entry.
        activity.viewModel.showDropTimeFilter(
            activity.iContext, binding.timeHint,
            binding.timeHintArrow, binding.timeLayout,
            activity.viewModel.mAllTimeList, FilterSelectListener(activity, binding)
        )
    }

}
