/*
 * Rx consumer for time filter clicks: each Unit event has the activity's view model show its time
 * dropdown over this binding's views.
 */
package com.bravetec.sbl.ui.report.driver

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class TimeFilterClickConsumer constructor(
    val view: View,
    val activity: DriverStationActivity,
    val binding: ContentStatisticFilterTimeBinding
) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
        // The callback is built from the same activity and binding that were passed here.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mUncheckTimeList,
            DriverStationTimeCallback(activity, binding)
        )
    }
}
