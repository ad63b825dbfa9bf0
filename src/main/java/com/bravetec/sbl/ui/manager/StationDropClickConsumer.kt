package com.bravetec.sbl.ui.manager

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class StationDropClickConsumer(
    private val view: View,
    private val activity: PickupReportOrderActivity
) : Consumer<Unit> {

    /**
     * With zero or one station loaded, this click fetches the list instead of opening the
     * drop-down.
     */
    override fun accept(it: Unit) {
        // Fetch the stations before showing the drop-down when not enough are loaded
        if (activity.mStationList.size < 2) {
            activity.getStationList(StationListCallback(activity))
        } else {
            activity.showStationDrop()
        }
    }

}
