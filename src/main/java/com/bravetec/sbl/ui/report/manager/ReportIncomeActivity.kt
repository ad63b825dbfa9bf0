/*
 * Shows an income report as four pairs of bar charts: one for goods and one for each bucket type
 * ("pledge", "buy", "differPrice"). In each pair, the first chart has one bar per item and the
 * second has one bar per day for the item currently selected. updateAllData asks the view model
 * for each list, redraws the per-item chart, picks or keeps a selected item, and then fetches and
 * draws that item's per-day range. Every request reads the shared mBeginDate and mEndDate. Tapping
 * a bar changes the selection and refetches only that range, and the time filter changes the dates
 * and reloads everything.
 */
package com.bravetec.sbl.ui.report.manager

import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportIncomeBinding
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
import com.bravetec.sbl.viewmodel.ReportIncomeViewModel
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit

class ReportIncomeActivity : BaseActivity(R.layout.activity_report_income) {

    /**
     * Bound lazily, so the binding is first built when initLayout touches it during initData.
     */
    private val mBinding by lazy { ActivityReportIncomeBinding.bind(rootView) }

    /**
     * The default range is the same pair of dates that preset "1" of the time filter sets, and it
     * matches the initial title label.
     */
    var mBeginDate = getBeforeDate(6)
    var mEndDate = getTodayDate()

    /**
     * Bar i of incomeIn1 is mGoodsList[i]. The axis formatter and the selection listener both
     * index into this list, so it is refilled only just before the chart is redrawn.
     */
    val mGoodsList = arrayListOf<ManagerGoodsData>()
    private val mGoodsRange = arrayListOf<ManagerDate>()
    /**
     * Holds the sn of the selected goods item, which is sent to goodsRangeList and matched in
     * setGoodsRangeChart. It starts empty, so the first list load falls back to index 0.
     */
    var mProductInSn = ""

    /**
     * mProductYaSn holds an item name, not an sn. Both the reselection check and the range-chart
     * colour lookup compare by name.
     */
    val mYaList = arrayListOf<ManagerGoodsData>()
    val mYaRange = arrayListOf<ManagerDate>()
    var mProductYaSn = ""

    /**
     * Backs incomeMai1 and incomeMai2 for type "buy". mProductBuySn also holds an item name.
     */
    val mBuyList = arrayListOf<ManagerGoodsData>()
    val mBuyRange = arrayListOf<ManagerDate>()
    var mProductBuySn = ""

    /**
     * Backs incomeBu1 and incomeBu2 for type "differPrice". mProductFillSn also holds an item
     * name.
     */
    val mFillList = arrayListOf<ManagerGoodsData>()
    val mFillRange = arrayListOf<ManagerDate>()
    var mProductFillSn = ""

    /**
     * ViewModelProvider(this).get returns the same ReportIncomeViewModel instance for this
     * activity on every call, so mTimeCheckList and its checked flags persist between filter
     * openings.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportIncomeViewModel::class.java)

    /**
     * Formatters and listeners are installed before the first fetch, so the charts read the lists
     * correctly once the data arrives.
     */
    override fun initData() {
        initTitle("收入", "近7天")
        initLayout()
        updateAllData()
    }

    private fun initLayout() {
        mBinding.apply {

            incomeIn1.apply {
                initChart(
                    false,
                    xLabelCount = 10,
                    xLabelAngle = -45F
                )
                xAxis.yOffset = 8F
                extraBottomOffset = 0F
                // The x value is a bar index, so it maps straight to an item name. Values outside
                // 0 until size, such as extra axis ticks, get an empty label.
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mGoodsList.size
                    if (value.toInt() in 0 until count)
                        mGoodsList[value.toInt()].name
                    else ""
                }
                // e.x is the bar index because every entry is built with x = index. Tapping a bar
                // sets the selected sn and the title, then refetches only the per-day chart.
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val pos = e.x.toInt()
                        mProductInSn = mGoodsList[pos].sn
                        incomeInTitle.text = mGoodsList[pos].name
                        getGoodsRangeData()
                    }
                }
            }

            incomeIn2.apply {
                initChart(false, xLabelAngle = -45F)
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mGoodsRange.size
                    if (value.toInt() in 0 until count)
                        // Each range entry's date string is reformatted from "yyyy-MM-dd" to the
                        // shorter "M.d" pattern for the axis.
                        mGoodsRange[value.toInt()].date.toFormat("yyyy-MM-dd", "M.d")
                    else ""
                }
            }

            incomeYa1.apply {
                initChart(
                    false,
                    xLabelCount = 10,
                    xLabelAngle = -45F
                )
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mYaList.size
                    var name = if (value.toInt() in 0 until count)
                        mYaList[value.toInt()].name
                    else ""
                    // Names longer than four characters are cut to three characters plus "...", so
                    // "ABCDE" becomes "ABC...". A four-character name is shown whole.
                    if (name.length > 4)
                        name = name.substring(0, 3) + "..."
                    name
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val pos = e.x.toInt()
                        // The selection stores the item name, and getBucketRangeData sends this
                        // value as the key for type "pledge".
                        mProductYaSn = mYaList[pos].name
                        incomeYaTitle.text = mYaList[pos].name
                        getBucketRangeData("pledge")
                    }
                }
            }

            incomeYa2.apply {
                initChart(false, xLabelAngle = -45F)
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mYaRange.size
                    if (value.toInt() in 0 until count)
                        mYaRange[value.toInt()].date.toFormat("yyyy-MM-dd", "M.d")
                    else ""
                }
            }

            incomeMai1.apply {
                initChart(
                    false,
                    xLabelCount = 10,
                    xLabelAngle = -45F
                )
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mBuyList.size
                    var name = if (value.toInt() in 0 until count)
                        mBuyList[value.toInt()].name
                    else ""
                    if (name.length > 4)
                        name = name.substring(0, 3) + "..."
                    name
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val pos = e.x.toInt()
                        // Same flow as the pledge chart: the name is stored as the "buy" selection
                        // and only that range is refetched.
                        mProductBuySn = mBuyList[pos].name
                        incomeMaiTitle.text = mBuyList[pos].name
                        getBucketRangeData("buy")
                    }
                }
            }

            incomeMai2.apply {
                initChart(false, xLabelAngle = -45F)
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mBuyRange.size
                    if (value.toInt() in 0 until count)
                        mBuyRange[value.toInt()].date.toFormat("yyyy-MM-dd", "M.d")
                    else ""
                }
            }

            incomeBu1.apply {
                initChart(
                    false,
                    xLabelCount = 10,
                    xLabelAngle = -45F
                )
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mFillList.size
                    var name = if (value.toInt() in 0 until count)
                        mFillList[value.toInt()].name
                    else ""
                    if (name.length > 4)
                        name = name.substring(0, 3) + "..."
                    name
                }
                setChartValueSelectedListener {
                    onValueSelected { e, _ ->
                        val pos = e.x.toInt()
                        // Same flow again, for type "differPrice".
                        mProductFillSn = mFillList[pos].name
                        incomeBuTitle.text = mFillList[pos].name
                        getBucketRangeData("differPrice")
                    }
                }
            }

            incomeBu2.apply {
                initChart(false, xLabelAngle = -45F)
                extraBottomOffset = 0F
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    val count = mFillRange.size
                    if (value.toInt() in 0 until count)
                        mFillRange[value.toInt()].date.toFormat("yyyy-MM-dd", "M.d")
                    else ""
                }
            }

            // tvRight may be null, and then no time filter is attached. throttleFirst lets only
            // the first click in each one-second window open the drop-down.
            tvRight?.let { view ->
                view.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        getViewModel().showDropTimeFilter(
                            iContext,
                            bottom = view,
                            list = getViewModel().mTimeCheckList
                        ) {
                            // The last entry of mTimeCheckList serves as the custom-range entry.
                            // Choosing any option whose id is not "4" resets that entry's name to
                            // the fixed label, undoing the range text written at the custom
                            // branch.
                            val isCustom = it.id != "4"
                            if (isCustom)
                                getViewModel().mTimeCheckList.last().name = "自定义时间"

                            // Ids "1" to "3" set both dates and the label, then reload at once. Id
                            // "4" changes nothing until the range dialog returns.
                            when (it.id) {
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
                                    showTimeRangeDialog(
                                        2021,
                                        isCurrentDate = true,
                                        isAfterLimited = true
                                    ) { start, end ->
                                        for (i in getViewModel().mTimeCheckList)
                                            i.checked = false
                                        getViewModel().mTimeCheckList.last().checked = true

                                        mBeginDate = start
                                        mEndDate = end
                                        view.text = "自定义时间"
                                        // The chosen option's name becomes "begin ~ end", so the
                                        // list displays the picked range until another option
                                        // resets it.
                                        it.name = "$mBeginDate ~ $mEndDate"
                                        updateAllData()
                                    }
                                }
                            }
                        }
                    }, {
                        // Errors from the click stream reach this handler and are only printed.
                        it.printStackTrace()
                    })
            }

        }
    }

    /**
     * Draws incomeIn1 from mGoodsList. It treats a list whose amounts are all missing, unparseable
     * or non-positive as empty, so an all-zero list is shown as "no goods".
     */
    private fun setGoodsChart() {
        mBinding.apply {
            val data = mGoodsList
            val values = arrayListOf<BarEntry>()

            // no entry with a positive amount
            var noData = true
            for (i in data) {
                // Null or empty parses to 0.0 and unparseable text also gives 0.0, so "12.5"
                // counts as data while "0" and "abc" do not.
                val amount = if (i.amount.isNullOrEmpty()) 0.0 else i.amount.toDoubleOrNull() ?: 0.0
                if (amount > 0.0) noData = false
            }

            // Both charts of the pair are cleared here, because getGoodsListData skips the range
            // fetch in this same case.
            if (noData) {
                incomeIn1.clear()
                incomeIn2.clear()
                incomeInTitle.text = "暂无商品"
            } else {
                // Bars keep the list order, with x = index, which the formatter and listener rely
                // on. Unparseable amounts become 0F bars.
                data.forEachIndexed { index, data ->
                    values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                }

                val set = incomeIn1
                set.setSingleData(
                    values,
                    colorList = getViewModel().brandColor(),
                    formatter = CustomValueFormatter()
                )
            }
            // The animation runs in both branches, including right after clear().
            incomeIn1.animateY(500)
        }
    }

    /**
     * Draws incomeIn2 from mGoodsRange in one colour, taken from the palette slot of the selected
     * goods item.
     */
    private fun setGoodsRangeChart() {
        mBinding.apply {
            val data = mGoodsRange
            val values = arrayListOf<BarEntry>()

            data.forEachIndexed { index, data ->
                values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
            }

            val sets = getViewModel().brandColor()
            // If the selected sn is no longer in mGoodsList, the method returns before drawing,
            // and incomeIn2 keeps its previous contents.
            val index = mGoodsList.indexOfFirst { it.sn == mProductInSn }
            if (index < 0) return@apply
            val set = incomeIn2
            set.setSingleData(
                values,
                colorList = listOf(sets[index % 24]),
                formatter = CustomValueFormatter()
            )
            // The per-day chart hides its value labels, unlike the per-item charts.
            set.data.setDrawValues(false)

            incomeIn2.animateY(500)
        }
    }

    /**
     * Draws the per-item chart for one bucket type. An empty list is tested by size alone, so a
     * list with only zero amounts is still drawn as bars, unlike setGoodsChart.
     */
    fun setBucketChart(type: String) {
        mBinding.apply {
            when (type) {
                "pledge" -> {
                    val data = mYaList
                    val values = arrayListOf<BarEntry>()

                    if (data.isEmpty()) {
                        incomeYa1.clear()
                        incomeYa2.clear()
                        incomeYaTitle.text = "暂无品牌"
                    } else {
                        data.forEachIndexed { index, data ->
                            values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                        }

                        val sets = getViewModel().brandColor()
                        val set = incomeYa1
                        set.setSingleData(
                            values,
                            colorList = sets,
                            formatter = CustomValueFormatter()
                        )
                    }
                    // As in setGoodsChart, the animation also runs after the clear branch.
                    incomeYa1.animateY(500)
                }
                "buy" -> {
                    val data = mBuyList
                    val values = arrayListOf<BarEntry>()

                    if (data.isEmpty()) {
                        incomeMai1.clear()
                        incomeMai2.clear()
                        incomeMaiTitle.text = "暂无品牌"
                    } else {
                        data.forEachIndexed { index, data ->
                            values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                        }

                        val sets = getViewModel().brandColor()
                        val set = incomeMai1
                        set.setSingleData(
                            values,
                            colorList = sets,
                            formatter = CustomValueFormatter()
                        )
                    }
                    incomeMai1.animateY(500)
                }
                "differPrice" -> {
                    val data = mFillList
                    val values = arrayListOf<BarEntry>()

                    if (data.isEmpty()) {
                        incomeBu1.clear()
                        incomeBu2.clear()
                        incomeBuTitle.text = "暂无品牌"
                    } else {
                        data.forEachIndexed { index, data ->
                            values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                        }

                        val sets = getViewModel().brandColor()
                        val set = incomeBu1
                        set.setSingleData(
                            values,
                            colorList = sets,
                            formatter = CustomValueFormatter()
                        )
                    }
                    incomeBu1.animateY(500)
                }
            }
        }
    }

    /**
     * Draws the per-day chart for one bucket type. The colour is picked by finding the selected
     * name in the matching per-item list. An unknown type matches no branch and draws nothing.
     */
    fun setBucketRangeChart(type: String) {
        mBinding.apply {
            when (type) {
                "pledge" -> {
                    val data = mYaRange
                    val values = arrayListOf<BarEntry>()

                    data.forEachIndexed { index, data ->
                        values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                    }

                    val sets = getViewModel().brandColor()
                    // The lookup is by name because mProductYaSn is filled from
                    // ManagerGoodsData.name. A missing name returns without touching incomeYa2.
                    val index = mYaList.indexOfFirst { it.name == mProductYaSn }
                    if (index < 0) return@apply
                    val set = incomeYa2
                    set.setSingleData(
                        values,
                        colorList = listOf(sets[index % 24]),
                        formatter = CustomValueFormatter()
                    )
                    set.data.setDrawValues(false)

                    incomeYa2.animateY(500)
                }
                "buy" -> {
                    val data = mBuyRange
                    val values = arrayListOf<BarEntry>()

                    data.forEachIndexed { index, data ->
                        values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                    }

                    val sets = getViewModel().brandColor()
                    // The same lookup by name for the "buy" pair.
                    val index = mBuyList.indexOfFirst { it.name == mProductBuySn }
                    if (index < 0) return@apply
                    val set = incomeMai2
                    set.setSingleData(
                        values,
                        colorList = listOf(sets[index % 24]),
                        formatter = CustomValueFormatter()
                    )
                    set.data.setDrawValues(false)

                    incomeMai2.animateY(500)
                }
                "differPrice" -> {
                    val data = mFillRange
                    val values = arrayListOf<BarEntry>()

                    data.forEachIndexed { index, data ->
                        values.add(BarEntry(index.toFloat(), data.amount.toFloatOrNull() ?: 0F))
                    }

                    val sets = getViewModel().brandColor()
                    // The same lookup by name for the "differPrice" pair.
                    val index = mFillList.indexOfFirst { it.name == mProductFillSn }
                    if (index < 0) return@apply
                    val set = incomeBu2
                    set.setSingleData(
                        values,
                        colorList = listOf(sets[index % 24]),
                        formatter = CustomValueFormatter()
                    )
                    set.data.setDrawValues(false)

                    incomeBu2.animateY(500)
                }
            }
        }
    }

    /**
     * On success, the goods list is replaced and drawn first. Then the selection is kept or reset,
     * and only after that is the range requested, so goodsRangeList always receives an sn from the
     * new list.
     */
    private fun getGoodsListData() {
        getViewModel().goodsList(
            mBeginDate, mEndDate,
            onSuccess = {
                mGoodsList.clear()
                mGoodsList.addItems(it)
                setGoodsChart()
                if (mGoodsList.any { (it.amount?.toDoubleOrNull() ?: 0.0) > 0.0 }) {
                    // The previous selection is kept if its sn appears in the new list. The loop
                    // may keep scanning after a match, but only the flag's final value matters.
                    var isChange = true
                    mGoodsList.forEach {
                        if (it.sn == mProductInSn) {
                            isChange = false
                            return@forEach
                        }
                    }
                    if (isChange) {
                        // Index 0 always exists here, because the any() check above needs at least
                        // one element.
                        mProductInSn = mGoodsList[0].sn
                        mBinding.incomeInTitle.text = mGoodsList[0].name
                    }
                    // Skipped when no item has a positive amount, so the range chart stays as
                    // setGoodsChart left it.
                    getGoodsRangeData()
                }
            }
        )
    }

    /**
     * Uses whatever mProductInSn and date range are current when it is called, which is either
     * after a list load or after a bar tap.
     */
    fun getGoodsRangeData() {
        getViewModel().goodsRangeList(
            mProductInSn,
            mBeginDate, mEndDate,
            onSuccess = {
                mGoodsRange.clear()
                mGoodsRange.addItems(it)
                setGoodsRangeChart()
            }
        )
    }

    /**
     * Refills one bucket list by type, keeps or resets that type's selected name, requests its
     * range when the list is non-empty, and always redraws the per-item chart. In the empty case,
     * that redraw clears both charts of the pair.
     */
    private fun getBucketListData(type: String) {
        getViewModel().bucketList(
            type, mBeginDate, mEndDate,
            onSuccess = {
                when (type) {
                    "pledge" -> {
                        mYaList.clear()
                        mYaList.addItems(it)
                        // No range request is sent for an empty list, so the per-day chart is left
                        // to the clear in setBucketChart.
                        if (mYaList.isNotEmpty()) {
                            var isChange = true
                            mYaList.forEach {
                                if (it.name == mProductYaSn) {
                                    isChange = false
                                    return@forEach
                                }
                            }
                            // When the old name is absent, the first item becomes the selection,
                            // and its name is shown as the chart title.
                            if (isChange) {
                                mProductYaSn = mYaList[0].name
                                mBinding.incomeYaTitle.text = mYaList[0].name
                            }
                            // The range request is asynchronous, so its chart is drawn in its own
                            // callback, independently of the setBucketChart call below.
                            getBucketRangeData(type)
                        }
                    }
                    "buy" -> {
                        mBuyList.clear()
                        mBuyList.addItems(it)
                        if (mBuyList.isNotEmpty()) {
                            var isChange = true
                            mBuyList.forEach {
                                if (it.name == mProductBuySn) {
                                    isChange = false
                                    return@forEach
                                }
                            }
                            if (isChange) {
                                mProductBuySn = mBuyList[0].name
                                mBinding.incomeMaiTitle.text = mBuyList[0].name
                            }
                            getBucketRangeData(type)
                        }
                    }
                    "differPrice" -> {
                        mFillList.clear()
                        mFillList.addItems(it)
                        if (mFillList.isNotEmpty()) {
                            var isChange = true
                            mFillList.forEach {
                                if (it.name == mProductFillSn) {
                                    isChange = false
                                    return@forEach
                                }
                            }
                            if (isChange) {
                                mProductFillSn = mFillList[0].name
                                mBinding.incomeBuTitle.text = mFillList[0].name
                            }
                            getBucketRangeData(type)
                        }
                    }
                }
                setBucketChart(type)
            }
        )
    }

    /**
     * Sends the selected name for the given type, or "" for an unrecognised type. The result
     * replaces only that type's range list before setBucketRangeChart redraws it.
     */
    fun getBucketRangeData(type: String) {
        // 品牌 pledge:压货 buy:买断 differPrice:补差价
        getViewModel().bucketRangeList(
            when (type) {
                "pledge" -> mProductYaSn
                "buy" -> mProductBuySn
                "differPrice" -> mProductFillSn
                else -> ""
            },
            type, mBeginDate, mEndDate,
            onSuccess = {
                when (type) {
                    "pledge" -> {
                        mYaRange.clear()
                        mYaRange.addItems(it)
                    }
                    "buy" -> {
                        mBuyRange.clear()
                        mBuyRange.addItems(it)
                    }
                    "differPrice" -> {
                        mFillRange.clear()
                        mFillRange.addItems(it)
                    }
                }
                setBucketRangeChart(type)
            }
        )
    }

    /**
     * The four list requests are issued back to back with no ordering between their callbacks.
     * Each one writes only its own list, selection and chart pair, so they can complete in any
     * order.
     */
    fun updateAllData() {
        getGoodsListData()
        getBucketListData("pledge")
        getBucketListData("buy")
        getBucketListData("differPrice")
    }

}
