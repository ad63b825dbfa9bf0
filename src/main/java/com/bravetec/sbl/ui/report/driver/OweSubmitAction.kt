/*
 * Builds the submit callback for the arrears edit dialog. It sends the shop id and the new arrears
 * value to the rptStaUpe endpoint and passes the outcome to OweSubmitResult.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import com.bravetec.sbl.databinding.ActivityDriverStationMoneyBinding
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common.extend.getExtra

/**
 * 应收账款
 */
internal fun DriverStationMoneyActivity.OweSubmitAction(
    activity: DriverStationMoneyActivity,
    binding: ActivityDriverStationMoneyBinding
) = object : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.request(
            requestUrl = ReportUrl.baseUrl.rptStaUpe, params = arrayOf(
                "enterpriseId" to IntendExtend.getExtra(activity.intent, "shopId"),
                "arrears" to value
            ), onSuccess = OweSubmitResult(activity, binding, value)
        )
    }
}
