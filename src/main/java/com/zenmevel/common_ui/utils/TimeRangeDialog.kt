/*
 * A bottom-sheet picker in which the user sets a start date and an end date on three non-looping
 * year, month and day wheels, then gets both back as yyyy-MM-dd strings. onCreateView inflates the
 * layout and wires the buttons. setUiBeforShow fills the wheels for one of three modes: nothing
 * before today, nothing after today, or the whole minYearValue..maxYearValue span. Each wheel
 * shows the strings dateToList builds, while the matching Int list holds the values, so a selected
 * index is read back through listYear, listMonth or listDay. A year change refills the months, a
 * month change refills the days, and each change rewrites the checked radio button through
 * setButtonText.
 */
package com.zenmevel.common_ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * isBeforeLimited is tested before isAfterLimited, so it takes precedence when both are true.
 * initYear, initMonth and initDay only matter when isCurrentDate is false. A month or day of 0 or
 * less, or a year outside the mode's range, falls back to a default layout.
 */
internal class TimeRangeDialog(
    private val context: Context,
    private val onResult: (start: String, end: String) -> Unit,
    private val isBeforeLimited: Boolean,
    private val maxYearValue: Int,
    private val isCurrentDate: Boolean,
    private val initYear: Int,
    private val initMonth: Int,
    private val initDay: Int,
    private val isAfterLimited: Boolean,
    private val minYearValue: Int
) : BottomDialog(context) {

    /**
     * Read once, when the dialog is constructed. yearNow, monthNow and dayNow therefore stay fixed
     * while the dialog lives. monthNow is 1-based because of the +1 (Calendar.MONTH counts from
     * 0).
     */
    private val calendar = Calendar.getInstance()
    private val yearNow = calendar.get(Calendar.YEAR)
    private val monthNow = calendar.get(Calendar.MONTH) + 1
    private val dayNow = calendar.get(Calendar.DAY_OF_MONTH)

    // 月大
    private val listBig = listOf(1, 3, 5, 7, 8, 10, 12)

    // 月小
    private val listLittle = listOf(4, 6, 9, 11)

    /**
     * These lists hold the values behind each wheel's current items. dateToList clears and refills
     * them in step with the wheel text, so index n on a wheel is always listX[n].
     */
    private val listYear: ArrayList<Int> = ArrayList()
    private val listMonth: ArrayList<Int> = ArrayList()
    private val listDay: ArrayList<Int> = ArrayList()

    /**
     * Assigned in onCreateView and read by setUiBeforShow and the listeners, so neither may run
     * before the view is created.
     */
    private lateinit var loopYear: LoopView
    private lateinit var loopMonth: LoopView
    private lateinit var loopDay: LoopView
    private lateinit var rbBegin: RadioButton
    private lateinit var rbEnd: RadioButton

    @SuppressLint("InflateParams")
    override fun onCreateView(): View = LayoutInflater.from(context).run {
        val view = inflate(R.layout.dialog_time_range, null)
        val tvCancle = view.findViewById<TextView>(R.id.tv_dialog_select_cancle)
        val tvSure = view.findViewById<TextView>(R.id.tv_dialog_select_ok)
        loopYear = ViewCompat.requireViewById(view, R.id.lv_dialog_select_year)
        loopMonth = ViewCompat.requireViewById(view, R.id.lv_dialog_select_month)
        loopDay = ViewCompat.requireViewById(view, R.id.lv_dialog_select_day)
        rbBegin = ViewCompat.requireViewById(view, R.id.rb_dialog_start)
        rbEnd = ViewCompat.requireViewById(view, R.id.rb_dialog_end)

        loopYear.apply {
            setTextSize(15f)
            setDividerColor(this@TimeRangeDialog.context.getColorEx(R.color.divider))
        }
        loopMonth.apply {
            setTextSize(15f)
            setDividerColor(this@TimeRangeDialog.context.getColorEx(R.color.divider))
        }
        loopDay.apply {
            setTextSize(15f)
            setDividerColor(this@TimeRangeDialog.context.getColorEx(R.color.divider))
        }
        loopYear.setNotLoop()
        loopMonth.setNotLoop()
        loopDay.setNotLoop()

        // When the end button is checked while still empty, it takes the start text. The range
        // then begins valid (end equals start) instead of tripping the empty-end toast.
        rbEnd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (rbEnd.text.toString().orEmpty().isEmpty()) {
                    rbEnd.text = rbBegin.text.toString().orEmpty()
                }
            }
        }

        // throttleFirst lets the first tap through and drops further taps within 1000 ms. The
        // empty error handler discards stream errors.
        tvCancle.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ dismiss() }, { })

        tvSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The two radio buttons carry the chosen dates as text. setButtonText writes into
                // them, and they are the only source for the result.
                val str1: String = rbBegin.text.toString().orEmpty()
                val str2: String = rbEnd.text.toString().orEmpty()

                // The checks run in order: an empty end shows a toast first, then
                // TimeHelper.isBefore(end, start) shows a toast. Only when both pass does the
                // dialog close.
                if (str2.isEmpty()) {
                    ToastUtil.shortToast(this@TimeRangeDialog.context, "请选择结束日期")
                } else if (str2.isNotEmpty() && TimeHelper.getInstance()
                        .isBefore(str2, str1, "yyyy-MM-dd")
                ) {
                    ToastUtil.shortToast(this@TimeRangeDialog.context, "开始日期不能小于结束日期")
                } else {
                    // The dialog is dismissed before onResult runs, so the callback sees it
                    // already closing.
                    dismiss()
                    onResult.invoke(str1, str2)
                }
            }, { })

        view
    }

    /**
     * Chooses each wheel's range and starting position for the mode, sets the start button's text,
     * and only then attaches the listeners. Because of that order, setting items here does not
     * rewrite the buttons through setButtonText.
     */
    override fun setUiBeforShow() {
        // In this mode, years run yearNow..maxYearValue. Months start at monthNow in the current
        // year, and days start at dayNow in the current month. Earlier dates never appear.
        if (isBeforeLimited) {
            loopYear.setItems(dateToList(yearNow, maxYearValue, "%d年", listYear))
            // Starting at today, the wheels open on their first items, which are yearNow, monthNow
            // and dayNow.
            if (isCurrentDate) {
                // 显示当前日期
                loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                if (listBig.contains(monthNow)) {
                    loopDay.setItems(dateToList(dayNow, 31, "%d日", listDay))
                } else if (listLittle.contains(monthNow)) {
                    loopDay.setItems(dateToList(dayNow, 30, "%d日", listDay))
                } else {
                    if (TimeHelper.getInstance().isLeapYear(yearNow)) {
                        loopDay.setItems(dateToList(dayNow, 29, "%d日", listDay))
                    } else {
                        loopDay.setItems(dateToList(dayNow, 28, "%d日", listDay))
                    }
                }
            } else {

                // An init date that is out of range or not set up shows the same layout as the
                // current-date case.
                if (yearNow > initYear || initYear > maxYearValue || initMonth <= 0 || initDay <= 0) {
                    loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                    if (listBig.contains(monthNow)) {
                        loopDay.setItems(dateToList(dayNow, 31, "%d日", listDay))
                    } else if (listLittle.contains(monthNow)) {
                        loopDay.setItems(dateToList(dayNow, 30, "%d日", listDay))
                    } else {
                        if (TimeHelper.getInstance().isLeapYear(yearNow)) {
                            loopDay.setItems(dateToList(dayNow, 29, "%d日", listDay))
                        } else {
                            loopDay.setItems(dateToList(dayNow, 28, "%d日", listDay))
                        }
                    }
                } else {
                    // For the current year, the month wheel still starts at monthNow.
                    if (initYear == yearNow) {
                        loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                        // If the init month is later than this month, its days run from 1. The day
                        // count comes from the init month, with February's length taken from
                        // yearNow.
                        if (initMonth > monthNow) {
                            if (listBig.contains(initMonth)) {
                                loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                            } else if (listLittle.contains(initMonth)) {
                                loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                            } else {
                                if (TimeHelper.getInstance().isLeapYear(yearNow)) {
                                    loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                                } else {
                                    loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                                }
                            }
                            // Positions are offsets from the list's first value. For example, with
                            // monthNow 5 and initMonth 8, the position is 3, and listMonth[3] is
                            // 8.
                            loopMonth.setInitPosition(initMonth - monthNow)
                            // Days here start at 1, so initDay 15 sits at position 14.
                            loopDay.setInitPosition(initDay - 1)
                        } else {
                            if (listBig.contains(monthNow)) {
                                loopDay.setItems(dateToList(dayNow, 31, "%d日", listDay))
                            } else if (listLittle.contains(monthNow)) {
                                loopDay.setItems(dateToList(dayNow, 30, "%d日", listDay))
                            } else {
                                if (TimeHelper.getInstance().isLeapYear(yearNow)) {
                                    loopDay.setItems(dateToList(dayNow, 29, "%d日", listDay))
                                } else {
                                    loopDay.setItems(dateToList(dayNow, 28, "%d日", listDay))
                                }
                            }
                            // The days begin at dayNow. With dayNow 10 and initDay 15, the
                            // position is 5. An init month or day earlier than today leaves the
                            // wheels on today.
                            if (initMonth == monthNow && initDay > dayNow) {
                                loopDay.setInitPosition(initDay - dayNow)
                            }
                        }
                    } else {
                        // In a later year, every month and day from 1 is allowed, and February's
                        // length follows initYear.
                        loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))

                        if (listBig.contains(initMonth)) {
                            loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                        } else if (listLittle.contains(initMonth)) {
                            loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                        } else {
                            if (TimeHelper.getInstance().isLeapYear(initYear)) {
                                loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                            } else {
                                loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                            }
                        }
                        // Index 0 of the year list is yearNow, so initYear two years later gives
                        // position 2.
                        loopYear.setInitPosition(initYear - yearNow)
                        loopMonth.setInitPosition(initMonth - 1)
                        loopDay.setInitPosition(initDay - 1)
                    }
                }
            }
        } else if (isAfterLimited) {
            // In this mode, years run minYearValue..yearNow. In the current year, months stop at
            // monthNow, and in the current month, days stop at dayNow.
            loopYear.setItems(dateToList(minYearValue, yearNow, "%d年", listYear))
            if (isCurrentDate) {
                // Today is the last item on each wheel. With minYearValue Y, the year position is
                // yearNow − Y, and the month and day positions are value − 1.
                loopYear.setInitPosition(yearNow - minYearValue)
                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                loopMonth.setInitPosition(monthNow - 1)
                loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                loopDay.setInitPosition(dayNow - 1)
            } else {
                // With an invalid init date, the wheels get 1..12 and 1..31 and no position is
                // set.
                if (minYearValue > initYear || initYear > yearNow || initMonth <= 0 || initDay <= 0) {
                    loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                    loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                } else {
                    // For the current year, months are capped at monthNow.
                    if (initYear == yearNow) {
                        loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                        // For a month before this one, all of its days are allowed, and the wheels
                        // move to the init date.
                        if (initMonth < monthNow) {
                            if (listBig.contains(initMonth)) {
                                loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                            } else if (listLittle.contains(initMonth)) {
                                loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                            } else {
                                if (TimeHelper.getInstance().isLeapYear(initYear)) {
                                    loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                                } else {
                                    loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                                }
                            }
                            loopYear.setInitPosition(initYear - minYearValue)
                            loopMonth.setInitPosition(initMonth - 1)
                            loopDay.setInitPosition(initDay - 1)
                        } else {
                            // An init month at or past monthNow is treated as this month: days are
                            // capped at dayNow and the month wheel goes to monthNow.
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            loopYear.setInitPosition(initYear - minYearValue)
                            loopMonth.setInitPosition(monthNow - 1)
                            // The init day is kept only when it falls earlier in this same month.
                            // Otherwise the day wheel goes to today, its last item.
                            if (initMonth == monthNow && initDay < dayNow) {
                                loopDay.setInitPosition(initDay - 1)
                            } else {
                                loopDay.setInitPosition(dayNow - 1)
                            }
                        }
                    } else {
                        // A past year allows all months, with the day count taken from initMonth
                        // and initYear.
                        loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))

                        if (listBig.contains(initMonth)) {
                            loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                        } else if (listLittle.contains(initMonth)) {
                            loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                        } else {
                            if (TimeHelper.getInstance().isLeapYear(initYear)) {
                                loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                            } else {
                                loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                            }
                        }
                        loopYear.setInitPosition(initYear - minYearValue)
                        loopMonth.setInitPosition(initMonth - 1)
                        loopDay.setInitPosition(initDay - 1)
                    }
                }
            }
        } else {
            // 全时间区间
            loopYear.setItems(dateToList(minYearValue, maxYearValue, "%d年", listYear))
            // In full-range mode, the wheels move to today inside minYearValue..maxYearValue.
            // Index 0 of the year list is minYearValue.
            if (isCurrentDate) {
                loopYear.setInitPosition(yearNow - minYearValue)
                loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                loopMonth.setInitPosition(monthNow - 1)
                if (listBig.contains(monthNow)) {
                    loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                } else if (listLittle.contains(monthNow)) {
                    loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                } else {
                    if (TimeHelper.getInstance().isLeapYear(yearNow)) {
                        loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                    } else {
                        loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                    }
                }
                loopDay.setInitPosition(dayNow - 1)
            } else {
                // 显示选择日期
                if (minYearValue > initYear || initYear > maxYearValue || initMonth <= 0 || initDay <= 0) {
                    // An invalid init date gets the full month and 31-day lists, with no positions
                    // set.
                    loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                    loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                } else {
                    // A valid init date gets its month's day count (February follows initYear's
                    // leap status) and positions value − first value.
                    loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))

                    if (listBig.contains(initMonth)) {
                        loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                    } else if (listLittle.contains(initMonth)) {
                        loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                    } else {
                        if (TimeHelper.getInstance().isLeapYear(initYear)) {
                            loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                        } else {
                            loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                        }
                    }
                    loopYear.setInitPosition(initYear - minYearValue)
                    loopMonth.setInitPosition(initMonth - 1)
                    loopDay.setInitPosition(initDay - 1)
                }
            }
        }

        // The start text is zero-padded to yyyy-MM-dd, so month 3 and day 7 give Y-03-07.
        if (isCurrentDate) {
            rbBegin.text = if (monthNow < 10 && dayNow < 10) {
                "$yearNow-0$monthNow-0$dayNow"
            } else if (monthNow < 10 && dayNow > 9) {
                "$yearNow-0$monthNow-$dayNow"
            } else if (monthNow > 9 && dayNow < 10) {
                "$yearNow-$monthNow-0$dayNow"
            } else {
                "$yearNow-$monthNow-$dayNow"
            }
        } else {
            // Without the current date, the start text is January 1 of minYearValue, whatever the
            // wheels show.
            rbBegin.text = "$minYearValue-01-01"
        }

        // The button is rewritten at once, and again from posted runnables. By then initMonth and
        // initDay have refilled and moved the month and day wheels, so the posted calls read their
        // final selections.
        loopYear.setOnItemSelectedListener {
            val year = listYear[loopYear.getSelectedItem()]
            setButtonText()
            initMonth(year)
            loopMonth.post { setButtonText() }
            loopDay.post { setButtonText() }
        }
        // A month change refills only the days. The year is read again from the year wheel.
        loopMonth.setOnItemSelectedListener {
            val year = listYear[loopYear.getSelectedItem()].toInt()
            val month = listMonth[loopMonth.getSelectedItem()]
            setButtonText()
            initDay(year, month)
            loopDay.post { setButtonText() }
        }
        // A day change alters no other wheel, so only the text is refreshed.
        loopDay.setOnItemSelectedListener { setButtonText() }
    }

    /**
     * Rebuilds the month wheel for the chosen year and keeps the previous month where the range
     * allows, then rebuilds the days to match.
     */
    private fun initMonth(year: Int) {
        // This is read before setItems, because dateToList clears listMonth and the old index
        // would then point into the new list.
        val month = listMonth[loopMonth.getSelectedItem()]

        if (year == yearNow) {
            if (isBeforeLimited) {
                // Before-limited in the current year: months are monthNow..12. A month earlier
                // than monthNow snaps to position 0.
                loopMonth.setItems(dateToList(monthNow, 12, "%d月", listMonth))
                if (month < monthNow) {
                    loopMonth.setCurrentPosition(0)

                    initDay(year, monthNow)
                } else {
                    // With monthNow 5 and a previous month of 9, the position is 4, which is 9 in
                    // the new list.
                    loopMonth.setCurrentPosition(month - monthNow)

                    initDay(year, month)
                }
            } else if (isAfterLimited) {
                // After-limited in the current year: months are 1..monthNow. A later month is
                // clamped to the last item, monthNow − 1.
                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                if (month > monthNow) {
                    loopMonth.setCurrentPosition(monthNow - 1)

                    initDay(year, monthNow)
                } else {
                    initDay(year, month)
                }
            } else {
                // Full-range mode needs no clamp here. No position is set, and the days follow the
                // previous month.
                loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                initDay(year, month)
            }
        } else {
            // In any other year, all 12 months are shown, and the previous month m returns at
            // position m − 1.
            loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
            loopMonth.setCurrentPosition(month - 1)
            initDay(year, month)
        }
    }

    /**
     * Rebuilds the day wheel for the year and month, moving the previous day into range. The
     * clamps only apply in today's year and month.
     */
    private fun initDay(year: Int, month: Int) {
        // This is read before setItems for the same reason as in initMonth: dateToList clears
        // listDay.
        val day = listDay[loopDay.getSelectedItem()]
        if (listBig.contains(month)) {
            if (year == yearNow && month == monthNow) {
                if (isBeforeLimited) {
                    // Days run dayNow..31. An earlier day snaps to 0. Otherwise the offset is day
                    // − dayNow, so with dayNow 10, day 25 goes to position 15.
                    loopDay.setItems(dateToList(dayNow, 31, "%d日", listDay))
                    if (day < dayNow) {
                        loopDay.setCurrentPosition(0)
                    } else {
                        loopDay.setCurrentPosition(day - dayNow)
                    }
                } else if (isAfterLimited) {
                    // Days run 1..dayNow. A later day goes to the last item, and an earlier day
                    // gets no position call.
                    loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                    if (day > dayNow) {
                        loopDay.setCurrentPosition(dayNow - 1)
                    }
                } else {
                    loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                }
            } else {
                // A 31-day month keeps any previous day at position day − 1.
                loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                loopDay.setCurrentPosition(day - 1)
            }
        } else if (listLittle.contains(month)) {
            if (year == yearNow && month == monthNow) {
                if (isBeforeLimited) {
                    loopDay.setItems(dateToList(dayNow, 30, "%d日", listDay))
                    if (day < dayNow) {
                        loopDay.setCurrentPosition(0)
                    } else {
                        // Day 31 is clamped to 30. With dayNow 10, position 20 holds 30.
                        if (day == 31) {
                            loopDay.setCurrentPosition(30 - dayNow)
                        } else {
                            loopDay.setCurrentPosition(day - dayNow)
                        }
                    }
                } else if (isAfterLimited) {
                    loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                    if (day > dayNow) {
                        loopDay.setCurrentPosition(dayNow - 1)
                    }
                } else {
                    loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                    // In a 30-day month, day 31 moves to position 29, which is day 30.
                    if (day == 31) {
                        loopDay.setCurrentPosition(29)
                    }
                }
            } else {
                loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                // A 30-day month outside today clamps day 31 to 30 and keeps any other day at day
                // − 1.
                if (day == 31) {
                    loopDay.setCurrentPosition(29)
                } else {
                    loopDay.setCurrentPosition(day - 1)
                }
            }
        } else {
            // February's length follows the year passed in, 29 or 28 days.
            if (TimeHelper.getInstance().isLeapYear(year)) {
                if (year == yearNow && month == monthNow) {
                    if (isBeforeLimited) {
                        loopDay.setItems(dateToList(dayNow, 29, "%d日", listDay))
                        if (day < dayNow) {
                            loopDay.setCurrentPosition(0)
                        } else {
                            // Days 30 and 31 clamp to 29, at offset 29 − dayNow from the dayNow
                            // start.
                            if (day > 29) {
                                loopDay.setCurrentPosition(29 - dayNow)
                            } else {
                                loopDay.setCurrentPosition(day - dayNow)
                            }
                        }
                    } else if (isAfterLimited) {
                        loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                        if (day > dayNow) {
                            loopDay.setCurrentPosition(dayNow - 1)
                        }
                    } else {
                        loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                        // Position 28 is day 29 in the 1..29 list.
                        if (day > 29) {
                            loopDay.setCurrentPosition(28)
                        }
                    }
                } else {
                    loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                    if (day > 29) {
                        loopDay.setCurrentPosition(28)
                    } else {
                        loopDay.setCurrentPosition(day - 1)
                    }
                }
            } else {
                if (year == yearNow && month == monthNow) {
                    if (isBeforeLimited) {
                        loopDay.setItems(dateToList(dayNow, 28, "%d日", listDay))
                        if (day < dayNow) {
                            loopDay.setCurrentPosition(0)
                        } else {
                            if (day > 28) {
                                loopDay.setCurrentPosition(28 - dayNow)
                            } else {
                                loopDay.setCurrentPosition(day - dayNow)
                            }
                        }
                    } else if (isAfterLimited) {
                        loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                        if (day > dayNow) {
                            // This move and the one below are posted to the day wheel's queue
                            // instead of being applied at once.
                            loopDay.post { loopDay.setCurrentPosition(dayNow - 1) }
                        }
                    } else {
                        loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                        if (day > 28) {
                            loopDay.post { loopDay.setCurrentPosition(27) }
                        }
                    }
                } else {
                    loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                    // Position 27 is day 28, the last day of a non-leap February.
                    if (day > 28) {
                        loopDay.setCurrentPosition(27)
                    } else {
                        loopDay.setCurrentPosition(day - 1)
                    }
                }
            }
        }
    }

    /**
     * 根据wheelview的position设置rb的text
     */
    private fun setButtonText() {
        // Each wheel's selected index reads its value from the list refilled alongside it.
        val year = listYear[loopYear.getSelectedItem()]
        val month = listMonth[loopMonth.getSelectedItem()]
        val day = listDay[loopDay.getSelectedItem()]
        // Month and day are each zero-padded, so month 11 and day 5 give Y-11-05.
        val str = if (month < 10 && day < 10) {
            "$year-0$month-0$day"
        } else if (month < 10 && day > 9) {
            "$year-0$month-$day"
        } else if (month > 9 && day < 10) {
            "$year-$month-0$day"
        } else {
            "$year-$month-$day"
        }
        // Only the checked radio button receives the date. If the start button is not checked, the
        // text goes to the end button.
        val rb = if (rbBegin.isChecked) rbBegin else rbEnd
        rb.text = str
    }

    /**
     * 将 min..max 填入 listValue，并返回按 str 格式化后的文本列表
     */
    private fun dateToList(
        min: Int,
        max: Int,
        str: String = "",
        listValue: ArrayList<Int>
    ): List<String> {
        // Fills listValue with min..max inclusive and returns the formatted strings in the same
        // order. For example, 3..5 with "%d月" gives 3月, 4月, 5月, and listValue becomes [3, 4, 5].
        val listStr = ArrayList<String>()
        // The list is cleared even when min > max. Both lists then end up empty.
        listValue.clear()
        if (min <= max) {
            for (i in min until max + 1) {
                listValue.add(i)
                // String.format uses the default locale. An empty format gives the plain number.
                val s = if (str.isNotEmpty()) String.format(str, i) else i.toString()
                listStr.add(s)
            }
        }

        return listStr
    }
}
