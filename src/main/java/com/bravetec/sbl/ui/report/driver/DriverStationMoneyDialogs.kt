/*
 * Wrappers that open three dialogs for the money-collection screen. They are a price editor seeded
 * with the current value, a dropdown time filter that splits custom entries from preset ones, and
 * a date-range picker that reports start and end strings.
 */
package com.bravetec.sbl.ui.report.driver

import android.widget.TextView
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.showPriceDialog
import com.zenmevel.common_ui.utils.showTimeRangeDialog

// 收款统计：修改欠款弹框、时间筛选（"7" 为自定义时间）、日期区间选择

internal fun DriverStationMoneyActivity.showModifyCostDialog(value: String, submit: (String) -> Unit) =
    showPriceDialog(default = value, onSure = submit)

internal fun DriverStationMoneyActivity.showTimeDialog(
    hint: TextView,
    onCustom: (FilterData) -> Unit,
    onPreset: (FilterData) -> Unit
) = viewModel.showDropTimeFilter(iContext, hint, null, hint, viewModel.mUncheckTimeList) {
    // Id "7" goes to onCustom so the caller can ask for dates first, and every other id goes to
    // onPreset.
    if (it.id == "7") onCustom(it) else onPreset(it)
}

internal fun DriverStationMoneyActivity.showDateRangePicker(title: String, hint: String, onResult: (String, String) -> Unit) =
    showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true, onResult = onResult)
