/*
 * After an arrears update succeeds, this shows a toast and posts "refresh" on the driverStation
 * event channel. It then writes the submitted value, formatted, into the header total without
 * reloading the list.
 */
package com.bravetec.sbl.ui.report.driver

import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.databinding.ActivityDriverStationMoneyBinding
import com.zenmevel.common.extend.formatDecimal

internal class OweSubmitResult(
    private val activity: DriverStationMoneyActivity,
    private val binding: ActivityDriverStationMoneyBinding,
    private val value: String,
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.showToast("欠款修改成功！")
        LiveEventBus.get<Any>("driverStation").post("refresh")
        binding.oweTotal.text = value.formatDecimal()
    }
}
