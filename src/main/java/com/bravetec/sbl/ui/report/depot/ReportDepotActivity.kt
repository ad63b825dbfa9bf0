/*
 * Shows a depot report screen with two independent blocks, each with its own date range, data list
 * and charts. The totals block feeds two grouped bar charts from one list, and the problems block
 * feeds a line chart from another. Each block has a radio group of preset ranges and a
 * custom-range row that opens a picker. Changing a block's range stores new begin and end values,
 * cancels requests through the view model and reloads only that block. Each load's success
 * callback replaces the block's list and redraws its charts, whose x-axis labels are read back
 * from the same list by index.
 */
package com.bravetec.sbl.ui.report.depot

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotBinding
import com.bravetec.sbl.model.DepotBarrelDate
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit

/**
 * 库管统计
 */
class ReportDepotActivity : BaseActivity(R.layout.activity_report_depot) {

    /**
     * ViewModelProvider scoped to this activity returns the same instance on every call, so the
     * many getViewModel() calls below share one view model.
     */
    override fun getViewModel(): ReportDepotViewModel =
        ViewModelProvider(this).get(ReportDepotViewModel::class.java)

    /**
     * Bound on first access, so rootView must already be inflated when any method first touches
     * mBinding.
     */
    private val mBinding: ActivityReportDepotBinding by lazy { ActivityReportDepotBinding.bind(rootView) }

    /**
     * Each element's position is the x value of its bars in both total charts, and the axis
     * formatters read labels back by that same index.
     */
    private val mTotalList = arrayListOf<DepotBarrelDate>()
    /**
     * These initial values match the rb_time1 preset, so the first load uses the same range
     * as that option.
     */
    var mTotalBeginDate = getBeforeDate(6) //开始时间
    var mTotalEndDate = getTodayDate()   //结束时间

    /**
     * Holds the problems data in the same index-as-x layout as mTotalList, used only by the line
     * chart.
     */
    private val mErrorList = arrayListOf<ManagerDate>()
    /**
     * Reassigned by the rb_time1 handler when initData checks that button, so this default matters
     * only before that happens.
     */
    var mErrorBeginDate = getBeforeDate(6) //开始时间
    var mErrorEndDate = getTodayDate()   //结束时间

    /**
     * Charts and their formatters are set up before any load starts, so data never arrives at an
     * unconfigured chart.
     */
    override fun initData() {
        initTitle("库管统计", "查看明细")

        initLayout()

        // Checking the problems block's default range loads it through its own range handler.
        mBinding.depotErrorTime.rbTime1.isChecked = true
        // The totals radio group is never checked here, so this block is loaded directly with its
        // field defaults.
        getTotalData()
    }

    override fun initListener() {
        with(mBinding.depotAllTime) {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        // Each preset resets the custom option's label and arrow so a stale custom
                        // range is not shown next to a preset.
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mTotalBeginDate = getBeforeDate(6)
                            mTotalEndDate = getTodayDate()
                        }

                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mTotalBeginDate = getFirstDate()
                            mTotalEndDate = getEndDate()
                        }

                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mTotalBeginDate = getBeforeFirstDate()
                            mTotalEndDate = getBeforeEndDate()
                        }

                        else -> return@onCheckedChanged
                    }

                    // Both the preset handler and the custom-range result call cancelRequest
                    // before reloading, in this same order.
                    getViewModel().cancelRequest()
                    getTotalData()
                }
            }

            // Local to this block, so each block's custom row keeps its own debounce clock.
            var lastClickTime = 0L
            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Only a touch-up more than 1000 ms after the last accepted one opens the
                    // picker; with a last accept at 5000 ms elapsed, an up at 5600 gives 600 and
                    // is ignored.
                    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                        lastClickTime = SystemClock.elapsedRealtime()

                        // onShow and onDismiss turn the arrow from 0 to 180 degrees and back,
                        // while onResult checks the custom option, stores the range and reloads.
                        v.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true, onResult = { start, end ->
                            rbTime3.text = "$start ~ $end"
                            rbTime3.isChecked = true

                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                            mTotalBeginDate = start
                            mTotalEndDate = end

                            getViewModel().cancelRequest()
                            getTotalData()
                        }, onShow = {
                            rbTime3Arrow.rotateViewAnim(0F, 180F)
                        }, onDismiss = {
                            rbTime3Arrow.rotateViewAnim(180F, 0F)
                        })
                    }
                }
                // Returning true consumes every touch on the row, so the custom button is checked
                // only from onResult; cancelling the picker leaves the previous range and
                // selection in place.
                true
            }
        }

        // Same wiring as the totals block, but it writes the mError fields and reloads through
        // getErrorData.
        with(mBinding.depotErrorTime) {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mErrorBeginDate = getBeforeDate(6)
                            mErrorEndDate = getTodayDate()
                        }

                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mErrorBeginDate = getFirstDate()
                            mErrorEndDate = getEndDate()
                        }

                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mErrorBeginDate = getBeforeFirstDate()
                            mErrorEndDate = getBeforeEndDate()
                        }

                        else -> return@onCheckedChanged
                    }

                    getViewModel().cancelRequest()
                    getErrorData()
                }
            }

            var lastClickTime = 0L
            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                        lastClickTime = SystemClock.elapsedRealtime()

                        v.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true, onResult = { start, end ->
                            rbTime3.text = "$start ~ $end"
                            rbTime3.isChecked = true

                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                            mErrorBeginDate = start
                            mErrorEndDate = end

                            getViewModel().cancelRequest()
                            getErrorData()
                        }, onShow = {
                            rbTime3Arrow.rotateViewAnim(0F, 180F)
                        }, onDismiss = {
                            rbTime3Arrow.rotateViewAnim(180F, 0F)
                        })
                    }
                }
                true
            }
        }
    }

    // 箭头旋转动画
    private fun View.rotateViewAnim(from: Float, to: Float) {
        // The rotation always starts at from, even if the view is still partway through an earlier
        // turn, and eases to a stop over 300 ms.
        ObjectAnimator.ofFloat(this, "rotation", from, to).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun initLayout() {
        mBinding.depotBarrel.initChart()
        // Both axes may be scaled separately, while pinch zoom, which would scale them together,
        // is off.
        mBinding.depotBarrel.isScaleXEnabled = true
        mBinding.depotBarrel.isScaleYEnabled = true
        mBinding.depotBarrel.setPinchZoom(false)
        mBinding.depotBarrel.extraLeftOffset = 0f
        mBinding.depotBarrel.extraTopOffset = 0f
        // The float x value is truncated to an index, so 2.7 reads element 2; negative or
        // past-the-end values get an empty label, and dates are reformatted to month.day without
        // zero padding.
        mBinding.depotBarrel.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            with(mTotalList) {
                val i = value.toInt()
                if (i < 0 || i >= size) ""
                else get(i).date.toFormat("yyyy-MM-dd", "M.d")
            }
        }

        mBinding.depotOrder.initChart()
        mBinding.depotOrder.isScaleXEnabled = true
        mBinding.depotOrder.isScaleYEnabled = true
        mBinding.depotOrder.setPinchZoom(false)
        mBinding.depotOrder.extraLeftOffset = 0f
        mBinding.depotOrder.extraTopOffset = 0f
        // Reads mTotalList like the barrel chart, since both total charts plot the same entries.
        mBinding.depotOrder.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            with(mTotalList) {
                val i = value.toInt()
                if (i < 0 || i >= size) ""
                else get(i).date.toFormat("yyyy-MM-dd", "M.d")
            }
        }

        mBinding.depotError.initChart()
        mBinding.depotError.extraTopOffset = 0f
        mBinding.depotError.extraBottomOffset = 0f
        // Reads mErrorList, so its labels follow the problems range, not the totals range.
        mBinding.depotError.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            with(mErrorList) {
                val i = value.toInt()
                if (i < 0 || i >= size) ""
                else get(i).date.toFormat("yyyy-MM-dd", "M.d")
            }
        }

        // tvRight may be null, in which case no handler is attached; otherwise only the first tap
        // in each 1000 ms window opens the detail list, and stream errors are printed.
        tvRight?.clicks()
            ?.throttleFirst(1000, TimeUnit.MILLISECONDS)
            ?.subscribe({
                startActivity(Intent(this, ReportDepotListActivity::class.java))
            }, { it.printStackTrace() })
    }

    private fun setTotalChart() {
        with(mBinding.depotBarrel) {
            // Each field is parsed with toIntOrNull, so null, non-numeric or fractional strings
            // such as "0.5" count as 0; the chart is cleared unless some entry has a positive
            // whole d_b or c_b.
            val noData = mTotalList.none { (it.d_b?.toIntOrNull() ?: 0) > 0 }
                    && mTotalList.none { (it.c_b?.toIntOrNull() ?: 0) > 0 }

            // animateY below still runs after a clear.
            if (noData) clear()
            else {
                // Unparsable values plot as 0 bars rather than being dropped, keeping each bar
                // aligned with its date index.
                val barrelOut = mTotalList.mapIndexed { index, date ->
                    BarEntry(index.toFloat(), date.d_b?.toFloatOrNull() ?: 0f)
                }
                val barrelIn = mTotalList.mapIndexed { index, date ->
                    BarEntry(index.toFloat(), date.c_b?.toFloatOrNull() ?: 0f)
                }
                // The first dataset, from d_b, pairs with the first label, and the second, from
                // c_b, with the second; colours come from the view model.
                setGroupData(
                    arrayListOf(barrelOut, barrelIn),
                    getViewModel().barrelAllColor(),
                    listOf("出库", "入库"),
                    formatter = CustomValueFormatter()
                )
            }

            animateY(500)
        }

        with(mBinding.depotOrder) {
            // Same whole-number test as the barrel chart, applied to the d_o and c_o fields.
            val noData = mTotalList.none { (it.d_o?.toIntOrNull() ?: 0) > 0 }
                    && mTotalList.none { (it.c_o?.toIntOrNull() ?: 0) > 0 }

            if (noData) clear()
            else {
                val orderOut = mTotalList.mapIndexed { index, date ->
                    BarEntry(index.toFloat(), date.d_o?.toFloatOrNull() ?: 0f)
                }
                val orderIn = mTotalList.mapIndexed { index, date ->
                    BarEntry(index.toFloat(), date.c_o?.toFloatOrNull() ?: 0f)
                }
                // Uses the view model's color5 palette instead of the barrel chart's.
                setGroupData(
                    arrayListOf(orderOut, orderIn),
                    getViewModel().color5(),
                    listOf("出库", "入库"),
                    formatter = CustomValueFormatter()
                )
            }

            animateY(500)
        }
    }

    private fun setErrorChart() {
        with(mBinding.depotError) {
            // Parsed as Double here, unlike the total charts, so a fractional quantity such as
            // "0.5" counts as data.
            val noData = mErrorList.none { (it.quantity?.toDoubleOrNull() ?: 0.0) > 0.0 }

            if (noData) clear()
            else {
                // x is the list index, matching the axis formatter's lookup into mErrorList.
                val dataSet = mErrorList.mapIndexed { index, date ->
                    Entry(index.toFloat(), date.quantity?.toFloatOrNull() ?: 0f)
                }
                // Line, value labels and highlight all share one red, with a red-fading fill under
                // the line.
                setSingleData(
                    dataSet,
                    lineColor = Color.parseColor("#FF0000"),
                    labelColor = Color.parseColor("#FF0000"),
                    drawableFill = R.drawable.fade_ff0000_to_trans,
                    highColor = Color.parseColor("#FF0000"),
                    formatter = CustomValueFormatter(),
                )
            }

            animateY(500)
        }
    }

    //库管统计
    fun getTotalData() {
        // Uses the begin and end fields at call time; on success the list is cleared before
        // refilling so entries from the previous range cannot remain behind the new ones, then
        // both total charts are redrawn.
        getViewModel().barrelTotal(mTotalBeginDate, mTotalEndDate, onSuccess = { list ->
            mTotalList.clear()
            mTotalList.addItems(list)
            setTotalChart()
        })
    }

    //库管异常
    fun getErrorData() {
        // Same flow as getTotalData, with the problems range and list, ending in a redraw of the
        // line chart.
        getViewModel().errorList(mErrorBeginDate, mErrorEndDate, onSuccess = { list ->
            mErrorList.clear()
            mErrorList.addItems(list)
            setErrorChart()
        })
    }

}
