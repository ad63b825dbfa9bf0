/*
 * Shows a full-width time picker dialog from any Context, and converts integer ranges into wheel
 * label lists. showTimeDialog passes every option to TimePickerDialog and connects the show and
 * dismiss hooks. It then shows the dialog and widens its window.
 */
package com.zenmevel.common_ui.utils

import android.content.Context
import com.zenmevel.common.helper.DensityUtil

/**
 * desc   : 时间选择弹框工具类
 *
 */

// minYearValue 最小年份
//
// maxYearValue 最大年份
//
// count 展示的时间维度：1-年，2-月，3-日，4-时，5-分
//
// title 标题
//
// initYear 初始年
//
// initMonth 初始月
//
// initDay 初始日
//
// initHour 初始时
//
// initMinute 初始分
//
// isCurrentDate 是否以当前时间初始化。true的话优先级最高，优先取当前时间，false的话看指定的初始时间，指定的初始时间又不合法的话就取当前时间
//
// isBeforeLimited 是否过滤当前时间之前的数据
//
// isAfterLimited 是否过滤当前时间之后的数据
//
// onShow 显示的监听
//
// onDismiss 消失的监听
//
// callback 选择的回调
//
fun Context.showTimeDialog(
  minYearValue: Int = 1900,
  maxYearValue: Int = 2100,
  count: Int = 5,
  title: String = "请选择",
  initYear: Int = 0,
  initMonth: Int = 0,
  initDay: Int = 0,
  initHour: Int = -1,
  initMinute: Int = -1,
  isCurrentDate: Boolean = true,
  isBeforeLimited: Boolean = false,
  isAfterLimited: Boolean = false,
  onShow: (() -> Unit) = {},
  onDismiss: (() -> Unit) = {},
  callback: (Int, Int, Int, Int, Int, String) -> Unit = { _, _, _, _, _, _ -> }
) {
  // The arguments are positional and must follow TimePickerDialog's constructor order, which
  // differs from this function's parameter order.
  val dialog = TimePickerDialog(
    this, count, title, callback,
    initHour, initMinute,
    isBeforeLimited, maxYearValue,
    isCurrentDate, initYear, initMonth,
    initDay, isAfterLimited, minYearValue
  )
  dialog.setOnShowListener { onShow.invoke() }
  dialog.setOnDismissListener { onDismiss.invoke() }

  dialog.show()
  //宽度铺满屏幕，去除边距适配全面屏
  val window = dialog.window
  // The width is applied after show(); if the dialog has no window, params is null and nothing
  // changes.
  val params = dialog.window?.attributes
  params?.width = DensityUtil.getScreenWidth(this)
  window?.attributes = params
}

/**
 * Returns labels for minValue..maxValue inclusive and refills list with the same numbers;
 * dateToList(1, 3, "%02d") gives "01", "02", "03" and list [1, 2, 3].
 */
internal fun dateToList(
  minValue: Int,
  maxValue: Int,
  format: String = "",
  list: ArrayList<Int>? = null
): List<String> {
  val data: MutableList<String> = mutableListOf()
  // The list is cleared even when the range is empty (minValue > maxValue).
  list?.clear()
  if (minValue <= maxValue) {
    var i = minValue
    while (true) {
      list?.add(i)
      data.add(if (format.isEmpty()) i.toString() else String.format(format, i))
      // The check comes before the increment, so a maxValue of Int.MAX_VALUE ends the loop without
      // overflow.
      if (i == maxValue) break
      ++i
    }
  }
  return data
}
