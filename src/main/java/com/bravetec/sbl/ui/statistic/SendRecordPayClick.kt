package com.bravetec.sbl.ui.statistic

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class SendRecordPayClick(
    private val view: View,
    private val activity: SendRecordActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // With several payment types the user picks one; otherwise query directly
        if (activity.mPayList.size > 1) {
            activity.showActionFilter()
        } else {
            activity.viewModel.getPayment()
        }
    }
}
