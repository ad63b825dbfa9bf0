/*
 * Shows a payout report screen made of nine bar charts. For each of four report kinds
 * ("exchangePrice", "free", "swap" and "refunds") there is a per-brand chart, plus a per-day chart
 * for the brand picked on it. One more chart groups three coupon series. updateAllData starts one
 * brand-list request per kind and one coupon request, all using the shared mBeginDate/mEndDate
 * range. Each brand-list success refills that kind's list, keeps or replaces the selected brand
 * name, asks for that brand's per-day data and redraws the per-brand chart. Each per-day success
 * refills the day list and redraws the second chart. The axis formatters read the same lists when
 * labels are drawn, so a list and its chart must be refreshed together.
 */
package com.bravetec.sbl.ui.report.manager

import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportPayoutBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.ManagerWayModel
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.viewmodel.ReportPayoutViewModel
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit

/**
 * Holds all report data in its own fields and uses the view model only for requests, colors and
 * the time filter list.
 */
class ReportPayoutActivity : BaseActivity(R.layout.activity_report_payout) {

    /**
     * Built on first access by binding the base class's rootView, so it must not be read before
     * that view exists.
     */
    private val mBinding: ActivityReportPayoutBinding by lazy {
        ActivityReportPayoutBinding.bind(rootView)
    }

    /**
     * ViewModelProvider scoped to this activity hands back the same instance on repeated calls, so
     * state such as mTimeCheckList survives across clicks.
     */
    override fun getViewModel(): ReportPayoutViewModel =
        ViewModelProvider(this).get(ReportPayoutViewModel::class.java)

    /**
     * The default range runs from six days back through today, which is seven days and matches the
     * "近7天" title label.
     */
    var mBeginDate = getBeforeDate(6)
    var mEndDate = getTodayDate()

    /**
     * Stays null until the first coupon response arrives; setCouponChart clears the chart while it
     * is null.
     */
    private var mChartModel: ManagerWayModel? = null    // 优惠券报表数据

    /**
     * Its order sets the bar x positions: the bar at x = i is entry i, and both the axis labels
     * and the tap handler rely on this.
     */
    val mTicketList = ArrayList<ManagerGoodsData>() // 兑换券报表数据
    val mTicketRange = ArrayList<ManagerDate>() // 当前品牌兑换券按日数据
    /**
     * Holds the brand's name field, not a serial number. getBrandListData and the tap listener
     * write it, getBrandRangeData sends it, and setBrandRangeChart uses it to find the bar color.
     */
    var mBrandTicketSn = "" // 当前查看的品牌

    val mFreeList = ArrayList<ManagerGoodsData>()   // 免单报表数据
    val mFreeRange = ArrayList<ManagerDate>()   // 当前品牌免单按日数据
    var mBrandFreeSn = "" // 当前查看的品牌

    val mSwapList = ArrayList<ManagerGoodsData>()   // 置换报表数据
    val mSwapRange = ArrayList<ManagerDate>()   // 当前品牌置换按日数据
    var mBrandSwapSn = "" // 当前查看的品牌

    val mBackList = ArrayList<ManagerGoodsData>()   // 退款报表数据
    val mBackRange = ArrayList<ManagerDate>()   // 当前品牌退款按日数据
    var mBrandBackSn = "" // 当前查看的品牌

    /**
     * Charts get their formatters and listeners before the first requests go out, so the first
     * responses draw into configured charts.
     */
    override fun initData() {
        initTitle("支出", "近7天")

        initLayout()
        updateAllData()
    }

    private fun initLayout() {
        mBinding.apply {
            payoutTicket1.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(true)
                extraBottomOffset = 10f
                extraRightOffset = 0f
                // Bar x values are list indexes. Any value outside 0 until size gets an empty
                // label. Names longer than four characters are cut to three plus "...": "ABCDE"
                // shows as "ABC...", while a four-character name is shown whole.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mTicketList.size
                    val index = value.toInt()

                    when {
                        index < 0 || index >= size -> ""
                        else -> {
                            val name = mTicketList[index].name
                            if (name.length > 4) name.substring(0, 3) + "..." else name
                        }
                    }
                }
                // e.x is the index given by mapIndexed in setBrandChart, so it maps straight back
                // to the mTicketList entry the bar came from.
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val index = e.x.toInt()
                        mBrandTicketSn = mTicketList[index].name
                        mBinding.apply {
                            payoutTicketTitle.text = mTicketList[index].name
                        }
                        // Stores the tapped brand before the request, because getBrandRangeData
                        // reads mBrandTicketSn to pick which brand to ask for.
                        getBrandRangeData("exchangePrice")
                    }
                }
            }

            payoutTicket2.apply {
                initChart(
                    xLabelAngle = -45f
                )
                // This chart only displays the picked brand's per-day values, so touch is turned
                // off.
                setTouchEnabled(false)
                extraRightOffset = 0f
                // Converts dates from "yyyy-MM-dd" to "M.d", which is month and day without
                // leading zeros joined by a dot.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mTicketRange.size
                    val index = value.toInt()
                    when {
                        index < 0 || index >= size -> ""
                        else -> mTicketRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    }
                }
            }

            payoutCoupon.apply {
                initChart(
                    isLegend = true,
                    isCenterLabel = true
                )
                // The left axis is hidden and the top offset is raised, likely to leave room for
                // the legend and center labels turned on above.
                axisLeft.isEnabled = false
                extraLeftOffset = 0f
                extraRightOffset = 0f
                extraTopOffset = 20f
                // Labels come only from the first coupon series' dates, so all three series are
                // expected to share the same day positions. A null model gives empty labels.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    mChartModel?.run {
                        val size = coupon.size
                        val index = value.toInt()

                        when {
                            index < 0 || index >= size -> ""
                            else -> coupon[index].date.toFormat("yyyy-MM-dd", "M.d")
                        }
                    } ?: ""
                }
            }

            // Same setup as the exchange ticket chart, but it reads mFreeList and, on tap, updates
            // the free-order selection and asks for "free" per-day data.
            payoutMian1.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(true)
                extraBottomOffset = 10f
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mFreeList.size
                    val index = value.toInt()

                    when {
                        index < 0 || index >= size -> ""
                        else -> {
                            val name = mFreeList[index].name
                            if (name.length > 4) name.substring(0, 3) + "..." else name
                        }
                    }
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val index = e.x.toInt()
                        mBrandFreeSn = mFreeList[index].name
                        mBinding.apply {
                            payoutMianTitle.text = mFreeList[index].name
                        }
                        getBrandRangeData("free")
                    }
                }
            }

            // Per-day chart for the free-order brand; labels index into mFreeRange.
            payoutMian2.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(false)
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mFreeRange.size
                    val index = value.toInt()
                    when {
                        index < 0 || index >= size -> ""
                        else -> mFreeRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    }
                }
            }

            // Swap version of the per-brand chart, backed by mSwapList and the "swap" type.
            payoutLou1.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(true)
                extraBottomOffset = 10f
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mSwapList.size
                    val index = value.toInt()

                    when {
                        index < 0 || index >= size -> ""
                        else -> {
                            val name = mSwapList[index].name
                            if (name.length > 4) name.substring(0, 3) + "..." else name
                        }
                    }
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val index = e.x.toInt()
                        mBrandSwapSn = mSwapList[index].name
                        mBinding.apply {
                            payoutLouTitle.text = mSwapList[index].name
                        }
                        getBrandRangeData("swap")
                    }
                }
            }

            // Per-day chart for the swap brand; labels index into mSwapRange.
            payoutLou2.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(false)
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mSwapRange.size
                    val index = value.toInt()
                    when {
                        index < 0 || index >= size -> ""
                        else -> mSwapRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    }
                }
            }

            // Refund version of the per-brand chart, backed by mBackList and the "refunds" type.
            payoutTui1.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(true)
                extraBottomOffset = 10f
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mBackList.size
                    val index = value.toInt()

                    when {
                        index < 0 || index >= size -> ""
                        else -> {
                            val name = mBackList[index].name
                            if (name.length > 4) name.substring(0, 3) + "..." else name
                        }
                    }
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val index = e.x.toInt()
                        mBrandBackSn = mBackList[index].name
                        mBinding.apply {
                            payoutTuiTitle.text = mBackList[index].name
                        }
                        getBrandRangeData("refunds")
                    }
                }
            }

            // Per-day chart for the refund brand; labels index into mBackRange.
            payoutTui2.apply {
                initChart(
                    xLabelAngle = -45f
                )
                setTouchEnabled(false)
                extraRightOffset = 0f
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val size = mBackRange.size
                    val index = value.toInt()
                    when {
                        index < 0 || index >= size -> ""
                        else -> mBackRange[index].date.toFormat("yyyy-MM-dd", "M.d")
                    }
                }
            }

            // tvRight may be null, and then no time filter is wired. throttleFirst lets the first
            // click through and drops any further clicks within one second, so the dropdown cannot
            // open twice from a double tap.
            tvRight?.let { view ->
                view.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({

                        // The callback gets the chosen entry. Ids "1" to "4" select a range, and
                        // any other id changes nothing.
                        viewModel.showDropTimeFilter(
                            iContext,
                            bottom = view,
                            list = viewModel.mTimeCheckList
                        ) { bean ->
                            if (bean.id != "4") {
                                // Picking a custom range writes the range text into the last
                                // entry's name. Any other choice puts the plain label back on that
                                // entry.
                                viewModel.mTimeCheckList.last().name = "自定义时间"
                            }

                            when (bean.id) {
                                "1" -> {
                                    // Each preset sets both ends of the range, updates the button
                                    // text and then reloads every chart with the new range.
                                    mBeginDate = getBeforeDate(6)
                                    mEndDate = getTodayDate()

                                    view.text = "近7天"
                                    updateAllData()
                                }
                                "2" -> {
                                    // Current month, from its first day to its last day.
                                    mBeginDate = getFirstDate()
                                    mEndDate = getEndDate()

                                    view.text = "本月"
                                    updateAllData()
                                }
                                "3" -> {
                                    // Previous month, from its first day to its last day.
                                    mBeginDate = getBeforeFirstDate()
                                    mEndDate = getBeforeEndDate()

                                    view.text = "上月"
                                    updateAllData()
                                }
                                "4" -> {
                                    // Only the dialog callback changes the range, the checked
                                    // flags and the labels.
                                    showTimeRangeDialog(
                                        minYearValue = 2021,
                                        isCurrentDate = true,
                                        isAfterLimited = true) { beginTime, endTime ->

                                        viewModel.mTimeCheckList.forEach { d -> d.checked = false }
                                        // Marks the custom entry as checked by hand, since it is
                                        // the last item in the list.
                                        viewModel.mTimeCheckList.last().checked = true

                                        mBeginDate = beginTime
                                        mEndDate = endTime

                                        view.text = "自定义时间"
                                        bean.name = "$mBeginDate ~ $mEndDate"
                                        updateAllData()
                                    }
                                }
                            }
                        }

                    }, Throwable::printStackTrace)
            }
        }
    }

    /**
     * 品牌报表
     */
    fun setBrandChart(type: String) {
        // Picks the per-brand chart by type string; an unknown type draws nothing.
        when (type) {
            "free" -> mBinding.payoutMian1.apply {
                // With no brands, both the per-brand and the per-day chart are cleared and the
                // title shows "暂无品牌". The selected brand field is left as it was.
                if (mFreeList.isNullOrEmpty()) {
                    clear()
                    mBinding.payoutMian2.clear()
                    mBinding.payoutMianTitle.text = "暂无品牌"
                } else {
                    // Each brand's amount string becomes the bar height: "12.5" gives 12.5, and
                    // text that is not a number gives 0.
                    val barEntryList = mFreeList.mapIndexed { index, data ->
                        BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                    }
                    setSingleData(
                        barEntryList,
                        viewModel.brandColor(),
                        formatter = CustomValueFormatter()
                    )
                }
                // The animation runs in both branches, including after a clear.
                animateY(500)
            }
            "swap" -> mBinding.payoutLou1.apply {
                if (mSwapList.isNullOrEmpty()) {
                    clear()
                    mBinding.payoutLou2.clear()
                    mBinding.payoutLouTitle.text = "暂无品牌"
                } else {
                    val barEntryList = mSwapList.mapIndexed { index, data ->
                        BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                    }
                    setSingleData(
                        barEntryList,
                        viewModel.brandColor(),
                        formatter = CustomValueFormatter()
                    )
                }
                animateY(500)
            }
            "refunds" -> mBinding.payoutTui1.apply {
                if (mBackList.isNullOrEmpty()) {
                    clear()
                    mBinding.payoutTui2.clear()
                    mBinding.payoutTuiTitle.text = "暂无品牌"
                } else {
                    val barEntryList = mBackList.mapIndexed { index, data ->
                        BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                    }
                    setSingleData(
                        barEntryList,
                        viewModel.brandColor(),
                        formatter = CustomValueFormatter()
                    )
                }
                animateY(500)
            }
            "exchangePrice" -> mBinding.payoutTicket1.apply {
                if (mTicketList.isNullOrEmpty()) {
                    clear()
                    mBinding.payoutTicket2.clear()
                    mBinding.payoutTicketTitle.text = "暂无品牌"
                } else {
                    val barEntryList = mTicketList.mapIndexed { index, data ->
                        BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                    }
                    setSingleData(
                        barEntryList,
                        viewModel.brandColor(),
                        formatter = CustomValueFormatter()
                    )
                }
                animateY(500)
            }
        }
    }

    /**
     * 品牌区间报表
     */
    fun setBrandRangeChart(type: String) {
        // Draws the per-day chart for the selected brand of the given type; an unknown type does
        // nothing.
        when (type) {
            "free" -> mBinding.payoutMian2.apply {
                val barEntryList = mFreeRange.mapIndexed { index, data ->
                    BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                }
                val colorList = viewModel.brandColor()
                // The brand's position in the per-brand list picks its color, so the per-day bars
                // share the color of that brand's bar. At position 25, index % 24 is 1, so
                // colorList[1] is used.
                val index = mFreeList.indexOfFirst { data -> data.name == mBrandFreeSn }
                // If the selected name is no longer in the brand list, the chart is not redrawn or
                // animated and keeps its old data.
                if (index < 0) return@apply
                setSingleData(
                    barEntryList,
                    listOf(colorList[index % 24]),
                    false,
                    formatter = CustomValueFormatter()
                )
                animateY(500)
            }
            "swap" -> mBinding.payoutLou2.apply {
                val barEntryList = mSwapRange.mapIndexed { index, data ->
                    BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                }
                // Same lookup as the free chart: mBrandSwapSn is matched in mSwapList to pick the
                // color.
                val colorList = viewModel.brandColor()
                val index = mSwapList.indexOfFirst { data -> data.name == mBrandSwapSn }
                if (index < 0) return@apply
                setSingleData(
                    barEntryList,
                    listOf(colorList[index % 24]),
                    false,
                    formatter = CustomValueFormatter()
                )
                animateY(500)
            }
            "refunds" -> mBinding.payoutTui2.apply {
                val barEntryList = mBackRange.mapIndexed { index, data ->
                    BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                }
                // Same lookup for refunds, using mBrandBackSn in mBackList.
                val colorList = viewModel.brandColor()
                val index = mBackList.indexOfFirst { data -> data.name == mBrandBackSn }
                if (index < 0) return@apply
                setSingleData(
                    barEntryList,
                    listOf(colorList[index % 24]),
                    false,
                    formatter = CustomValueFormatter()
                )
                animateY(500)
            }
            "exchangePrice" -> mBinding.payoutTicket2.apply {
                val barEntryList = mTicketRange.mapIndexed { index, data ->
                    BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F)
                }
                // Same lookup for exchange tickets, using mBrandTicketSn in mTicketList.
                val colorList = viewModel.brandColor()
                val index = mTicketList.indexOfFirst { data -> data.name == mBrandTicketSn }
                if (index < 0) return@apply
                setSingleData(
                    barEntryList,
                    listOf(colorList[index % 24]),
                    false,
                    formatter = CustomValueFormatter()
                )
                animateY(500)
            }
        }
    }

    /**
     * 优惠券报表
     */
    private fun setCouponChart() {
        mBinding.payoutCoupon.apply {
            mChartModel?.run {
                // The chart is cleared only when all three series are null or empty. If any one
                // has data, all three are drawn.
                if (coupon.isNullOrEmpty() && coupon2.isNullOrEmpty() && coupon3.isNullOrEmpty()) {
                    clear()
                } else {
                    // A null or empty amount gives 0, and so does an amount that cannot be parsed,
                    // so one bad day never breaks the series.
                    val barEntryList1 = coupon.mapIndexed { index, data ->
                        BarEntry(
                            index.toFloat(),
                            when {
                                data.amount.isNullOrEmpty() -> 0F
                                else -> data.amount.toFloatOrNull() ?: 0F
                            }
                        )
                    }
                    val barEntryList2 = coupon2.mapIndexed { index, data ->
                        BarEntry(
                            index.toFloat(),
                            when {
                                data.amount.isNullOrEmpty() -> 0F
                                else -> data.amount.toFloatOrNull() ?: 0F
                            }
                        )
                    }
                    val barEntryList3 = coupon3.mapIndexed { index, data ->
                        BarEntry(
                            index.toFloat(),
                            when {
                                data.amount.isNullOrEmpty() -> 0F
                                else -> data.amount.toFloatOrNull() ?: 0F
                            }
                        )
                    }

                    // Draws the three series as grouped bars with legend names. Colors come from
                    // color1, and bar i of each series shares x = i.
                    setGroupData(
                        arrayListOf(barEntryList1, barEntryList2, barEntryList3),
                        viewModel.color1(),
                        listOf("优惠券(一)", "优惠券(二)", "优惠券(三)"),
                        formatter = CustomValueFormatter()
                    )
                }
            } ?: clear()

            // Runs after a clear, after a draw and when the model is null alike.
            animateY(500)
        }
    }

    /**
     * 获取品牌列表
     */
    private fun getBrandListData(type: String) {
        // Only the success callback is handled here, so a failed request leaves that kind's lists
        // and charts unchanged.
        viewModel.brandList(type, mBeginDate, mEndDate, onSuccess = {
            when (type) {
                "free" -> {
                    // The list is replaced, not appended to, so the bar indexes match the new
                    // response.
                    mFreeList.clear()
                    mFreeList.addItems(it)

                    if (!mFreeList.isNullOrEmpty()) {
                        // A selected brand that still appears in the new range is kept. Otherwise
                        // the first brand is selected and shown as the title, so the per-day
                        // request always has a name.
                        if (mFreeList.find { data -> data.name == mBrandFreeSn } == null) {
                            mBrandFreeSn = mFreeList[0].name
                            mBinding.payoutMianTitle.text = mFreeList[0].name
                        }

                        // Asked only when there is at least one brand, so an empty result never
                        // sends a per-day request.
                        getBrandRangeData(type)
                    }
                }
                "swap" -> {
                    mSwapList.clear()
                    mSwapList.addItems(it)

                    if (!mSwapList.isNullOrEmpty()) {
                        if (mSwapList.find { data -> data.name == mBrandSwapSn } == null) {
                            mBrandSwapSn = mSwapList[0].name
                            mBinding.payoutLouTitle.text = mSwapList[0].name
                        }

                        getBrandRangeData(type)
                    }
                }
                "refunds" -> {
                    mBackList.clear()
                    mBackList.addItems(it)

                    if (!mBackList.isNullOrEmpty()) {
                        if (mBackList.find { data -> data.name == mBrandBackSn } == null) {
                            mBrandBackSn = mBackList[0].name
                            mBinding.payoutTuiTitle.text = mBackList[0].name
                        }

                        getBrandRangeData(type)
                    }
                }
                "exchangePrice" -> {
                    mTicketList.clear()
                    mTicketList.addItems(it)

                    if (!mTicketList.isNullOrEmpty()) {
                        if (mTicketList.find { data -> data.name == mBrandTicketSn } == null) {
                            mBrandTicketSn = mTicketList[0].name
                            mBinding.payoutTicketTitle.text = mTicketList[0].name
                        }

                        getBrandRangeData(type)
                    }
                }
            }

            setBrandChart(type)
        })
    }

    /**
     * 获取品牌区间报表
     */
    fun getBrandRangeData(type: String) {
        // Sends the selected brand for the type; an unknown type sends an empty string. Callers
        // must set the matching mBrand*Sn first.
        viewModel.brandRangeList(
            when (type) {
                "free" -> mBrandFreeSn
                "swap" -> mBrandSwapSn
                "refunds" -> mBrandBackSn
                "exchangePrice" -> mBrandTicketSn
                else -> ""
            }, type, mBeginDate, mEndDate,
            onSuccess = {
            when (type) {
                "free" -> {
                    // The per-day list is replaced by the response, so the second chart's labels
                    // and bars come from the same data.
                    mFreeRange.clear()
                    mFreeRange.addItems(it)
                }
                "swap" -> {
                    mSwapRange.clear()
                    mSwapRange.addItems(it)
                }
                "refunds" -> {
                    mBackRange.clear()
                    mBackRange.addItems(it)
                }
                "exchangePrice" -> {
                    mTicketRange.clear()
                    mTicketRange.addItems(it)
                }
            }

            setBrandRangeChart(type)
        })
    }

    /**
     * 获取优惠券信息
     */
    private fun getCouponData() {
        // Stores the whole model first, because both setCouponChart and the axis formatter read
        // mChartModel.
        viewModel.payCouponList(mBeginDate, mEndDate, onSuccess = {
            mChartModel = it
            setCouponChart()
        })
    }

    /**
     * 更新所有数据
     */
    fun updateAllData() {
        // Starts five requests with the current range. Each success callback writes only its own
        // kind's fields and charts, so the order in which they finish does not mix up data between
        // kinds.
        getBrandListData("exchangePrice")
        getCouponData()

        getBrandListData("free")
        getBrandListData("swap")
        getBrandListData("refunds")
    }

}
