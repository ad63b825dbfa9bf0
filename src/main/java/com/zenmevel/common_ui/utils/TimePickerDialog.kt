/*
 * Shows a bottom-sheet picker with up to five scrolling wheels (year, month, day, hour, minute)
 * and reports the chosen values plus a formatted string through a callback. onCreateView inflates
 * the layout, hides the wheels beyond the requested column count and wires the cancel and confirm
 * buttons. setUiBeforShow then fills the wheels and sets their starting positions. The year range
 * is either today up to a maximum year, a minimum year up to today, or a fixed minimum-to-maximum
 * span. The year and month wheels have selection listeners that call initMonth and initDay to
 * rebuild the month and day lists. listYear, listMonth and listDay hold the values behind each
 * wheel, so a wheel index can be turned back into a number.
 */
package com.zenmevel.common_ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * count sets how many wheels are visible: 1 shows the year, 2 adds the month, 3 adds the day, 4
 * adds the hour, and 5 or more adds the minute. initMonth and initDay are 1-based and initHour and
 * initMinute are 0-based. A value of -1 means there is no initial value. If isBeforeLimited is
 * true it wins over isAfterLimited. If neither is true, the years run from minYearValue to
 * maxYearValue. When isCurrentDate is false, the init* values choose the starting positions, but
 * only if they pass the range checks in setUiBeforShow.
 */
class TimePickerDialog(
    private val context: Context,
    private val count: Int,// 选择的时间单位个数
    private val title: String,
    private val callback: (year: Int, month: Int, day: Int, hour: Int, minute: Int, dateStr: String) -> Unit,
    private var initHour: Int = -1,// 0开始
    private var initMinute: Int = -1,// 0开始
    private var isBeforeLimited: Boolean,// 是否限制为[当前日期,maxYearValue年]
    private var maxYearValue: Int,// maxYearValue年
    private val isCurrentDate: Boolean,// 是否默认展示当前日期
    private var initYear: Int = -1,
    private var initMonth: Int = -1,// 1开始
    private var initDay: Int = -1,// 1开始
    private val isAfterLimited: Boolean,// 是否限制为[minYearValue年,当前日期]
    private var minYearValue: Int,// minYearValue年
) : BottomDialog(context) {

    /**
     * These are assigned in onCreateView and then used by setUiBeforShow and both listeners. They
     * must be inflated before any of that runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loopYear: LoopView
    internal lateinit var loopMonth: LoopView
    internal lateinit var loopDay: LoopView
    internal lateinit var loopHour: LoopView
    internal lateinit var loopMinute: LoopView

    /**
     * "Now" is read once, when the dialog object is constructed, and never refreshed. A dialog
     * kept across midnight still limits its ranges by the day it was created.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private var yearNow = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is 0-based, so 1 is added to match the 1-based month values used everywhere
     * else here.
     */
    private var monthNow = calendar.get(Calendar.MONTH) + 1
    private var dayNow = calendar.get(Calendar.DATE)
    /**
     * Months with 31 days. Any month in neither this list nor listLittle is treated as February,
     * with 28 or 29 days depending on the leap-year check.
     */
    private val listBig = listOf(1, 3, 5, 7, 8, 10, 12)
    /**
     * Months with 30 days.
     */
    private val listLittle = listOf(4, 6, 9, 11)

    /**
     * Each dateToList call that is given one of these lists backs the matching wheel. The code
     * reads values back with list[wheel.getSelectedItem()], so index i must hold the value shown
     * at wheel position i. Hours and minutes have no such list because their index already equals
     * their value.
     */
    internal var listYear = arrayListOf<Int>()
    internal var listMonth = arrayListOf<Int>()
    internal var listDay = arrayListOf<Int>()

    /**
     * Builds the view and must run before setUiBeforShow, since only this method assigns the five
     * lateinit wheels.
     */
    override fun onCreateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_more, null)

        val tvTitle: TextView = view.findViewById(R.id.tv_dialog_select_title)
        val tvCancle: TextView = view.findViewById(R.id.tv_dialog_select_cancle)
        val tvOk: TextView = view.findViewById(R.id.tv_dialog_select_ok)
        // requireViewById throws IllegalArgumentException if the layout lacks the id, instead of
        // returning null.
        loopYear = ViewCompat.requireViewById(view, R.id.lv_dialog_select_year)
        loopMonth = ViewCompat.requireViewById(view, R.id.lv_dialog_select_month)
        loopDay = ViewCompat.requireViewById(view, R.id.lv_dialog_select_day)
        loopHour = ViewCompat.requireViewById(view, R.id.lv_dialog_select_hour)
        loopMinute = ViewCompat.requireViewById(view, R.id.lv_dialog_select_minute)

        //设置字体样式
        loopYear.setTextSize(15f)
        loopMonth.setTextSize(15f)
        loopDay.setTextSize(15f)
        loopHour.setTextSize(15f)
        loopMinute.setTextSize(15f)
        //设置分割线颜色
        loopYear.setDividerColor(context.getColorEx(R.color.divider))
        loopMonth.setDividerColor(context.getColorEx(R.color.divider))
        loopDay.setDividerColor(context.getColorEx(R.color.divider))
        loopHour.setDividerColor(context.getColorEx(R.color.divider))
        loopMinute.setDividerColor(context.getColorEx(R.color.divider))
        //设置不循环滚动
        loopYear.setNotLoop()
        loopMonth.setNotLoop()
        loopDay.setNotLoop()
        loopHour.setNotLoop()
        loopMinute.setNotLoop()

        // Wheels beyond count are hidden. count 5 or any value without a branch here leaves all
        // five visible. The OK handler uses the same count thresholds to decide which wheels to
        // read.
        when (count) {
            1 -> {
                loopMonth.visibility = View.GONE
                loopDay.visibility = View.GONE
                loopHour.visibility = View.GONE
                loopMinute.visibility = View.GONE
            }
            2 -> {
                loopDay.visibility = View.GONE
                loopHour.visibility = View.GONE
                loopMinute.visibility = View.GONE
            }
            3 -> {
                loopHour.visibility = View.GONE
                loopMinute.visibility = View.GONE
            }
            4 -> {
                loopMinute.visibility = View.GONE
            }
        }

        tvTitle.text = title
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // cannot dismiss twice. The empty error handler ignores stream errors.
        tvCancle.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            { dismiss() },
            { }
        )
        // The same one-second throttle keeps a quick double tap on OK from calling the callback
        // twice.
        tvOk.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            {
                // The year wheel is always read because it is the only one never hidden. Hidden
                // columns report 0 instead of being read.
                val year = listYear[loopYear.getSelectedItem()]
                val month = if (count > 1) listMonth[loopMonth.getSelectedItem()] else 0
                val day = if (count > 2) listDay[loopDay.getSelectedItem()] else 0
                // Hour and minute items start at 0, so the selected index is the value itself. For
                // example, index 7 means 7.
                val hour = if (count > 3) loopHour.getSelectedItem() else 0
                val minute = if (count > 4) loopMinute.getSelectedItem() else 0
                // Zero-padded pieces are joined by the count. With count 3, year Y, month 3 and
                // day 5, the result is "Y-03-05". With count 4 and hour 9, " 09" is appended.
                // Every count of 5 or more, and any other value, uses the full "year-month-day
                // hour:minute" form.
                val dateStr = when (count) {
                    1 -> "$year"
                    2 -> "%d-%02d".format(year, month)
                    3 -> "%d-%02d-%02d".format(year, month, day)
                    4 -> "%d-%02d-%02d %02d".format(year, month, day, hour)
                    else -> "%d-%02d-%02d %02d:%02d".format(year, month, day, hour, minute)
                }
                // The callback runs before dismiss, so it sees the values while the dialog is
                // still showing.
                callback(year, month, day, hour, minute, dateStr)
                dismiss()
            },
            { }
        )

        return view
    }

    /**
     * Fills every visible wheel and picks its start position. This depends on onCreateView having
     * assigned the wheels, and it registers the year and month listeners last, after all items are
     * in place. The outer branch picks the year range. isCurrentDate then either centres
     * everything on today or applies initYear, initMonth and initDay. An init value that fails its
     * range check falls back to the default lists without a preset position.
     */
    override fun setUiBeforShow() {
        // Hour and minute lists do not depend on the date mode, so they are filled before the date
        // branches. initHour 0 to 23 maps directly to a position.
        if (count > 3) {
            loopHour.setItems(dateToList(0, 23, "%d时"))
            if (initHour > -1) {
                loopHour.setInitPosition(initHour)
            }
        }
        if (count > 4) {
            loopMinute.setItems(dateToList(0, 59, "%d分"))
            if (initMinute > -1) {
                loopMinute.setInitPosition(initMinute)
            }
        }

        // Years run from yearNow to maxYearValue, so a year's position is its offset from yearNow.
        // If maxYearValue is below yearNow the range is empty or reversed, depending on
        // dateToList.
        if (isBeforeLimited) {// 显示从当前日期到maxYearValue年的所有日期
            loopYear.setItems(dateToList(yearNow, maxYearValue, "%d年", listYear))

            // Each wheel starts at today's value: the month wheel begins at monthNow and the day
            // wheel at dayNow. Today is therefore the first entry everywhere, and no init
            // positions are set.
            if (isCurrentDate) {
                if (count > 1) {
                    loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                }
                // The last day comes from monthNow's length and the leap-year test on yearNow.
                // Days before dayNow are left off. For example, with dayNow 20 in a 30-day month,
                // the wheel shows 20 to 30.
                if (count > 2) {
                    if (listBig.contains(monthNow)) {
                        loopDay.setItems(
                            dateToList(
                                dayNow,
                                31,
                                "%d日",
                                listDay
                            )
                        )
                    } else if (listLittle.contains(monthNow)) {
                        loopDay.setItems(
                            dateToList(
                                dayNow,
                                30,
                                "%d日",
                                listDay
                            )
                        )
                    } else {
                        // 闰年
                        if (TimeHelper.getInstance().isLeapYear(yearNow))
                            loopDay.setItems(
                                dateToList(
                                    dayNow,
                                    29,
                                    "%d日",
                                    listDay
                                )
                            )
                        else
                            loopDay.setItems(
                                dateToList(
                                    dayNow,
                                    28,
                                    "%d日",
                                    listDay
                                )
                            )
                    }
                }
            } else {// 按初始日期显示
                // Init values apply only when initYear lies within yearNow..maxYearValue and each
                // needed month or day is positive. Otherwise the lists start at today, as in the
                // current-date branch.
                when (count) {
                    // 1----当前年-maxYearValue年  2----月份限制  3----月份、天数限制
                    1 -> {
                        // The range check keeps the offset inside the wheel. For example, initYear
                        // = yearNow + 3 gives position 3.
                        if (yearNow <= initYear && initYear <= maxYearValue) {
                            loopYear.setInitPosition(initYear - yearNow)
                        }
                    }
                    2 -> {
                        if (yearNow <= initYear && initYear <= maxYearValue && initMonth > 0) {
                            // In the current year, months start at monthNow, so initMonth maps to
                            // initMonth - monthNow. With monthNow 5, initMonth 8 gives position 3.
                            // An initMonth at or before monthNow sets no position.
                            if (initYear == yearNow) {
                                loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                                if (initMonth > monthNow) {
                                    loopMonth.setInitPosition(initMonth - monthNow)
                                }
                            } else {
                                // A later year is not cut, so all twelve months show and initMonth
                                // - 1 is the position.
                                loopMonth.setItems(
                                    dateToList(
                                        1,
                                        12,
                                        "%d月",
                                        listMonth
                                    )
                                )

                                loopYear.setInitPosition(initYear - yearNow)
                                loopMonth.setInitPosition(initMonth - 1)
                            }
                        } else {
                            // With no valid init, the month wheel matches the first year entry,
                            // the current year, by starting at monthNow.
                            loopMonth.setItems(
                                dateToList(
                                    monthNow,
                                    12,
                                    "%d月",
                                    listMonth
                                )
                            )
                        }
                    }
                    else -> {
                        // count 3 or more. Here month and day are also set, while hour and minute
                        // were already handled above.
                        if (yearNow <= initYear && initYear <= maxYearValue && initMonth > 0 && initDay > 0) {
                            if (initYear == yearNow) {
                                loopMonth.setItems(
                                    dateToList(
                                        monthNow,
                                        12,
                                        "%d月",
                                        listMonth
                                    )
                                )

                                // A month after the current one is not cut, so its days run from 1
                                // up to that month's length. For example, with monthNow 5,
                                // initMonth 8 and initDay 10, the month position is 3 and the day
                                // position is 9. February's length uses yearNow, which equals
                                // initYear in this branch.
                                if (initMonth > monthNow) {
                                    if (listBig.contains(initMonth)) {
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                31,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else if (listLittle.contains(initMonth)) {
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                30,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else {
                                        // 闰年
                                        if (TimeHelper.getInstance().isLeapYear(yearNow))
                                            loopDay.setItems(
                                                dateToList(
                                                    1,
                                                    29,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                        else
                                            loopDay.setItems(
                                                dateToList(
                                                    1,
                                                    28,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                    }

                                    loopMonth.setInitPosition(initMonth - monthNow)
                                    loopDay.setInitPosition(initDay - 1)
                                } else {
                                    // When initMonth is not after monthNow, no month position is
                                    // set. The day list is cut at dayNow and sized by monthNow,
                                    // not by initMonth.
                                    if (listBig.contains(monthNow)) {
                                        loopDay.setItems(
                                            dateToList(
                                                dayNow,
                                                31,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else if (listLittle.contains(monthNow)) {
                                        loopDay.setItems(
                                            dateToList(
                                                dayNow,
                                                30,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else {
                                        // 闰年
                                        if (TimeHelper.getInstance().isLeapYear(yearNow))
                                            loopDay.setItems(
                                                dateToList(
                                                    dayNow,
                                                    29,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                        else
                                            loopDay.setItems(
                                                dateToList(
                                                    dayNow,
                                                    28,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                    }

                                    // The init day is used only if it falls within that cut list.
                                    // For example, with dayNow 20 and initDay 25, the position is
                                    // 5. Any other initDay sets no position.
                                    if (initMonth == monthNow && initDay > dayNow) {
                                        loopDay.setInitPosition(initDay - dayNow)
                                    }
                                }
                            } else {
                                // A later year shows full months, and its days are sized by
                                // initMonth, with February's leap test on initYear. All three
                                // positions come straight from the init values.
                                loopMonth.setItems(
                                    dateToList(
                                        1,
                                        12,
                                        "%d月",
                                        listMonth
                                    )
                                )
                                if (listBig.contains(initMonth)) {
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            31,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                } else if (listLittle.contains(initMonth)) {
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            30,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                } else {
                                    // 闰年
                                    if (TimeHelper.getInstance().isLeapYear(initYear))
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                29,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    else
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                28,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                }
                                // The year offset is taken from yearNow because this wheel's range
                                // starts there.
                                loopYear.setInitPosition(initYear - yearNow)
                                loopMonth.setInitPosition(initMonth - 1)
                                loopDay.setInitPosition(initDay - 1)
                            }
                        } else {
                            // With no valid init, month and day start at today, matching the first
                            // year entry.
                            loopMonth.setItems(
                                dateToList(
                                    monthNow,
                                    12,
                                    "%d月",
                                    listMonth
                                )
                            )
                            if (listBig.contains(monthNow)) {
                                loopDay.setItems(
                                    dateToList(
                                        dayNow,
                                        31,
                                        "%d日",
                                        listDay
                                    )
                                )
                            } else if (listLittle.contains(monthNow)) {
                                loopDay.setItems(
                                    dateToList(
                                        dayNow,
                                        30,
                                        "%d日",
                                        listDay
                                    )
                                )
                            } else {
                                // 闰年
                                if (TimeHelper.getInstance().isLeapYear(yearNow))
                                    loopDay.setItems(
                                        dateToList(
                                            dayNow,
                                            29,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                else
                                    loopDay.setItems(
                                        dateToList(
                                            dayNow,
                                            28,
                                            "%d日",
                                            listDay
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        } else if (isAfterLimited) {// 显示从minYearValue年到当前日期的所有日期
            // Years from minYearValue up to yearNow, so a year's position is its offset from
            // minYearValue.
            loopYear.setItems(
                dateToList(
                    minYearValue,
                    yearNow,
                    "%d年",
                    listYear
                )
            )

            // Each wheel ends at today and starts on its last entry. For example, with monthNow 5,
            // months 1 to 5 show and position 4 is selected. Days 1 to dayNow are selected at
            // dayNow - 1.
            if (isCurrentDate) {
                loopYear.setInitPosition(yearNow - minYearValue)
                if (count > 1) {
                    loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                    loopMonth.setInitPosition(monthNow - 1)
                }
                if (count > 2) {
                    loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                    loopDay.setInitPosition(dayNow - 1)
                }
            } else {
                when (count) {
                    // 1----minYearValue年-当前年 2----minYearValue年-当前年 月份限制 3----minYearValue年-当前年 月份、天数限制
                    1 -> {
                        // For example, initYear = minYearValue + 2 gives position 2.
                        if (minYearValue <= initYear && initYear <= yearNow) {
                            loopYear.setInitPosition(initYear - minYearValue)
                        }
                    }
                    2 -> {
                        if (minYearValue <= initYear && initYear <= yearNow && initMonth > 0) {
                            // In the current year the month list stops at monthNow. A later
                            // initMonth would fall off the end, so no month position is set for
                            // it.
                            if (initYear == yearNow) {
                                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                                loopYear.setInitPosition(initYear - minYearValue)

                                if (initMonth <= monthNow) {
                                    loopMonth.setInitPosition(initMonth - 1)
                                }
                            } else {
                                // A past year shows all twelve months, so the position is
                                // initMonth - 1.
                                loopMonth.setItems(
                                    dateToList(
                                        1,
                                        12,
                                        "%d月",
                                        listMonth
                                    )
                                )

                                loopYear.setInitPosition(initYear - minYearValue)
                                loopMonth.setInitPosition(initMonth - 1)
                            }
                        } else {
                            // Any invalid init shows all twelve months without a preset position.
                            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                        }
                    }
                    else -> {
                        // This applies for count 3 or more, only when all three init values are
                        // valid and the year lies in minYearValue..yearNow.
                        if (minYearValue <= initYear && initYear <= yearNow && initMonth > 0 && initDay > 0) {
                            if (initYear == yearNow) {
                                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))

                                // A month before the current one is complete, so its days run from
                                // 1 to its full length. February is tested on initYear, and all
                                // positions are index = value - 1.
                                if (initMonth < monthNow) {
                                    if (listBig.contains(initMonth)) {
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                31,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else if (listLittle.contains(initMonth)) {
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                30,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    } else {
                                        // 闰年
                                        if (TimeHelper.getInstance().isLeapYear(initYear))
                                            loopDay.setItems(
                                                dateToList(
                                                    1,
                                                    29,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                        else
                                            loopDay.setItems(
                                                dateToList(
                                                    1,
                                                    28,
                                                    "%d日",
                                                    listDay
                                                )
                                            )
                                    }

                                    loopYear.setInitPosition(initYear - minYearValue)
                                    loopMonth.setInitPosition(initMonth - 1)
                                    loopDay.setInitPosition(initDay - 1)
                                } else {
                                    // An initMonth at or after monthNow is clamped to the current
                                    // month. The month position becomes monthNow - 1, the last
                                    // entry, and the days stop at dayNow.
                                    loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                                    loopYear.setInitPosition(initYear - minYearValue)
                                    loopMonth.setInitPosition(monthNow - 1)

                                    // An earlier day of the current month keeps its own position.
                                    // Otherwise the wheel stops at dayNow, its last entry. For
                                    // example, with dayNow 20 and initDay 25, the position is 19.
                                    if (initMonth == monthNow && initDay < dayNow) {
                                        loopDay.setInitPosition(initDay - 1)
                                    } else {
                                        loopDay.setInitPosition(dayNow - 1)
                                    }
                                }
                            } else {
                                // A past year has no cut, so days are sized by initMonth and
                                // positions are the init values minus 1.
                                loopMonth.setItems(
                                    dateToList(
                                        1,
                                        12,
                                        "%d月",
                                        listMonth
                                    )
                                )

                                if (listBig.contains(initMonth)) {
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            31,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                } else if (listLittle.contains(initMonth)) {
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            30,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                } else {
                                    // 闰年
                                    if (TimeHelper.getInstance().isLeapYear(initYear))
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                29,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                    else
                                        loopDay.setItems(
                                            dateToList(
                                                1,
                                                28,
                                                "%d日",
                                                listDay
                                            )
                                        )
                                }
                                loopYear.setInitPosition(initYear - minYearValue)
                                loopMonth.setInitPosition(initMonth - 1)
                                loopDay.setInitPosition(initDay - 1)
                            }
                        } else {
                            // With no valid init, the wheels show full ranges of months 1 to 12
                            // and days 1 to 31, with no preset position.
                            loopMonth.setItems(
                                dateToList(
                                    1,
                                    12,
                                    "%d月",
                                    listMonth
                                )
                            )
                            loopDay.setItems(
                                dateToList(
                                    1,
                                    31,
                                    "%d日",
                                    listDay
                                )
                            )
                        }
                    }
                }
            }
        } else {// 显示minYearValue-maxYearValue年的所有日期
            // There is no cut at today. Years run from minYearValue to maxYearValue, and months
            // and days always start at 1.
            loopYear.setItems(
                dateToList(
                    minYearValue,
                    maxYearValue,
                    "%d年",
                    listYear
                )
            )

            // yearNow - minYearValue is a valid position only when yearNow lies in
            // minYearValue..maxYearValue.
            if (isCurrentDate) {
                loopYear.setInitPosition(yearNow - minYearValue)
                if (count > 1) {
                    loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                    loopMonth.setInitPosition(monthNow - 1)
                }
                if (count > 2) {
                    // The day count follows monthNow, with the leap test on yearNow. The position
                    // dayNow - 1 selects today.
                    if (listBig.contains(monthNow)) {
                        loopDay.setItems(
                            dateToList(
                                1,
                                31,
                                "%d日",
                                listDay
                            )
                        )
                    } else if (listLittle.contains(monthNow)) {
                        loopDay.setItems(
                            dateToList(
                                1,
                                30,
                                "%d日",
                                listDay
                            )
                        )
                    } else {
                        // 闰年
                        if (TimeHelper.getInstance().isLeapYear(yearNow))
                            loopDay.setItems(
                                dateToList(
                                    1,
                                    29,
                                    "%d日",
                                    listDay
                                )
                            )
                        else
                            loopDay.setItems(
                                dateToList(
                                    1,
                                    28,
                                    "%d日",
                                    listDay
                                )
                            )
                    }
                    loopDay.setInitPosition(dayNow - 1)
                }
            } else {
                when (count) {
                    // 1----minYearValue年-maxYearValue年 2----minYearValue年-maxYearValue年 3----minYearValue年-maxYearValue年 月天数限制
                    1 -> {
                        // For example, initYear = minYearValue + 4 gives position 4.
                        if (minYearValue <= initYear && initYear <= maxYearValue) {
                            loopYear.setInitPosition(initYear - minYearValue)
                        }
                    }
                    2 -> {
                        // Months are always 1 to 12 here, so the only difference with a valid init
                        // is the preset positions.
                        if (minYearValue <= initYear && initYear <= maxYearValue && initMonth > 0) {
                            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                            loopYear.setInitPosition(initYear - minYearValue)
                            loopMonth.setInitPosition(initMonth - 1)
                        } else {
                            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                        }
                    }
                    else -> {
                        // Days are sized by initMonth, with February tested on initYear. Positions
                        // are year - minYearValue, month - 1 and day - 1.
                        if (minYearValue <= initYear && initYear <= maxYearValue && initMonth > 0 && initDay > 0) {
                            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                            if (listBig.contains(initMonth)) {
                                loopDay.setItems(
                                    dateToList(
                                        1,
                                        31,
                                        "%d日",
                                        listDay
                                    )
                                )
                            } else if (listLittle.contains(initMonth)) {
                                loopDay.setItems(
                                    dateToList(
                                        1,
                                        30,
                                        "%d日",
                                        listDay
                                    )
                                )
                            } else {
                                // 闰年
                                if (TimeHelper.getInstance().isLeapYear(initYear))
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            29,
                                            "%d日",
                                            listDay
                                        )
                                    )
                                else
                                    loopDay.setItems(
                                        dateToList(
                                            1,
                                            28,
                                            "%d日",
                                            listDay
                                        )
                                    )
                            }
                            loopYear.setInitPosition(initYear - minYearValue)
                            loopMonth.setInitPosition(initMonth - 1)
                            loopDay.setInitPosition(initDay - 1)
                        } else {
                            // With no valid init, the wheels show months 1 to 12 and days 1 to 31,
                            // with no preset position.
                            loopMonth.setItems(
                                dateToList(
                                    1,
                                    12,
                                    "%d月",
                                    listMonth
                                )
                            )
                            loopDay.setItems(
                                dateToList(
                                    1,
                                    31,
                                    "%d日",
                                    listDay
                                )
                            )
                        }
                    }
                }
            }
        }

        // 滑动月份时更新天数
        loopMonth.setOnItemSelectedListener {
            // The day wheel exists only for count 3 or more. The year and month are read by index
            // through listYear and listMonth, so initDay gets values rather than positions.
            if (count > 2) {
                val mYear = listYear[loopYear.getSelectedItem()]
                val mMonth = listMonth[loopMonth.getSelectedItem()]
                initDay(mYear, mMonth)
            }
        }

        // 滑动年份时更新月份
        loopYear.setOnItemSelectedListener {
            // Changing the year can change which months are allowed, so the month list is rebuilt.
            // initMonth may then rebuild the days too.
            if (count > 1) {
                val mYear = listYear[loopYear.getSelectedItem()]
                initMonth(mYear)
            }
        }
    }

    /**
     * 当年份变化时，更新月份展示
     */
    private fun initMonth(mYear: Int) {
        // The old month value is read before setItems refills the wheel, because the refilled
        // range, such as monthNow..12 against 1..12, can put a different value at the same index.
        val mMonth = listMonth[loopMonth.getSelectedItem()]
        // Only the current year is cut in the limited modes. Every other year gets all twelve
        // months.
        if (mYear == yearNow) {
            if (isBeforeLimited) {
                loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))

                // In the current year with the before limit, a previously chosen month before
                // monthNow no longer exists. It snaps to monthNow at position 0, and the days are
                // rebuilt for monthNow. Otherwise the position is the offset. For example, with
                // monthNow 5 and mMonth 8, the position is 3.
                if (mMonth < monthNow) {
                    loopMonth.setCurrentPosition(0)
                    if (count > 2) {
                        initDay(mYear, monthNow)
                    }
                } else {
                    loopMonth.setCurrentPosition(mMonth - monthNow)
                    if (count > 2) {
                        initDay(mYear, mMonth)
                    }
                }
            } else if (isAfterLimited) {
                // In the current year with the after limit, months stop at monthNow. A later
                // mMonth is clamped to the last entry, position monthNow - 1, and days are rebuilt
                // for monthNow.
                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))

                if (mMonth > monthNow) {
                    loopMonth.setCurrentPosition(monthNow - 1)
                    if (count > 2) {
                        initDay(mYear, monthNow)
                    }
                } else {
                    // An mMonth already at or before monthNow is still on the list. No position is
                    // set, and days are rebuilt for that month.
                    if (count > 2) {
                        initDay(mYear, mMonth)
                    }
                }
            } else {
                // Without limits, the current year still gets all twelve months, and no position
                // is set.
                loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))

                if (count > 2) {
                    initDay(mYear, mMonth)
                }
            }
        } else {
            // Another year shows all twelve months with the same month kept. For example, mMonth 8
            // gives position 7.
            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
            loopMonth.setCurrentPosition(mMonth - 1)

            if (count > 2) {
                initDay(mYear, mMonth)
            }
        }
    }

    /**
     * 当年份、月份变化时，更新天数展示
     */
    private fun initDay(mYear: Int, mMonth: Int) {
        // The old day value is read before setItems refills listDay, so it can be mapped into the
        // new range or clamped to it.
        val mDay = listDay[loopDay.getSelectedItem()]
        // The branch picks the month's length: 31, 30, or February. Only the current year and
        // month combination can be cut at dayNow.
        if (listBig.contains(mMonth)) {
            if (mYear == yearNow && mMonth == monthNow) {
                // In the current month with the before limit, days start at dayNow. An earlier
                // mDay snaps to position 0, which is today. Otherwise the position is mDay -
                // dayNow. For example, with dayNow 20 and mDay 25, the position is 5.
                if (isBeforeLimited) {
                    loopDay.setItems(dateToList(dayNow, 31, "%d日", listDay))
                    if (mDay < dayNow) {
                        loopDay.setCurrentPosition(0)
                    } else {
                        loopDay.setCurrentPosition(mDay - dayNow)
                    }
                } else {
                    if (isAfterLimited) {
                        // In the current month with the after limit, days stop at dayNow. A later
                        // mDay is clamped to position dayNow - 1, today. An earlier day sets no
                        // position.
                        loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                        if (mDay > dayNow) {
                            loopDay.setCurrentPosition(dayNow - 1)
                        }
                    } else {
                        // Without limits, the current month shows all 31 days and no position is
                        // set.
                        loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                    }
                }
            } else {
                // Any other year or month is uncut, so mDay 25 goes to position 24.
                loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                loopDay.setCurrentPosition(mDay - 1)
            }
        } else if (listLittle.contains(mMonth)) {
            if (mYear == yearNow && mMonth == monthNow) {
                if (isBeforeLimited) {
                    // The before limit in a 30-day current month gives days dayNow to 30.
                    loopDay.setItems(dateToList(dayNow, 30, "%d日", listDay))
                    if (mDay < dayNow) {
                        loopDay.setCurrentPosition(0)
                    } else {
                        // Day 31 does not exist in this month, so it goes to the last entry. For
                        // example, with dayNow 20, position 30 - 20 = 10 is day 30.
                        if (mDay == 31)
                            loopDay.setCurrentPosition(30 - dayNow)
                        else
                            loopDay.setCurrentPosition(mDay - dayNow)
                    }
                } else {
                    if (isAfterLimited) {
                        // In the current month with the after limit, days stop at dayNow. A later
                        // mDay is clamped to the last entry.
                        loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                        if (mDay > dayNow) {
                            loopDay.setCurrentPosition(dayNow - 1)
                        }
                    } else {
                        // For a full 30-day list, a previous 31 goes to position 29, which is day
                        // 30.
                        loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                        if (mDay == 31) {
                            loopDay.setCurrentPosition(29)
                        }
                    }
                }
            } else {
                // Any other year or 30-day month keeps mDay at mDay - 1, except that 31 becomes
                // position 29, day 30.
                loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                if (mDay == 31) {
                    loopDay.setCurrentPosition(29)
                } else {
                    loopDay.setCurrentPosition(mDay - 1)
                }
            }
        } else {
            // February's length comes from the leap-year check on the year passed in, not on
            // yearNow.
            if (TimeHelper.getInstance().isLeapYear(mYear)) {  // 闰年
                if (mYear == yearNow && mMonth == monthNow) {
                    if (isBeforeLimited) {
                        // The before limit in the current month gives days dayNow to 29 here.
                        loopDay.setItems(dateToList(dayNow, 29, "%d日", listDay))
                        if (mDay < dayNow) {
                            loopDay.setCurrentPosition(0)
                        } else {
                            // A day past 29 goes to the last entry at 29 - dayNow. For example,
                            // with dayNow 10, position 19 is day 29.
                            if (mDay > 29)
                                loopDay.setCurrentPosition(29 - dayNow)
                            else
                                loopDay.setCurrentPosition(mDay - dayNow)
                        }
                    } else {
                        if (isAfterLimited) {
                            // In the current February with the after limit, days stop at dayNow,
                            // and a later mDay is clamped to the last entry.
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (mDay > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        } else {
                            // A day past 29 is clamped to position 28, which is day 29.
                            loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                            if (mDay > 29) {
                                loopDay.setCurrentPosition(28)
                            }
                        }
                    }
                } else {
                    // In a February outside the current month, mDay maps to mDay - 1. Any day past
                    // 29 lands on position 28, which is day 29.
                    loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                    if (mDay > 29) {
                        loopDay.setCurrentPosition(28)
                    } else {
                        loopDay.setCurrentPosition(mDay - 1)
                    }
                }
            } else {
                // In a non-leap February the lists end at 28, with the same limit handling as the
                // leap case.
                if (mYear == yearNow && mMonth == monthNow) {
                    if (isBeforeLimited) {
                        loopDay.setItems(dateToList(dayNow, 28, "%d日", listDay))
                        if (mDay < dayNow) {
                            loopDay.setCurrentPosition(0)
                        } else {
                            // A day past 28 goes to the last entry at 28 - dayNow. For example,
                            // with dayNow 10, position 18 is day 28.
                            if (mDay > 28)
                                loopDay.setCurrentPosition(28 - dayNow)
                            else
                                loopDay.setCurrentPosition(mDay - dayNow)
                        }
                    } else {
                        if (isAfterLimited) {
                            // In the current non-leap February with the after limit, days stop at
                            // dayNow, and a later mDay is clamped to the last entry.
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (mDay > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        } else {
                            // A day past 28 is clamped to position 27, which is day 28.
                            loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                            if (mDay > 28) {
                                loopDay.setCurrentPosition(27)
                            }
                        }
                    }
                } else {
                    // In a non-leap February outside the current month, mDay maps to mDay - 1.
                    // Days 29 to 31 land on position 27, which is day 28.
                    loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                    if (mDay > 28) {
                        loopDay.setCurrentPosition(27)
                    } else {
                        loopDay.setCurrentPosition(mDay - 1)
                    }
                }
            }
        }
    }
}
