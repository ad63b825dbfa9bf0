package com.bravetec.sbl.ui.order

import android.content.Context
import com.zenmevel.common_ui.utils.TimePickerDialog

/** Date-and-time picker from the bottom of the screen (the shared TimePickerDialog with its own layout). */
object TimeUtil {

    fun showDateTimePickDialog(
        context: Context, layoutId: Int, gravity: Int,
        callback: (year: Int, month: Int, day: Int, hour: Int, minute: Int) -> Unit,
        cancelCallBack: () -> Unit
    ) = TimePickerDialog(
        context, 5, "请选择", { year, month, day, hour, minute, _ -> callback(year, month, day, hour, minute) },
        isBeforeLimited = false, maxYearValue = 2100, isCurrentDate = true, isAfterLimited = false, minYearValue = 1900
    ).apply { setOnCancelListener { cancelCallBack() } }.show()
}
