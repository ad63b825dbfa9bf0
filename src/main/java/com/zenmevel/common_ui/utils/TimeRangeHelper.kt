/*
 * Builds a TimeRangeDialog from named defaults, hooks the show and dismiss callbacks, shows it,
 * and then widens its window to the full screen width.
 */
package com.zenmevel.common_ui.utils

import android.content.Context
import com.zenmevel.common.helper.DensityUtil

/**
 * 日期选择框
 */
fun Context.showTimeRangeDialog(
    minYearValue: Int = 1900,
    maxYearValue: Int = 2100,
    initYear: Int = 0,
    initMonth: Int = 0,
    initDay: Int = 0,
    isCurrentDate: Boolean = true,
    isBeforeLimited: Boolean = false,
    isAfterLimited: Boolean = false,
    onShow: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onResult: (start: String, end: String) -> Unit = { _, _ -> },
) {
    // The arguments are positional, so they must follow the constructor's order, not this
    // function's parameter order.
    TimeRangeDialog(
        this, onResult, isBeforeLimited,
        maxYearValue, isCurrentDate, initYear, initMonth, initDay,
        isAfterLimited, minYearValue
    ).apply {
        setOnShowListener { onShow.invoke() }
        setOnDismissListener { onDismiss.invoke() }
        show()
        // The width is set after show(), and assigning attributes pushes the changed layout back
        // to the window.
        window?.apply {
            attributes = attributes?.apply {
                width = DensityUtil.getScreenWidth(this@showTimeRangeDialog)
            }
        }
    }
}
