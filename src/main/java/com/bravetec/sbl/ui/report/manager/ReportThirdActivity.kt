/*
 * Shows goods sales statistics in two bar charts: the first lists quantities per item for the
 * chosen date range, and the second shows quantities per date for one selected item over the same
 * range. initData sets up the charts and listeners, then getBrandData loads the item list. Its
 * success callback redraws the first chart, settles the selected sn in mProductSn and calls
 * getRangeData, whose callback fills the second chart. Each bar's x value is an index into
 * mGoodsList or mRangeList, and the axis formatters and the tap handler read those lists by that
 * index. Both preset and custom range changes call cancelRequest before reloading.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportThirdBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.viewmodel.ReportThirdViewModel
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog

class ReportThirdActivity : BaseActivity(R.layout.activity_report_third) {

    private val mBinding by lazy { ActivityReportThirdBinding.bind(getRootView()) }

    /**
     * Both lists are refilled in place with clear and addItems, so the formatter objects built
     * once in initLayout always read the current contents.
     */
    private val mGoodsList = arrayListOf<ManagerGoodsData>() //商品列表
    private val mRangeList = arrayListOf<ManagerDate>() // 商品范围统计列表

    /**
     * Empty until the first item load. getBrandData resets it to the first item only when the
     * current sn is absent from the new list, so a selection survives a range change if that item
     * is still listed.
     */
    private var mProductSn = "" // 选中商品编号
    /**
     * getBeforeDate(6) through today spans seven days counting today, the same range as the
     * rb_time1 preset.
     */
    private var mBeginDate = getBeforeDate(6) // 统计开始日期
    private var mEndDate = getTodayDate() // 统计结束日期

    override fun getViewModel(): ReportThirdViewModel =
        ViewModelProvider(this)[ReportThirdViewModel::class.java]

    /**
     * initLayout must run before getBrandData so the formatters and listeners exist before any
     * data arrives.
     */
    override fun initData() {
        initTitle("商品统计")

        initLayout()

        getBrandData()
    }

    private fun initLayout() {
        // 商品销量统计
        mBinding.thirdGoods1.initChart(false, xLabelAngle = -45f, xLabelCount = 8, yAxisMinimum = 0f)
        mBinding.thirdGoods1.extraBottomOffset = 10f
        mBinding.thirdGoods1.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return when {
                    // Bars sit at x = list index, so the axis value is used directly as an index.
                    // Values outside 0 until size get a blank label: with 3 items, labels at 0, 1
                    // and 2 show names and one at 3 is empty.
                    value.toInt() < 0 || value.toInt() >= mGoodsList.size -> ""
                    else -> mGoodsList[value.toInt()].name
                }
            }
        }
        mBinding.thirdGoods1.setChartValueSelectedListener {
            // entry.x is the tapped bar's index in mGoodsList. The item's sn and name become the
            // selection, and only the second chart reloads, keeping the current date range.
            onValueSelected { entry, _ ->
                mProductSn = mGoodsList[entry.x.toInt()].sn
                mBinding.thirdGoodsTitle.text = mGoodsList[entry.x.toInt()].name
                getRangeData()
            }
        }

        // 商品范围统计
        mBinding.thirdGoods2.initChart(false, xLabelAngle = -45f, yAxisMinimum = 0f)
        mBinding.thirdGoods2.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return when {
                    // Same index rule as the first chart. Dates in yyyy-MM-dd form are shortened
                    // to the M.d pattern.
                    value.toInt() < 0 || value.toInt() >= mRangeList.size -> ""
                    else -> toFormat(mRangeList[value.toInt()].date, "yyyy-MM-dd", "M.d")
                }
            }
        }

        mBinding.thirdGoodsTime.rgTime.setCheckedChangeListener {
            onCheckedChanged { group, id ->
                when (group.findViewById<RadioButton>(id).id) {
                    R.id.rb_time1 -> {
                        mBinding.thirdGoodsTime.rbTime3.text = "自定义时间"
                        mBinding.thirdGoodsTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                        mBeginDate = getBeforeDate(6)
                        mEndDate = getTodayDate()
                    }
                    R.id.rb_time2 -> {
                        mBinding.thirdGoodsTime.rbTime3.text = "自定义时间"
                        mBinding.thirdGoodsTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                        mBeginDate = getFirstDate()
                        mEndDate = getEndDate()
                    }
                    R.id.rb_time4 -> {
                        mBinding.thirdGoodsTime.rbTime3.text = "自定义时间"
                        mBinding.thirdGoodsTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                        mBeginDate = getBeforeFirstDate()
                        mEndDate = getBeforeEndDate()
                    }
                    else -> return@onCheckedChanged
                }

                // Also called before the reload in the custom-range callback, so both paths clear
                // the view model's pending request first.
                getViewModel().cancelRequest()
                getBrandData()
            }
        }

        // Local state captured by the listener below. An ACTION_UP within 1000 ms of the last
        // accepted one is ignored: ups at 5000 and 5600 ms elapsed open one dialog, and a further
        // one at 6100 ms opens another.
        var lastClickTime = 0L
        mBinding.thirdGoodsTime.rbTime3Ll.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                    lastClickTime = SystemClock.elapsedRealtime()

                    // The arrow rotates from 0 to 180 degrees over 300 ms when the dialog shows
                    // and back when it dismisses.
                    v.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true, onShow = {
                        val animator = ObjectAnimator.ofFloat(mBinding.thirdGoodsTime.rbTime3Arrow, "rotation", 0f, 180f)
                        animator.duration = 300
                        animator.interpolator = DecelerateInterpolator()
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        animator.start()
                    }, onDismiss = {
                        val animator = ObjectAnimator.ofFloat(mBinding.thirdGoodsTime.rbTime3Arrow, "rotation", 180f, 0f)
                        animator.duration = 300
                        animator.interpolator = DecelerateInterpolator()
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        animator.start()
                    }) { starts, ends ->
                        mBinding.thirdGoodsTime.rbTime3.text = "$starts ~ $ends"
                        // Checking rbTime3 fires the group listener, which reaches its else
                        // branch, so the range and reload below are not repeated there.
                        mBinding.thirdGoodsTime.rbTime3.isChecked = true
                        mBinding.thirdGoodsTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                        mBeginDate = starts
                        mEndDate = ends

                        getViewModel().cancelRequest()
                        getBrandData()
                    }
                }
                // Returning true consumes every touch event on the layout, so its own click
                // handling never runs and only the ACTION_UP branch opens the dialog.
                return true
            }
        })
    }

    private fun setBrandData() {
        // Quantity strings are parsed as integers, and null, empty or unparsable values count as
        // 0. For "5", "abc" and "3" the text is " (总: 8)". A total of 0 leaves the text empty. A
        // quantity like "2.5" adds 0 here but draws a 2.5 bar below, because the bars use
        // toFloatOrNull.
        mBinding.thirdGoodsTotal.text = mGoodsList
            .sumOf { if (it.quantity.isNullOrEmpty()) 0 else it.quantity.toIntOrNull() ?: 0 }
            .run { if (this > 0) " (总: $this)" else "" }
        // With no items, both charts are cleared and the title shows that no goods exist. animateY
        // still runs afterwards.
        if (mGoodsList.isEmpty()) {
            mBinding.thirdGoods1.clear()
            mBinding.thirdGoods2.clear()
            mBinding.thirdGoodsTitle.text = "暂无商品"
        } else {
            val yVals = arrayListOf<BarEntry>().apply {
                mGoodsList.forEachIndexed { index, managerGoodsData ->
                    this += BarEntry(index.toFloat(), managerGoodsData.quantity.toFloatOrNull() ?: 0f)
                }
            }
            mBinding.thirdGoods1.setSingleData(
                yVals, getViewModel().brandColor(), formatter = CustomValueFormatter()
            )
        }
        mBinding.thirdGoods1.animateY(500)
    }

    private fun setGoodsData() {
        // Draws nothing unless the selected sn is still in mGoodsList, for example when a range
        // response arrives after a reload dropped that item.
        if (mGoodsList.none { it.sn == mProductSn }) return
        val yVals = arrayListOf<BarEntry>().apply {
            mRangeList.forEachIndexed { index, managerDate ->
                this += BarEntry(index.toFloat(), managerDate.quantity.toFloatOrNull() ?: 0f)
            }
        }

        // The single colour is taken from brandColor at the selected item's index in mGoodsList
        // wrapped by % 24, so index 25 uses entry 1.
        mBinding.thirdGoods2.setSingleData(
            yVals,
            listOf(getViewModel().brandColor()[mGoodsList.indexOfFirst { it.sn == mProductSn } % 24]),
            false,
            formatter = CustomValueFormatter()
        )
        mBinding.thirdGoods2.animateY(500)
    }

    // 获取商品销量列表
    fun getBrandData() {
        // Every range change and the first load pass through here. When the result is empty,
        // getRangeData is skipped: setBrandData has cleared the second chart, and mRangeList keeps
        // its previous rows.
        getViewModel().goodsBrandList(mBeginDate, mEndDate, onSuccess = {
            mGoodsList.clear()
            mGoodsList.addItems(it)
            setBrandData()

            if (mGoodsList.isNotEmpty()) {
                if (mGoodsList.none { item -> item.sn == mProductSn }) {
                    mProductSn = mGoodsList[0].sn
                    mBinding.thirdGoodsTitle.text = mGoodsList[0].name
                }
                getRangeData()
            }
        })
    }

    // 获取商品销量范围统计图
    fun getRangeData() {
        // Uses the current mProductSn and range. It is called after each item load with a
        // non-empty list and after each bar tap.
        getViewModel().goodsSaleList(mProductSn, mBeginDate, mEndDate, onSuccess = {
            mRangeList.clear()
            mRangeList.addItems(it)
            setGoodsData()
        })
    }

}
