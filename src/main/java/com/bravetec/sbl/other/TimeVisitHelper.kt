/*
 * Two bottom-sheet picker dialogs are added as Context extensions. The first shows five wheels
 * (year, month, day, hour, minute) that start at the current moment and never offer a time past
 * it. A change on any wheel cascades down: initMonth, initDay, initTime and initMinute refill and
 * clamp the lower wheels, and the header is then redrawn. On confirm it requires a memo and hands
 * a zero-padded "yyyy-MM-dd HH:mm" string plus the memo to the callback. The wheels map indexes to
 * values through listYear, listMonth and listDay, which dateToList refills. The second dialog is a
 * single wheel over caller items that returns the chosen index, label and memo.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Shows the time dialog at full screen width; minYearValue is the first year on the year wheel,
 * and callback receives the formatted date-time and the trimmed, non-empty memo.
 */
fun Context.showTimeVisitDialog(
    minYearValue: Int = 2021,
    onShow: () -> Unit = {},
    onDismiss: () -> Unit = {},
    callback: (String, String) -> Unit = { _, _ -> }
) {
    object : BottomDialog(this) {

        lateinit var loopYear: LoopView
        lateinit var loopMonth: LoopView
        lateinit var loopDay: LoopView
        lateinit var loopHour: LoopView
        lateinit var loopMinute: LoopView

        private lateinit var loopTitle: TextView

        /**
         * The snapshot is taken once, when the dialog object is built, so every "Now" value below
         * stays fixed while the dialog is open and serves as the upper bound for all wheels.
         */
        private val calendar = Calendar.getInstance()
        private val yearNow = calendar[Calendar.YEAR]
        /**
         * Calendar.MONTH counts from zero, so adding one gives 1..12 to match the month labels and
         * the listBig/listLittle tables.
         */
        private val monthNow = calendar[Calendar.MONTH] + 1
        private val dayNow = calendar[Calendar.DAY_OF_MONTH]
        private val hourNow = calendar[Calendar.HOUR_OF_DAY]
        private val minuteNow = calendar[Calendar.MINUTE]
        private val secondNow = calendar[Calendar.SECOND]
        /**
         * listBig holds the 31-day months and listLittle the 30-day months; February matches
         * neither, so initDay sends it to the leap-year check.
         */
        private val listBig = listOf(1, 3, 5, 7, 8, 10, 12)
        private val listLittle = listOf(4, 6, 9, 11)

        /**
         * Each list holds the raw numbers behind the wheel labels at the same index, so
         * list[wheel.selectedItem] gives the chosen value; hour and minute have no list because
         * their ranges start at 0 and the index already equals the value.
         */
        val listYear = ArrayList<Int>()
        val listMonth = ArrayList<Int>()
        val listDay = ArrayList<Int>()

        override fun onCreateView(): View {
            val view = LayoutInflater.from(this@showTimeVisitDialog)
                .inflate(
                    R.layout.dialog_time_visit,
                    null
                )

            val dialogCancle = view.findViewById<TextView>(R.id.dialog_cancle)
            val dialogOk = view.findViewById<TextView>(R.id.dialog_ok)
            val dialogMemo = view.findViewById<EditText>(R.id.dialog_memo)

            // requireViewById throws if the id is missing from the layout, so the lateinit wheels
            // are always set once this method returns; setUiBeforShow reads them and so needs this
            // to have run first.
            loopTitle = ViewCompat.requireViewById(view, R.id.dialog_title)

            loopYear = ViewCompat.requireViewById(view, R.id.dialog_year)
            loopMonth = ViewCompat.requireViewById(view, R.id.dialog_month)
            loopDay = ViewCompat.requireViewById(view, R.id.dialog_day)
            loopHour = ViewCompat.requireViewById(view, R.id.dialog_hour)
            loopMinute = ViewCompat.requireViewById(view, R.id.dialog_minute)

            loopYear.setTextSize(15f)
            loopMonth.setTextSize(15f)
            loopDay.setTextSize(15f)
            loopHour.setTextSize(15f)
            loopMinute.setTextSize(15f)

            loopYear.setDividerColor(getColorEx(R.color.divider))
            loopMonth.setDividerColor(getColorEx(R.color.divider))
            loopDay.setDividerColor(getColorEx(R.color.divider))
            loopHour.setDividerColor(getColorEx(R.color.divider))
            loopMinute.setDividerColor(getColorEx(R.color.divider))

            loopYear.setNotLoop()
            loopMonth.setNotLoop()
            loopDay.setNotLoop()
            loopHour.setNotLoop()
            loopMinute.setNotLoop()

            // throttleFirst lets the first tap through and ignores further taps for one second, so
            // a double tap cannot dismiss twice.
            dialogCancle.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { it.printStackTrace() })

            dialogOk.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // A null Editable becomes an empty string, so a memo of only spaces counts as
                    // empty and shows the toast instead of confirming.
                    val memo = dialogMemo.text?.trim()?.toString() ?: ""
                    if (memo.isEmpty()) {
                        ToastUtil.shortToast(this@showTimeVisitDialog, "请输入回访备注")
                    } else {
                        // Hour and minute are read straight from the wheel indexes, since their
                        // lists run from 0.
                        val itemYear = listYear[loopYear.selectedItem]
                        val itemMonth = listMonth[loopMonth.selectedItem]
                        val itemDay = listDay[loopDay.selectedItem]
                        val itemHour = loopHour.selectedItem
                        val itemMinute = loopMinute.selectedItem

                        // Month, day, hour and minute are padded to two digits; for example 2023,
                        // 3, 15, 9, 5 gives "2023-03-15 09:05", with no seconds, unlike the header
                        // text.
                        val dateStr =
                            when {
                                itemMonth < 10 && itemDay < 10 ->
                                    "$itemYear-0$itemMonth-0$itemDay"

                                itemMonth < 10 && itemDay >= 10 ->
                                    "$itemYear-0$itemMonth-$itemDay"

                                itemMonth >= 10 && itemDay < 10 ->
                                    "$itemYear-$itemMonth-0$itemDay"

                                else ->
                                    "$itemYear-$itemMonth-$itemDay"
                            } +
                                    when {
                                        itemHour < 10 && itemMinute < 10 ->
                                            " 0$itemHour:0$itemMinute"

                                        itemHour < 10 && itemMinute >= 10 ->
                                            " 0$itemHour:$itemMinute"

                                        itemHour >= 10 && itemMinute < 10 ->
                                            " $itemHour:0$itemMinute"

                                        else ->
                                            " $itemHour:$itemMinute"
                                    }

                        // The dialog is dismissed before the callback runs, so onDismiss fires
                        // ahead of the callback's own work.
                        dismiss()

                        callback(dateStr, memo)
                    }
                }, { it.printStackTrace() })

            return view
        }

        override fun setUiBeforShow() {
            // The header starts with the current time including seconds, padded with the same
            // rules as setTitleText, e.g. "2024-06-07 08:05:09".
            val dateStr =
                when {
                    monthNow < 10 && dayNow < 10 -> "$yearNow-0$monthNow-0$dayNow"
                    monthNow < 10 && dayNow > 9 -> "$yearNow-0$monthNow-$dayNow"
                    monthNow > 9 && dayNow < 10 -> "$yearNow-$monthNow-0$dayNow"
                    else -> "$yearNow-$monthNow-$dayNow"
                } +
                        when {
                            hourNow < 10 && minuteNow < 10 -> " 0$hourNow:0$minuteNow:${String.format("%02d", secondNow)}"
                            hourNow < 10 && minuteNow >= 10 -> " 0$hourNow:$minuteNow:${String.format("%02d", secondNow)}"
                            hourNow >= 10 && minuteNow < 10 -> " $hourNow:0$minuteNow:${String.format("%02d", secondNow)}"
                            else -> " $hourNow:$minuteNow:${String.format("%02d", secondNow)}"
                        }
            loopTitle.text = dateStr

            // The years run from minYearValue to yearNow and the initial position is the current
            // year's index; with 2021 and 2024 the items are 2021..2024 and the position is 3.
            loopYear.setItems(dateToList(minYearValue, yearNow, "%d年", listYear))
            loopYear.setInitPosition(yearNow - minYearValue)

            // Because the wheels open on today, the month, day, hour and minute ranges are first
            // capped at the current values; the cascade below widens them once an earlier date is
            // chosen.
            loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
            loopMonth.setInitPosition(monthNow - 1)

            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
            loopDay.setInitPosition(dayNow - 1)

            loopHour.setItems(dateToList(0, hourNow, "%d时"))
            loopHour.setInitPosition(hourNow)

            loopMinute.setItems(dateToList(0, minuteNow, "%d分"))
            loopMinute.setInitPosition(minuteNow)

            // A year change refills months and then days through initMonth; the hour and title
            // work is posted so that it runs after the work already queued on those views, once
            // their new items and positions are in place.
            loopYear.setOnItemSelectedListener {
                val itemYear = listYear[loopYear.selectedItem]
                initMonth(itemYear)
                loopMonth.post {
                    setTitleText()
                }
                loopDay.post {
                    initTime()
                    loopMinute.post {
                        setTitleText()
                    }
                }
            }
            // A month change refills the days for that year and month, and then the posted step
            // rebuilds the hour and minute wheels and the header.
            loopMonth.setOnItemSelectedListener {
                val itemYear = listYear[loopYear.selectedItem]
                val itemMonth = listMonth[loopMonth.selectedItem]
                initDay(itemYear, itemMonth)
                loopDay.post {
                    initTime()
                    loopMinute.post {
                        setTitleText()
                    }
                }
            }
            // A day change can only move the selection into or out of today, which decides whether
            // hours and minutes are capped.
            loopDay.setOnItemSelectedListener {
                initTime()
                loopMinute.post {
                    setTitleText()
                }
            }
            // initMinute gets the new hour directly, since the hour index equals the hour.
            loopHour.setOnItemSelectedListener {
                initMinute(loopHour.selectedItem)
                loopMinute.post {
                    setTitleText()
                }
            }
            loopMinute.setOnItemSelectedListener {
                setTitleText()
            }
        }

        /**
         * The old month is read before setItems replaces the list; if it lies beyond monthNow in
         * the current year, the wheel moves to monthNow. E.g. with now in June, going from
         * September of an earlier year to this year gives months 1..6 and moves the position to
         * index 5.
         */
        private fun initMonth(year: Int) {
            val item = listMonth[loopMonth.selectedItem]
            if (year == yearNow) {
                loopMonth.setItems(dateToList(1, monthNow, "%d月", listMonth))
                if (item > monthNow) {
                    loopMonth.setCurrentPosition(monthNow - 1)
                    initDay(year, monthNow)
                } else {
                    initDay(year, item)
                }
            } else {
                loopMonth.setItems(dateToList(1, 12, "%d月", listMonth))
                initDay(year, item)
            }
        }

        /**
         * Sets the day count for the given month and clamps the old day; in the current month the
         * days stop at dayNow. E.g. going from day 31 to April sets position 29, which is day 30,
         * and February gets 29 or 28 days by the leap-year test.
         */
        private fun initDay(year: Int, month: Int) {
            val item = listDay[loopDay.selectedItem]
            when {
                // For 31-day months that are not the current month, no clamp is needed because
                // every old day fits in 1..31.
                listBig.contains(month) ->
                    when {
                        year == yearNow && month == monthNow -> {
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (item > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        }
                        else -> {
                            loopDay.setItems(dateToList(1, 31, "%d日", listDay))
                        }
                    }

                listLittle.contains(month) ->
                    when {
                        year == yearNow && month == monthNow -> {
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (item > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        }
                        else -> {
                            loopDay.setItems(dateToList(1, 30, "%d日", listDay))
                            if (item == 31) {
                                loopDay.setCurrentPosition(29)
                            }
                        }
                    }

                // TimeHelper decides the leap year here; only February reaches this branch, since
                // the other months are caught above.
                TimeHelper.getInstance().isLeapYear(year) ->
                    when {
                        year == yearNow && month == monthNow -> {
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (item > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        }
                        else -> {
                            loopDay.setItems(dateToList(1, 29, "%d日", listDay))
                            if (item > 29) {
                                loopDay.setCurrentPosition(28)
                            }
                        }
                    }

                else ->
                    when {
                        year == yearNow && month == monthNow -> {
                            loopDay.setItems(dateToList(1, dayNow, "%d日", listDay))
                            if (item > dayNow) {
                                loopDay.setCurrentPosition(dayNow - 1)
                            }
                        }
                        else -> {
                            loopDay.setItems(dateToList(1, 28, "%d日", listDay))
                            if (item > 28) {
                                loopDay.setCurrentPosition(27)
                            }
                        }
                    }

            }
        }

        /**
         * Compares the selected values, not the indexes, with today, using the parallel lists.
         */
        private fun isTodaySelected() =
            listYear[loopYear.selectedItem] == yearNow &&
                    listMonth[loopMonth.selectedItem] == monthNow &&
                    listDay[loopDay.selectedItem] == dayNow

        /**
         * For today, the hours stop at hourNow and a later hour moves back to it; otherwise all of
         * 0..23 is offered. The minutes are then rebuilt for whichever hour stays selected.
         */
        private fun initTime() {
            val today = isTodaySelected()
            val hour = loopHour.selectedItem
            loopHour.setItems(dateToList(0, if (today) hourNow else 23, "%d时"))
            if (today && hour > hourNow) {
                loopHour.setCurrentPosition(hourNow)
                initMinute(hourNow)
            } else {
                initMinute(hour)
            }
        }

        /**
         * Minutes are capped at minuteNow only when both today and the current hour are selected;
         * any other hour offers 0..59.
         */
        private fun initMinute(hour: Int) {
            val minute = loopMinute.selectedItem
            if (isTodaySelected() && hour == hourNow) {
                loopMinute.setItems(dateToList(0, minuteNow, "%d分"))
                if (minute > minuteNow) {
                    loopMinute.setCurrentPosition(minuteNow)
                }
            } else {
                loopMinute.setItems(dateToList(0, 59, "%d分"))
            }
        }

        /**
         * Builds the header from the current wheel values with the same padding as the confirm
         * string, but seconds are always ":00".
         */
        private fun setTitleText() {
            val itemYear = listYear[loopYear.selectedItem]
            val itemMonth = listMonth[loopMonth.selectedItem]
            val itemDay = listDay[loopDay.selectedItem]
            val itemHour = loopHour.selectedItem
            val itemMinute = loopMinute.selectedItem

            val dateStr =
                when {
                    itemMonth < 10 && itemDay < 10 ->
                        "$itemYear-0$itemMonth-0$itemDay"

                    itemMonth < 10 && itemDay > 9 ->
                        "$itemYear-0$itemMonth-$itemDay"

                    itemMonth > 9 && itemDay < 10 ->
                        "$itemYear-$itemMonth-0$itemDay"

                    else ->
                        "$itemYear-$itemMonth-$itemDay"
                } +
                        when {
                            itemHour < 10 && itemMinute < 10 -> " 0$itemHour:0$itemMinute:00"
                            itemHour < 10 && itemMinute >= 10 -> " 0$itemHour:$itemMinute:00"
                            itemHour >= 10 && itemMinute < 10 -> " $itemHour:0$itemMinute:00"
                            else -> " $itemHour:$itemMinute:00"
                        }

            loopTitle.text = dateStr
        }

    }.apply {
        // The listeners are attached before show() so that the show callback is not missed.
        setOnShowListener { onShow() }
        setOnDismissListener { onDismiss() }
        show()
        // The window width is set after show() to span the full screen width.
        window?.apply {
            attributes = attributes?.apply {
                width = DensityUtil.getScreenWidth(this@showTimeVisitDialog)
            }
        }
    }
}

/**
 * Builds the labels for min..max (formatted with [format] when given)
 * and refills [list] with the raw values.
 */
private fun dateToList(min: Int, max: Int, format: String = "", list: ArrayList<Int>? = null): List<String> {
    val temp = ArrayList<String>()
    // The target list is cleared first so it mirrors only this range; with no list, only labels
    // are built. E.g. dateToList(1, 3, "%d月", listMonth) returns three labels and leaves listMonth
    // as [1, 2, 3].
    list?.clear()
    for (i in min..max) {
        list?.add(i)
        temp.add(
            when {
                format.isEmpty() -> i.toString()
                else -> String.format(format, i)
            }
        )
    }
    return temp
}

/**
 * Shows items on one non-looping wheel; listener receives the selected index, that item and the
 * trimmed memo, which may be empty because this dialog does not check it.
 */
fun Context.showTransferDialog(
    items: List<String>,
    listener: (Int, String, String) -> Unit = { _, _, _ -> }
) {
    object : BottomDialog(this) {
        lateinit var loopView: LoopView
        override fun onCreateView(): View {
            val view = LayoutInflater.from(this@showTransferDialog)
                .inflate(
                    R.layout.dialog_master_transfer,
                    null
                )

            val dialogCancle = view.findViewById<TextView>(R.id.dialog_cancle)
            val dialogOk = view.findViewById<TextView>(R.id.dialog_ok)
            val dialogMemo = view.findViewById<EditText>(R.id.dialog_memo)

            loopView = ViewCompat.requireViewById(view, R.id.dialog_list)

            loopView.setTextSize(15f)

            loopView.setDividerColor(getColorEx(R.color.divider))

            loopView.setNotLoop()

            dialogCancle.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { it.printStackTrace() })

            // Confirm uses the same one-second throttle, dismisses, and then reads the selection
            // and memo for the listener.
            dialogOk.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    listener(
                        loopView.selectedItem,
                        items[loopView.selectedItem],
                        dialogMemo.text?.trim()?.toString() ?: ""
                    )
                }, { it.printStackTrace() })

            return view
        }

        /**
         * The wheel is filled from the caller's list each time the dialog is about to show; there
         * is no initial position, so the wheel's default applies.
         */
        override fun setUiBeforShow() {
            loopView.setItems(items)
        }
    }.apply {
        // Unlike the time dialog, no show or dismiss hooks are attached; only the full-screen
        // width is applied after show().
        show()
        window?.apply {
            attributes = attributes?.apply {
                width = DensityUtil.getScreenWidth(this@showTransferDialog)
            }
        }
    }
}
