/*
 * Shows depot statistics for the admin whose id comes from the "adminId" intent extra, over a date
 * range that starts as the six days before today through today. updateAllData sends five
 * independent view-model requests. Each callback empties one backing list, refills it and redraws
 * its chart, so charts update in whatever order the responses arrive. The out and in sections have
 * two levels: the item-list response keeps or picks a selected item, and that selection then
 * triggers a second request for the item's per-day series. Axis formatters read the backing lists
 * each time they draw, so labels follow the latest data.
 */
package com.bravetec.sbl.ui.report.depot

import com.zenmevel.common.extend.IntendExtend
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotDetailBinding
import com.bravetec.sbl.model.DepotBarrelDate
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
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
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit

/** 库管详情 */
class ReportDepotDetailActivity : BaseActivity(R.layout.activity_report_depot_detail) {

    /**
     * Returns the view model scoped to this activity from ViewModelProvider. Every call below
     * reaches the same instance, and that instance also holds the time filter's options in
     * mTimeCheckList.
     */
    override fun getViewModel(): ReportDepotViewModel =
        ViewModelProvider(this).get(ReportDepotViewModel::class.java)

    /**
     * Built on first access by binding rootView. Here that first access happens in initLayout,
     * which initData calls.
     */
    private val mBinding: ActivityReportDepotDetailBinding by lazy {
        ActivityReportDepotDetailBinding.bind(rootView)
    }

    /**
     * The default range is six days before today plus today itself, which gives the seven days
     * that the "近7天" title label names.
     */
    private var mBeginDate = getBeforeDate(6)
    private var mEndDate = getTodayDate()
    /**
     * Per-day totals shared by depotBarrel and depotOrder. A list position is the x value in both
     * charts and selects the date label.
     */
    private val mTotalList = arrayListOf<DepotBarrelDate>()
    /**
     * Goods drawn in depotOut1. Each bar's x equals its list position, and both the tap listener
     * and the colour lookup rely on that.
     */
    private val mOutList = arrayListOf<ManagerGoodsData>()
    /**
     * Per-day series for the selected goods item, drawn in depotOut2.
     */
    private val mOutRange = arrayListOf<ManagerDate>()
    /**
     * sn of the selected goods item. It starts empty, so the first goods response finds no match
     * and selects its first entry.
     */
    private var mBarrelOutSn = ""
    /**
     * Items drawn in depotIn1. The selection in this list is matched by name rather than sn.
     */
    private val mInList = arrayListOf<ManagerGoodsData>()
    private val mInRange = arrayListOf<ManagerDate>()
    /**
     * Holds the selected in-item's name, not an sn: both the tap listener and getBrandListData
     * assign a name here.
     */
    private var mBarrelInSn = ""
    /**
     * Per-day quantities drawn as bars in depotOther.
     */
    private val mOtherList = arrayListOf<ManagerDate>()
    /**
     * Per-day quantities drawn as points in depotError.
     */
    private val mErrorList = arrayListOf<ManagerDate>()

    /**
     * The layout is configured before the first fetch, so formatters and tap listeners already
     * exist when the first responses redraw the charts.
     */
    override fun initData() {
        initTitle("库管详情", "近7天")
        initLayout()
        updateAllData()
    }

    private fun initLayout() {
        with(mBinding) {
            depotBarrel.apply {
                initChart(
                    isCenterLabel = true,
                    isLegend = true,
                    xAxisMinimum = 0f,
                    yAxisMinimum = 0f
                )
                // Taps do not highlight bars here. Only depotOut1 and depotIn1 are given a
                // selection listener.
                isHighlightPerTapEnabled = false
                axisLeft.axisMaximum = 50f
                // Maps a group position back to its day in mTotalList and reformats the yyyy-MM-dd
                // string as M.d. Positions outside the list get an empty label.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mTotalList.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mTotalList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            depotOrder.apply {
                initChart(
                    isCenterLabel = true,
                    isLegend = true,
                    xAxisMinimum = 0f,
                    yAxisMinimum = 0f
                )
                isHighlightPerTapEnabled = false
                axisLeft.axisMaximum = 50f
                // Uses the same day labels as depotBarrel, read from mTotalList, because both
                // charts draw from the same per-day totals.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mTotalList.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mTotalList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            depotOut1.apply {
                initChart(
                    xLabelAngle = -45f,
                    yAxisMinimum = 0f
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mOutList.size
                    val index = value.toInt()
                    val name = if (index in 0 until size) {
                        mOutList[index].name
                    } else {
                        ""
                    }
                    // Names longer than four characters are cut to their first three plus "...". A
                    // five-character name becomes three characters and the dots, while a
                    // four-character name stays whole.
                    if (name.length > 4) {
                        name.substring(0, 3) + "..."
                    } else {
                        name
                    }
                }

                setChartValueSelectedListener {
                    // entry.x is the bar's list position because setOutChart builds entries with x
                    // = i. Selecting a bar stores its sn, shows its name as the section title and
                    // fetches that item's per-day series.
                    onValueSelected { entry, _ ->
                        val index = entry.x.toInt()
                        mBarrelOutSn = mOutList[index].sn
                        depotOutTitle.text = mOutList[index].name
                        getGoodsRangeData()
                    }
                }
            }

            depotOut2.apply {
                initChart(
                    xLabelAngle = -45f,
                    yAxisMinimum = 0f
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
                // Labels each depotOut2 bar with the day of the matching entry in mOutRange.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mOutRange.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mOutRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            depotIn1.apply {
                initChart(
                    xLabelAngle = -45f,
                    yAxisMinimum = 0f
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
                // Applies the same naming and truncation rule as depotOut1, but to mInList.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mInList.size
                    val index = value.toInt()
                    val name = if (index in 0 until size) {
                        mInList[index].name
                    } else {
                        ""
                    }
                    if (name.length > 4) {
                        name.substring(0, 3) + "..."
                    } else {
                        name
                    }
                }

                setChartValueSelectedListener {
                    onValueSelected { entry, _ ->
                        val index = entry.x.toInt()
                        // Stores the name rather than the sn. setInRangeChart and getBrandListData
                        // also match the selection by name, so all three must stay consistent.
                        mBarrelInSn = mInList[index].name
                        depotInTitle.text = mInList[index].name
                        getBrandRangeData()
                    }
                }
            }

            depotIn2.apply {
                initChart(
                    xLabelAngle = -45f,
                    yAxisMinimum = 0f
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mInRange.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mInRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            depotOther.apply {
                initChart(
                    xLabelAngle = -45f,
                    yAxisMinimum = 0f
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mOtherList.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mOtherList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            depotError.apply {
                initChart(
                    yAxisMinimum = 0f
                )
                // setErrorChart gives this chart plain Entry points with line colours, unlike the
                // bar charts, and its scaling is left at the defaults.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mErrorList.size
                    val index = value.toInt()
                    if (index in 0 until size) {
                        mErrorList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            // When tvRight is null, no time filter is wired. The throttle drops a click that comes
            // within 1000 ms of an accepted one: clicks at 0 ms and 600 ms open the filter once,
            // and a click at 1200 ms opens it again.
            tvRight?.let { view ->
                // 防止重复点击
                view.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Each chosen option sets the date range, renames the right-hand label and
                        // reloads every chart through updateAllData.
                        getViewModel().showDropTimeFilter(
                            iContext,
                            bottom = view,
                            list = getViewModel().mTimeCheckList
                        ) { bean ->
                            val notCustom = bean.id != "4"
                            // Choosing any preset resets the last option's text, which a custom
                            // pick overwrote with its range, back to the plain custom label.
                            if (notCustom) {
                                getViewModel().mTimeCheckList.last().name = "自定义时间"
                            }
                            when (bean.id) {
                                "1" -> {
                                    mBeginDate = getBeforeDate(6)
                                    mEndDate = getTodayDate()
                                    view.text = "近7天"
                                    updateAllData()
                                }
                                "2" -> {
                                    mBeginDate = getFirstDate()
                                    mEndDate = getEndDate()
                                    view.text = "本月"
                                    updateAllData()
                                }
                                "3" -> {
                                    mBeginDate = getBeforeFirstDate()
                                    mEndDate = getBeforeEndDate()
                                    view.text = "上月"
                                    updateAllData()
                                }
                                "4" -> {
                                    // Nothing changes until the dialog calls back with a range.
                                    // This code then unchecks every option, checks the last one,
                                    // sets the range and writes it into the option's text as
                                    // "begin ~ end".
                                    showTimeRangeDialog(
                                        2021,
                                        isCurrentDate = true,
                                        isAfterLimited = true
                                    ) { start, end ->
                                        getViewModel().mTimeCheckList.forEach { data ->
                                            data.checked = false
                                        }
                                        getViewModel().mTimeCheckList.last().checked = true
                                        mBeginDate = start
                                        mEndDate = end
                                        view.text = "自定义时间"
                                        bean.name = "$mBeginDate ~ $mEndDate"
                                        updateAllData()
                                    }
                                }
                            }
                        }
                    }, { e ->
                        e.printStackTrace()
                    })
            }
        }
    }

    /**
     * Each total chart is cleared instead of drawn when no day has a positive count in either of
     * its series. In that check, null or non-integer strings count as zero, while bar heights are
     * parsed as floats with zero as the fallback.
     */
    private fun setTotalChart() {
        with(mBinding.depotBarrel) {
            if (mTotalList.none { (it.d_b?.toIntOrNull() ?: 0) > 0 } && mTotalList.none {
                    (it.c_b?.toIntOrNull() ?: 0) > 0
                }) {
                clear()
            } else {
                // Two series share each x position. The list's first series is out (d_b) and the
                // second is in (c_b), matching the legend order "出库", "入库".
                setGroupData(
                    arrayListOf(
                        mTotalList.mapIndexed { i, date ->
                            BarEntry(
                                i.toFloat(),
                                date.d_b?.toFloatOrNull() ?: 0f
                            )
                        },
                        mTotalList.mapIndexed { i, date ->
                            BarEntry(
                                i.toFloat(),
                                date.c_b?.toFloatOrNull() ?: 0f
                            )
                        }
                    ),
                    getViewModel().barrelAllColor(),
                    listOf("出库", "入库"),
                    formatter = CustomValueFormatter()
                )
            }
            animateY(500)
        }

        // Applies the same clear-or-draw rule to the order counts d_o and c_o, using the color5
        // palette.
        with(mBinding.depotOrder) {
            if (mTotalList.none { (it.d_o?.toIntOrNull() ?: 0) > 0 } && mTotalList.none {
                    (it.c_o?.toIntOrNull() ?: 0) > 0
                }) {
                clear()
            } else {
                setGroupData(
                    arrayListOf(
                        mTotalList.mapIndexed { i, date ->
                            BarEntry(
                                i.toFloat(),
                                date.d_o?.toFloatOrNull() ?: 0f
                            )
                        },
                        mTotalList.mapIndexed { i, date ->
                            BarEntry(
                                i.toFloat(),
                                date.c_o?.toFloatOrNull() ?: 0f
                            )
                        }
                    ),
                    getViewModel().color5(),
                    listOf("出库", "入库"),
                    formatter = CustomValueFormatter()
                )
            }
            animateY(500)
        }
    }

    /**
     * Draws one bar per goods item, coloured from brandColor(). An empty list clears depotOut2 as
     * well and shows "暂无商品", because getGoodsListData makes no range request in that case and the
     * old series would otherwise remain.
     */
    private fun setOutChart() {
        with(mBinding.depotOut1) {
            if (mOutList.isEmpty()) {
                clear()
                mBinding.depotOut2.clear()
                mBinding.depotOutTitle.text = "暂无商品"
            } else {
                setSingleData(
                    mOutList.mapIndexed { i, data ->
                        BarEntry(
                            i.toFloat(),
                            data.quantity?.toFloatOrNull() ?: 0f
                        )
                    },
                    colorList = getViewModel().brandColor(),
                    formatter = CustomValueFormatter()
                )
            }
            animateY(500)
        }
    }

    private fun setOutRangeChart() {
        // Skips drawing when the selected sn is no longer in mOutList, for example when a range
        // response arrives after the goods list was replaced by one without that item.
        if (mOutList.none { it.sn == mBarrelOutSn }) return
        with(mBinding.depotOut2) {
            // The single series uses the colour at the selected item's position modulo 24 in
            // brandColor(). For example, an item at position 26 uses colour 2.
            setSingleData(
                mOutRange.mapIndexed { i, data ->
                    BarEntry(
                        i.toFloat(),
                        data.quantity?.toFloatOrNull() ?: 0f
                    )
                },
                listOf(getViewModel().brandColor()[mOutList.indexOfFirst {
                    it.sn == mBarrelOutSn
                } % 24]),
                formatter = CustomValueFormatter()
            )
            isScaleXEnabled = false
            isScaleYEnabled = false
            animateY(500)
        }
    }

    /**
     * Works like setOutChart for the in section, clearing depotIn2 and showing "暂无系列" when mInList
     * is empty.
     */
    private fun setInChart() {
        with(mBinding.depotIn1) {
            if (mInList.isEmpty()) {
                clear()
                mBinding.depotIn2.clear()
                mBinding.depotInTitle.text = "暂无系列"
            } else {
                setSingleData(
                    mInList.mapIndexed { i, data ->
                        BarEntry(
                            i.toFloat(),
                            data.quantity?.toFloatOrNull() ?: 0f
                        )
                    },
                    colorList = getViewModel().brandColor(),
                    formatter = CustomValueFormatter()
                )
            }
            animateY(500)
        }
    }

    private fun setInRangeChart() {
        // Uses the same guard as setOutRangeChart, but matches by name because mBarrelInSn holds a
        // name.
        if (mInList.none { it.name == mBarrelInSn }) return
        with(mBinding.depotIn2) {
            setSingleData(
                mInRange.mapIndexed { i, data ->
                    BarEntry(
                        i.toFloat(),
                        data.quantity?.toFloatOrNull() ?: 0f
                    )
                },
                listOf(getViewModel().brandColor()[mInList.indexOfFirst {
                    it.name == mBarrelInSn
                } % 24]),
                formatter = CustomValueFormatter()
            )
            isScaleXEnabled = false
            isScaleYEnabled = false
            animateY(500)
        }
    }

    private fun setOtherChart() {
        with(mBinding.depotOther) {
            // The chart is cleared when no day has a positive integer quantity. Otherwise it is
            // drawn in the second colour of barrelInColor().
            if (mOtherList.none { (it.quantity?.toIntOrNull() ?: 0) > 0 }) {
                clear()
            } else {
                setSingleData(
                    mOtherList.mapIndexed { i, data ->
                        BarEntry(
                            i.toFloat(),
                            data.quantity?.toFloatOrNull() ?: 0f
                        )
                    },
                    colorList = listOf(getViewModel().barrelInColor()[1]),
                    formatter = CustomValueFormatter()
                )
                isScaleXEnabled = false
                isScaleYEnabled = false
            }
            animateY(500)
        }
    }

    private fun setErrorChart() {
        with(mBinding.depotError) {
            // Parses the emptiness check as doubles, so a fractional value such as 0.5 still
            // counts as data. The points are drawn in red with a red fade fill.
            if (mErrorList.none { (it.quantity?.toDoubleOrNull() ?: 0.0) > 0.0 }) {
                clear()
            } else {
                setSingleData(
                    mErrorList.mapIndexed { i, data ->
                        Entry(
                            i.toFloat(),
                            data.quantity?.toFloatOrNull() ?: 0f
                        )
                    },
                    lineColor = Color.parseColor("#FF0000"),
                    labelColor = Color.parseColor("#FF0000"),
                    valueColor = Color.parseColor("#FF0000"),
                    drawableFill = R.drawable.fade_ff0000_to_trans,
                    highColor = Color.parseColor("#FF0000"),
                    formatter = CustomValueFormatter()
                )
            }
            animateY(500)
        }
    }

    /**
     * barrelTotal and errorList take the dates before the admin id, while the other view-model
     * calls take the admin id first.
     */
    private fun getTotalData() {
        getViewModel().barrelTotal(
            mBeginDate,
            mEndDate,
            IntendExtend.getExtra(intent, "adminId"),
            {
                // Clearing before adding replaces the previous range's days instead of appending
                // to them.
                mTotalList.clear()
                mTotalList.addItems(it)
                setTotalChart()
            }
        )
    }

    private fun getGoodsListData() {
        getViewModel().goodsList(
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate,
            mEndDate,
            { list ->
                mOutList.clear()
                // Keeps the current selection when the new list still contains its sn, and
                // otherwise falls back to the first item. It then fetches the per-day series for
                // whichever item is selected.
                mOutList.addItems(list)
                if (mOutList.isNotEmpty()) {
                    if (mOutList.none { it.sn == mBarrelOutSn }) {
                        mBarrelOutSn = mOutList[0].sn
                        mBinding.depotOutTitle.text = mOutList[0].name
                    }
                    getGoodsRangeData()
                }
                // Runs even for an empty list, so setOutChart can clear both goods charts.
                setOutChart()
            }
        )
    }

    /**
     * Requests the per-day series for mBarrelOutSn over the current range. It is called from the
     * list callback and from a bar tap.
     */
    private fun getGoodsRangeData() {
        getViewModel().goodsRangeList(
            mBarrelOutSn,
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate,
            mEndDate,
            {
                mOutRange.clear()
                mOutRange.addItems(it)
                setOutRangeChart()
            }
        )
    }

    private fun getBrandListData() {
        getViewModel().brandList(
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate,
            mEndDate,
            { list ->
                mInList.clear()
                mInList.addItems(list)
                if (mInList.isNotEmpty()) {
                    // Keeps the selection when its name is still present, and otherwise selects
                    // the first item by name before fetching that item's per-day series.
                    if (mInList.none { it.name == mBarrelInSn }) {
                        mBarrelInSn = mInList[0].name
                        mBinding.depotInTitle.text = mInList[0].name
                    }
                    getBrandRangeData()
                }
                setInChart()
            }
        )
    }

    /**
     * Requests the per-day series for the selected in-item. The name stored in mBarrelInSn is what
     * gets sent.
     */
    private fun getBrandRangeData() {
        getViewModel().brandRangeList(
            mBarrelInSn,
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate,
            mEndDate,
            {
                mInRange.clear()
                mInRange.addItems(it)
                setInRangeChart()
            }
        )
    }

    private fun getOtherData() {
        getViewModel().otherList(
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate,
            mEndDate,
            {
                mOtherList.clear()
                mOtherList.addItems(it)
                setOtherChart()
            }
        )
    }

    private fun getErrorData() {
        getViewModel().errorList(
            mBeginDate,
            mEndDate,
            IntendExtend.getExtra(intent, "adminId"),
            {
                mErrorList.clear()
                mErrorList.addItems(it)
                setErrorChart()
            }
        )
    }

    /**
     * The five requests run independently, with no ordering between their callbacks. Each one
     * reads mBeginDate and mEndDate when it is called, so both must be set first, as every filter
     * branch does.
     */
    private fun updateAllData() {
        getTotalData()
        getGoodsListData()
        getBrandListData()
        getOtherData()
        getErrorData()
    }

}
