/*
 * RxJava click consumer that, on each emission, asks the activity's view model to show a
 * time-filter dropdown built from its mTimeList.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityCompleteBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class IncompleteTimeFilterClickConsumer(
    private val oneClickView: View,
    private val activity: IncompleteActivity,
    private val binding: ActivityCompleteBinding
) : Consumer<Unit> {
    
    /**
     * Each click creates a new IncompleteTimeFilterCallback from the binding and activity, and
     * passes it with the completeTime, completeTimeArrow and completeTop views.
     */
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(activity.iContext, binding.completeTime, binding.completeTimeArrow, binding.completeTop, activity.viewModel.mTimeList, IncompleteTimeFilterCallback(binding, activity))
    }
}
