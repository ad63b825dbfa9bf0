/*
 * Shows a bottom dialog with four wheel pickers for a start and an end hour and minute, with two
 * labels that preview the chosen range. The end label gets the "次日" prefix whenever the end is not
 * later than the start on the same day. onCreateView inflates the layout, styles the wheels and
 * wires the cancel and confirm buttons. setUiBeforShow fills the wheels, registers listeners and
 * applies the initial values. setHintText refreshes both labels on each selection, and confirming
 * passes the four values and both strings to onResult.
 */
package com.zenmevel.common_ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.concurrent.TimeUnit

/**
 * Description：时分区间选择弹窗
 */

fun Context.showTimeOpenDialog(initLHour: Int = 0,
                               initLMinute: Int = 0,
                               initRHour: Int = 0,
                               initRMinute: Int = 0,
                               onResult: (Int, Int, Int, Int, String, String) -> Unit = { _, _, _, _, _, _ -> }) {
    // The anonymous dialog captures the four initial values and onResult from the enclosing
    // extension function.
    object : BottomDialog(this) {
        /**
         * These lateinit views are assigned only in onCreateView, so setUiBeforShow and
         * setHintText throw if they run before it.
         */
        private lateinit var loopLHour: LoopView
        private lateinit var loopLMinute: LoopView
        private lateinit var loopRHour: LoopView
        private lateinit var loopRMinute: LoopView

        private lateinit var tvBegin: TextView
        private lateinit var tvEnd: TextView

        override fun onCreateView(): View {
            val view = LayoutInflater.from(this@showTimeOpenDialog).inflate(R.layout.dialog_time_open, null) as View

            val tvCancle = view.findViewById<TextView>(R.id.tv_dialog_cancle)
            val tvOk = view.findViewById<TextView>(R.id.tv_dialog_ok)

            val lineColor = ResourceExtend.getColorEx(this@showTimeOpenDialog, R.color.divider)

            // requireViewById throws if the layout lacks the id, and all four wheels get identical
            // styling.
            loopLHour = ViewCompat.requireViewById<LoopView>(view, R.id.lv_dialog_l_hour).apply {
                setTextSize(15F)
                setDividerColor(lineColor)
                setNotLoop()
            }
            loopLMinute = ViewCompat.requireViewById<LoopView>(view, R.id.lv_dialog_l_minute).apply {
                setTextSize(15F)
                setDividerColor(lineColor)
                setNotLoop()
            }
            loopRHour = ViewCompat.requireViewById<LoopView>(view, R.id.lv_dialog_r_hour).apply {
                setTextSize(15F)
                setDividerColor(lineColor)
                setNotLoop()
            }
            loopRMinute = ViewCompat.requireViewById<LoopView>(view, R.id.lv_dialog_r_minute).apply {
                setTextSize(15F)
                setDividerColor(lineColor)
                setNotLoop()
            }

            tvBegin = ViewCompat.requireViewById(view, R.id.tv_dialog_start)
            tvEnd = ViewCompat.requireViewById(view, R.id.tv_dialog_end)

            // Ignore repeated taps within one second
            tvCancle.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { })

            // Confirm taps are throttled like cancel taps, so onResult fires at most once per
            // second, and stream errors are swallowed by the empty handler.
            tvOk.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // selectedItem is used directly as the hour or minute. This works because
                    // every wheel list starts at 0, so index 5 is the item "05时" and the value 5.
                    val lHour = loopLHour.selectedItem
                    val lMinute = loopLMinute.selectedItem
                    val rHour = loopRHour.selectedItem
                    val rMinute = loopRMinute.selectedItem
                    val s1 = String.format("%02d", lHour)
                    val s2 = String.format("%02d", lMinute)
                    val s3 = String.format("%02d", rHour)
                    val s4 = String.format("%02d", rMinute)
                    // For example, 22:30 to 06:00 gives lHour 22 > rHour 6, so the end becomes
                    // "次日06:00". Equal times such as 08:00 to 08:00 also count as next day.
                    val date = when {
                        lHour > rHour -> "次日$s3:$s4"
                        lHour == rHour -> if (lMinute < rMinute) "$s3:$s4" else "次日$s3:$s4"
                        else -> "$s3:$s4"
                    }
                    // The callback gets the raw ints, the start as "HH:mm" and the end string,
                    // which may carry the "次日" prefix.
                    onResult(lHour, lMinute, rHour, rMinute, "$s1:$s2", date)
                    dismiss()
                }, { })

            return view
        }

        override fun setUiBeforShow() {
            // Hours run 0 to 23 and minutes 0 to 59, so each position equals its value.
            loopLHour.setItems(dateToList(0, 23, "%02d时"))
            loopLMinute.setItems(dateToList(0, 59, "%02d分"))

            loopRHour.setItems(dateToList(0, 23, "%02d时"))
            loopRMinute.setItems(dateToList(0, 59, "%02d分"))

            loopLHour.setOnItemSelectedListener { setHintText() }
            loopLMinute.setOnItemSelectedListener { setHintText() }

            loopRHour.setOnItemSelectedListener { setHintText() }
            loopRMinute.setOnItemSelectedListener { setHintText() }

            // The initial values act as wheel positions, so they should lie within 0 to 23 for
            // hours and 0 to 59 for minutes.
            loopLHour.setInitPosition(initLHour)
            loopLMinute.setInitPosition(initLMinute)
            loopRHour.setInitPosition(initRHour)
            loopRMinute.setInitPosition(initRMinute)

            val s1 = String.format("%02d", initLHour)
            val s2 = String.format("%02d", initLMinute)
            val s3 = String.format("%02d", initRHour)
            val s4 = String.format("%02d", initRMinute)

            tvBegin.text = "$s1:$s2"
            // The same next-day rule appears here, in setHintText and in the confirm handler, so
            // any change must be made in all three places.
            tvEnd.text = when {
                initLHour > initRHour -> "次日$s3:$s4"
                initLHour == initRHour -> if (initLMinute < initRMinute) "$s3:$s4" else "次日$s3:$s4"
                else -> "$s3:$s4"
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setHintText() {
            val lHour = loopLHour.selectedItem
            val lMinute = loopLMinute.selectedItem
            val rHour = loopRHour.selectedItem
            val rMinute = loopRMinute.selectedItem
            val s1 = String.format("%02d", lHour)
            val s2 = String.format("%02d", lMinute)
            val s3 = String.format("%02d", rHour)
            val s4 = String.format("%02d", rMinute)
            tvBegin.text = "$s1:$s2"
            tvEnd.text = when {
                lHour > rHour -> "次日$s3:$s4"
                lHour == rHour -> if (lMinute < rMinute) "$s3:$s4" else "次日$s3:$s4"
                else -> "$s3:$s4"
            }
        }

        /**
         * Builds one string for each value from minValue to maxValue inclusive, so (0, 23,
         * "%02d时") yields 24 items, "00时" to "23时". An empty format gives plain numbers, and
         * minValue > maxValue gives an empty list. When a list is passed, it is cleared and
         * refilled with the raw ints.
         */
        private fun dateToList(minValue: Int, maxValue: Int,
                               format: String = "",
                               list: ArrayList<Int>? = null): List<String> {
            val result = ArrayList<String>()
            list?.clear()
            for (item in minValue..maxValue) {
                list?.add(item)
                result.add(if (format.isEmpty()) item.toString() else String.format(format, item))
            }
            return result
        }
    }.also {
        // The window width is set after show(), and the attributes are assigned back so the dialog
        // spans the full screen width.
        it.show()
        it.window?.apply {
            attributes = attributes?.apply { width = DensityUtil.getScreenWidth(this@showTimeOpenDialog) }
        }
    }
}
