/*
 * On click, asks the view model to show the time filter drop-down, passing the time label, arrow
 * and top views, the view model's mUncheckTimeList and a DropTimeCallback bound to the activity
 * and binding.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.ActivityPickupReportOrderBinding
import io.reactivex.rxjava3.functions.Consumer

class TimeFilterClickConsumer(
        private val view: View,
        private val activity: PickupReportOrderActivity,
        private val binding: ActivityPickupReportOrderBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(activity.iContext,
                binding.pickTime, binding.pickTimeArrow, binding.pickTop,
                activity.viewModel.mUncheckTimeList, DropTimeCallback(activity, binding)
        )
    }

}
