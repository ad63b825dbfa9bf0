/*
 * Opens ReportCar2Activity rather than a dialog, handing it the cart lines as a parcelable list
 * under "data" and the order number under "orderSn".
 */
package com.bravetec.sbl.ui.report

import android.app.Activity
import android.content.Intent
import com.bravetec.sbl.model.ReportCarData

/** 活动区购物车：打开活动购物车页 */
class CarDialog(
    private val activity: Activity,
    private val carList: ArrayList<ReportCarData>,
    private val orderSn: String
) {
    fun show() = activity.startActivity(
        Intent(activity, ReportCar2Activity::class.java)
            .putParcelableArrayListExtra("data", carList)
            .putExtra("orderSn", orderSn)
    )
}
