/*
 * Supplies date strings for report filters and wires up a report time-filter bar. The top-level
 * helpers get today, yesterday and the week, month and year bounds from TimeHelper, and each
 * property form calls the matching function every time it is read. A second set of helpers works
 * out "yyyy-MM-dd" period bounds with Calendar through rangeDay. addTimeListener maps the preset
 * radio buttons to a begin date, an end date and a label. It also opens a range dialog from the
 * custom-time row and reports each choice through one callback.
 */
package com.bravetec.sbl.other

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import android.os.SystemClock
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun getTodayDate() = TimeHelper.getInstance().stringDateShort

fun getBeforeDate() = TimeHelper.getInstance().getNextDay(getTodayDate(), -1)

/**
 * Steps today back by day days, read and written as "yyyy-MM-dd", then reformats the result into
 * pattern. For example, day = 6 gives the date six days ago, which with today spans seven days
 * inclusive.
 */
fun getBeforeDate(day: Int, pattern: String = "yyyy-MM-dd") =
    toFormat(
        TimeHelper.getInstance().getNextDay(
            getTodayDate(),
            -day,
            "yyyy-MM-dd"
        ), "yyyy-MM-dd", pattern
    )

/**
 * Unlike the other helpers, the Monday and Sunday of the current week come out in the
 * "yyyy年MM月dd日" pattern.
 */
fun getMondayDate() =
    TimeHelper.getInstance().mondayOFWeek.toFormat("yyyy年MM月dd日")

fun getSundayDate() =
    TimeHelper.getInstance().sundayOFWeek.toFormat("yyyy年MM月dd日")

fun getFirstDate() = TimeHelper.getInstance().dayOfMonthFirst

fun getEndDate() = TimeHelper.getInstance().dayOfMonthEnd

fun getBeforeFirstDate() = TimeHelper.getInstance().getPreviousMonthFirst()

fun getBeforeEndDate() = TimeHelper.getInstance().getPreviousMonthEnd()

fun getYearFirstDate() = TimeHelper.getInstance().getAnyYearFirst(0)

fun getYearEndDate() = TimeHelper.getInstance().getAnyYearEnd(0)

/***** 属性形式 *****/

val todayDate: String @JvmName("todayDateValue") get() = getTodayDate()
val beforeDate: String @JvmName("beforeDateValue") get() = getBeforeDate()
val mondayDate: String @JvmName("mondayDateValue") get() = getMondayDate()
val sundayDate: String @JvmName("sundayDateValue") get() = getSundayDate()
val firstDate: String @JvmName("firstDateValue") get() = getFirstDate()
val endDate: String @JvmName("endDateValue") get() = getEndDate()
val beforeFirstDate: String @JvmName("beforeFirstDateValue") get() = getBeforeFirstDate()
val beforeEndDate: String @JvmName("beforeEndDateValue") get() = getBeforeEndDate()
val yearFirstDate: String @JvmName("yearFirstDateValue") get() = getYearFirstDate()
val yearEndDate: String @JvmName("yearEndDateValue") get() = getYearEndDate()

/***** 日期区间 ("yyyy-MM-dd") *****/

private fun Calendar.day(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)

/** field 所在区间的首日或末日, back 为往前推的个数 (周以周一开始) */
private fun rangeDay(field: Int, back: Int, end: Boolean): String = Calendar.getInstance().run {
    // Makes weeks start on Monday before any week arithmetic, so that setting DAY_OF_WEEK to
    // MONDAY snaps to the Monday of the shifted week and not to one in the following week.
    firstDayOfWeek = Calendar.MONDAY
    // Shifts the period first and snaps to its bound afterwards. With MONTH, moving back from the
    // 31st may clamp the day, but the following set overrides the day anyway.
    add(field, -back)
    when (field) {
        Calendar.WEEK_OF_YEAR -> {
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            // Monday + 6 days gives that week's Sunday.
            if (end) add(Calendar.DAY_OF_MONTH, 6)
        }
        // getActualMaximum follows the month's real length, for example 29 for a leap-year
        // February. Any field other than week or month is handled as a year.
        Calendar.MONTH -> set(Calendar.DAY_OF_MONTH, if (end) getActualMaximum(Calendar.DAY_OF_MONTH) else 1)
        else -> set(Calendar.DAY_OF_YEAR, if (end) getActualMaximum(Calendar.DAY_OF_YEAR) else 1)
    }
    day()
}

/**
 * Yesterday is one calendar day back from now, formatted as "yyyy-MM-dd".
 */
fun getYesterday(): String = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.day()

fun getLastDate() = getYesterday()

/** 0 首日, 1 末日 */
fun getCurrentWeek(i: Int) = rangeDay(Calendar.WEEK_OF_YEAR, 0, i == 1)
fun getCurrentMonth(i: Int) = rangeDay(Calendar.MONTH, 0, i == 1)
fun getCurrentYear(i: Int) = rangeDay(Calendar.YEAR, 0, i == 1)
/**
 * back = 1 picks the previous month. Only i == 1 gives the last day; any other value gives the
 * first.
 */
fun getLastMonth(i: Int) = rangeDay(Calendar.MONTH, 1, i == 1)

/** back: 往前推的周/月数 */
fun getFirstDayOfWeek(back: Int): String? = rangeDay(Calendar.WEEK_OF_YEAR, back, false)
fun getLastDayOfWeek(back: Int): String? = rangeDay(Calendar.WEEK_OF_YEAR, back, true)
fun getFirstOfMonth(back: Int): String? = rangeDay(Calendar.MONTH, back, false)
fun getLastOfMonth(back: Int): String? = rangeDay(Calendar.MONTH, back, true)
fun getFirstDayOfMonth(): String? = getFirstOfMonth(0)
fun getLastDayOfMonth(): String? = getLastOfMonth(0)
/**
 * DAY_OF_YEAR runs from 1 to the actual maximum, which is 365 or 366.
 */
fun getFirstDayOfYear(): String? = rangeDay(Calendar.YEAR, 0, false)
fun getLastDayOfYear(): String? = rangeDay(Calendar.YEAR, 0, true)

/** 获取时间差 */
fun getDiffTime(milliseconds: String) =
    System.currentTimeMillis() - if (milliseconds.isNotEmpty()) milliseconds.toLongOrNull() ?: 0L else 0L

/**
 * Splits milliseconds into whole hours and the remaining minutes. The hour part is left out when
 * it is zero.
 */
fun formatTime(milliseconds: Long): String {
    val hour = milliseconds / (60 * 60 * 1000)
    // Adds one to the whole minutes. For example, 3,725,000 ms gives hour 1 and minute 2 + 1 = 3,
    // so the result is "1时3分"; 60,000 ms gives "2分" and 0 gives "1分".
    val minute = (milliseconds - hour * (60 * 60 * 1000)) / (60 * 1000) + 1

    val hourAll = if (hour > 0) hour.toString() + "时" else ""
    return "$hourAll${minute}分"
}

/**
 * Binds the preset radio group and the custom-range row, and sends every resulting range to
 * onTimeSelected as a begin date, an end date and a display label.
 */
fun ContentReportManagerTimeBinding.addTimeListener(
    onTimeSelected: (String, String, String) -> Unit = { _, _, _ -> }
) {
    /** 监听时间选择框 */
    rgTime.setCheckedChangeListener {
        onCheckedChanged { group, checkedId ->
            when (group.findViewById<RadioButton>(checkedId).id) {
                // Each preset first restores the custom button's label and grey arrow, so a custom
                // range picked earlier no longer shows as selected.
                R.id.rb_time1 -> {
                    rbTime3.text = "自定义时间"
                    rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                    val begin = getBeforeDate(6)
                    val end = getTodayDate()
                    onTimeSelected(begin, end, "近7天")
                }
                // rb_time3 has no branch here. Checking it from onResult below therefore starts no
                // preset callback.
                R.id.rb_time2 -> {
                    rbTime3.text = "自定义时间"
                    rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                    val begin = getFirstDate()
                    val end = getEndDate()
                    onTimeSelected(begin, end, "本月")
                }
                R.id.rb_time4 -> {
                    rbTime3.text = "自定义时间"
                    rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                    val begin = getBeforeFirstDate()
                    val end = getBeforeEndDate()
                    onTimeSelected(begin, end, "上月")
                }
            }
        }
    }

    /** 时间选择框 */
    var lastClickTime: Long = 0
    // Acts only on ACTION_UP and ignores taps within 1000 ms of the last accepted one.
    // lastClickTime is captured by this lambda, so it keeps its value across events.
    rbTime3Ll.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP
            && SystemClock.elapsedRealtime() - lastClickTime > 1000
        ) {
            lastClickTime = SystemClock.elapsedRealtime()

            // onShow and onDismiss turn the arrow to 180° and back over 300 ms. onResult shows
            // "start ~ stop", checks the custom button, turns its arrow blue and reports the range
            // with that same text as the label.
            v.context.showTimeRangeDialog(2021, 0, 0, 0, 0, true,
                isBeforeLimited = false,
                isAfterLimited = true,
                onShow = {
                    val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f)
                    animator.duration = 300
                    animator.interpolator = DecelerateInterpolator()
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                    })
                    animator.start()
                },
                onDismiss = {
                    val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f)
                    animator.duration = 300
                    animator.interpolator = DecelerateInterpolator()
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                    })
                    animator.start()
                },
                onResult = { start, stop ->
                    rbTime3.text = "$start ~ $stop"
                    rbTime3.isChecked = true
                    rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                    onTimeSelected(start, stop, "$start ~ $stop")
                }
            )
        }
        // Returning true consumes every touch, so the row's own touch and click handling never
        // runs.
        true
    }
}
