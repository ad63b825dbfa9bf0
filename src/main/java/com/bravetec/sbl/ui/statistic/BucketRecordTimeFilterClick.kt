/*
 * Opens the view model's drop-down time filter on click. It passes the record-time label, arrow
 * and top views, the view model's unchecked time list, and a BucketRecordTimeFilterSelected built
 * from the same activity and binding.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityBucketRecordBinding
import io.reactivex.rxjava3.functions.Consumer

internal class BucketRecordTimeFilterClick(
    private val clickedView: View,
    private val activity: BucketRecordActivity,
    private val binding: ActivityBucketRecordBinding) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.recordTime,
            binding.recordTimeArrow,
            binding.recordTop,
            activity.viewModel.mUncheckTimeList,
            BucketRecordTimeFilterSelected(activity, binding)
        )
    }
}
