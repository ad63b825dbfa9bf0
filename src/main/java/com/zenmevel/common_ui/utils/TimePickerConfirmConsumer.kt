/*
 * Reads the picker dialog's selected wheel positions when a confirm event arrives, builds the
 * chosen values and a display string, closes the dialog and passes everything to the callback.
 * Only the first count dimensions (year, month, day, hour, minute) are read; the others are passed
 * as -1.
 */
package com.zenmevel.common_ui.utils

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * desc   : 时间选择
 *
 */

internal class TimePickerConfirmConsumer<T>(
  private val view: View,
  private val count: Int,
  private val dialog: TimePickerDialog,
  private val callback: (Int, Int, Int, Int, Int, String) -> Unit
) : Consumer<Unit> {

  override fun accept(t: Unit) {
    // Year, month and day are looked up in the dialog's value lists by selected index, while hour
    // and minute use the selected index itself as the value.
    val startYear = if (count > 0) dialog.listYear[dialog.loopYear.selectedItem] else -1
    val startMonth = if (count > 1) dialog.listMonth[dialog.loopMonth.selectedItem] else -1
    val startDay = if (count > 2) dialog.listDay[dialog.loopDay.selectedItem] else -1
    val startHour = if (count > 3) dialog.loopHour.selectedItem else -1
    val startMinute = if (count > 4) dialog.loopMinute.selectedItem else -1
    // Pads month and day to two digits, so 2024, 3, 7 gives "2024-03-07".
    val str0 = if (startMonth < 10 && startDay < 10) "$startYear-0$startMonth-0$startDay"
    else if (startMonth < 10 && startDay >= 10) "$startYear-0$startMonth-$startDay"
    else if (startMonth >= 10 && startDay < 10) "$startYear-$startMonth-0$startDay"
    else "$startYear-$startMonth-$startDay"
    // The leading space lets this be appended directly to str0; hour 9 and minute 5 give " 09:05".
    val str1 = if (startHour < 10 && startMinute < 10) " 0$startHour:0$startMinute"
    else if (startHour < 10 && startMinute >= 10) " 0$startHour:$startMinute"
    else if (startHour >= 10 && startMinute < 10) " $startHour:0$startMinute"
    else " $startHour:$startMinute"

    // 按展示的时间维度拼接结果文本
    val str = when (count) {
      1 -> "${startYear}年"
      // With count 2, year 2024 and month 3 give "2024-03".
      2 -> if (startMonth < 10) {
        "$startYear-0$startMonth"
      } else {
        "$startYear-$startMonth"
      }
      3 -> str0
      // The hour is not padded here, so hour 9 gives "2024-03-07 9时".
      4 -> "$str0 ${startHour}时"
      else -> str0 + str1
    }

    // The dialog is dismissed before the callback is invoked.
    dialog.dismiss()
    callback.invoke(startYear, startMonth, startDay, startHour, startMinute, str)
  }
}
