/*
 * Opens ReportDispatchThirdActivity after the goods step. It passes on this activity's own
 * "orderSn" extra (empty if absent) together with its mShippingSn.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.content.Intent

/** 商品保存后进入送达 */
class DispatchSecondSuccessHandler(private val activity: ReportDispatchSecondActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.startActivity(
            Intent(activity, ReportDispatchThirdActivity::class.java)
                .putExtra("orderSn", activity.intent.getStringExtra("orderSn").orEmpty())
                .putExtra("shippingSn", activity.mShippingSn)
        )
    }
}
