/*
 * Shows three empty-barrel report charts: a grouped bar chart of out and in quantities per date, a
 * grouped bar chart of out and in quantities per named entry, and a pie chart breaking down how
 * barrels came back in. Each chart keeps its own date range in mutable fields that start at
 * getBeforeDate(6) through getTodayDate(). A time-picker listener overwrites one range and re-runs
 * the matching loader. The two bar loaders call the view model, which fills a list and then
 * redraws the chart. The pie loader requests its URL directly and parses nine JSON fields. Two
 * buttons pass the out and in ranges, with their hints, on to detail screens.
 */
package com.bravetec.sbl.ui.report.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBarrelBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.other.addTimeListener
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setCenterImage
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.other.setPieData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportBarrelViewModel
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import org.json.JSONObject

/**
 * 空桶统计
 */
class ReportBarrelActivity
    : BaseActivity(R.layout.activity_report_barrel) {

    // Bound from rootView on first access, so it can only be read once the base class has a root
    // view.
    private val mBinding: ActivityReportBarrelBinding by lazy {
        ActivityReportBarrelBinding.bind(rootView)
    }

    // 全部桶日期
    private val mTotalList = arrayListOf<ManagerDate>()
    // Range for the per-date bar chart; only the barrelAllTime listener changes it.
    var mTotalBeginDate = getBeforeDate(6)
    var mTotalEndDate = getTodayDate()
    // Although it is declared with the total fields, only the barrelOutTime listener writes this
    // hint, and only the out detail screen receives it.
    var mOutDateHint = "近7天"

    // 出库日期
    private val mOutList = arrayListOf<ManagerDate>()
    var mOutBeginDate = getBeforeDate(6)
    var mOutEndDate = getTodayDate()

    // 空桶入库日期
    var mInDateHint = "近7天"
    var mInBeginDate = getBeforeDate(6)
    var mInEndDate = getTodayDate()

    // ViewModelProvider returns the same activity-scoped instance on every call, so all the
    // getViewModel() calls here share one view model.
    override fun getViewModel(): ReportBarrelViewModel =
        ViewModelProvider(this)[ReportBarrelViewModel::class.java]

    // Loads all three charts with their starting ranges.
    override fun initData() {
        initTitle("空桶统计")

        getTotalData()
        getOutData()
        getInChartData()
    }

    override fun initListener() {
        mBinding.barrelAll.apply {
            initChart(isXGridLine = false)
            extraTopOffset = 0f
            extraRightOffset = 0f
            extraBottomOffset = 50f
            // Maps a float x position back to a list index, so labels follow mTotalList's order.
            // Indices outside the list get an empty label. The date is reformatted from yyyy-MM-dd
            // to M.d, so month 3 day 5 shows as 3.5.
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                if (value.toInt() < 0 || value.toInt() >= mTotalList.size) ""
                else mTotalList[value.toInt()].date.toFormat("yyyy-MM-dd", "M.d")
            }
        }

        mBinding.barrelOut.apply {
            // Labels here are entry names rather than short dates, and they are drawn at -45
            // degrees.
            initChart(isXGridLine = false, xLabelAngle = -45f)
            extraTopOffset = 0f
            extraRightOffset = 0f
            extraBottomOffset = 50f
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                if (value.toInt() < 0 || value.toInt() >= mOutList.size) ""
                else mOutList[value.toInt()].name
            }
        }

        mBinding.barrelIn.apply {
            initChart()
            holeRadius = 40f
        }

        // 全部桶
        mBinding.barrelAllTime.addTimeListener { beginDate, endDate, _ ->
            mTotalBeginDate = beginDate
            // The hint from this picker is ignored; only the range is kept.
            mTotalEndDate = endDate
            getTotalData()
        }

        // 空桶出库
        mBinding.barrelOutTime.addTimeListener { beginDate, endDate, hint ->
            mOutDateHint = hint
            mOutBeginDate = beginDate
            mOutEndDate = endDate
            getOutData()
        }

        // 空桶入库
        mBinding.barrelInTime.addTimeListener { beginDate, endDate, hint ->
            mInDateHint = hint
            mInBeginDate = beginDate
            mInEndDate = endDate
            getInChartData()
        }

        // 查看空桶出库
        mBinding.barrelOutAll.oneClick {
            startActivity(
                Intent(this@ReportBarrelActivity, ReportBarrelBrandActivity::class.java)
                    .putExtra("beginDate", mOutBeginDate)
                    .putExtra("endDate", mOutEndDate)
                    .putExtra("dateHint", mOutDateHint)
            )
        }

        // 查看空桶入库
        mBinding.barrelInAll.oneClick {
            startActivity(
                Intent(this@ReportBarrelActivity, ReportBarrelBackActivity::class.java)
                    .putExtra("beginDate", mInBeginDate)
                    .putExtra("endDate", mInEndDate)
                    .putExtra("dateHint", mInDateHint)
            )
        }
    }

    // 设置全部桶图表
    private fun setTotalChart() {
        mBinding.barrelAll.run {
            // A value that is null or fails integer parsing counts as 0. If no entry has a
            // positive quantity or returnQuantity, the chart is cleared and animated instead of
            // drawing empty bars.
            if (mTotalList.none { (it.quantity?.toIntOrNull() ?: 0) > 0 }
                && mTotalList.none { (it.returnQuantity?.toIntOrNull() ?: 0) > 0 }) {
                clear()
                animateY(500)
                return@run
            }

            // Both series use the same index positions, so each date gets a pair of bars. For
            // example, quantity "12" with returnQuantity null gives BarEntry(0, 12) and
            // BarEntry(0, 0).
            val mEntryList = arrayOf(
                mTotalList.mapIndexed { index, item ->
                    BarEntry(index.toFloat(), item.quantity?.toFloatOrNull() ?: 0f)
                },
                mTotalList.mapIndexed { index, item ->
                    BarEntry(index.toFloat(), item.returnQuantity?.toFloatOrNull() ?: 0f)
                }
            )

            // The label order (out, in) must match the order of the two arrays in mEntryList.
            setGroupData(arrayListOf(*mEntryList), getViewModel().barrelAllColor(),
                listOf("出库", "入库"), formatter = CustomValueFormatter())
            animateY(500)
        }
    }

    // 设置空桶出库图表
    private fun setOutChart() {
        mBinding.barrelOut.run {
            // Uses the same empty-data rule as the per-date chart, applied to mOutList.
            if (mOutList.none { (it.quantity?.toIntOrNull() ?: 0) > 0 }
                && mOutList.none { (it.returnQuantity?.toIntOrNull() ?: 0) > 0 }) {
                clear()
                animateY(500)
                return@run
            }

            val mEntryList = arrayOf(
                mOutList.mapIndexed { index, item ->
                    BarEntry(index.toFloat(), item.quantity?.toFloatOrNull() ?: 0f)
                },
                mOutList.mapIndexed { index, item ->
                    BarEntry(index.toFloat(), item.returnQuantity?.toFloatOrNull() ?: 0f)
                }
            )

            setGroupData(arrayListOf(*mEntryList), getViewModel().barrelOutColor(),
                listOf("出库", "入库"), formatter = CustomValueFormatter())
            animateY(500)
        }
    }

    // 设置空桶入库图表
    private fun setInChartData(total: Float, amountArray: Array<Float>) {
        mBinding.barrelIn.run {
            // total is the sum of the nine slices; when it is 0, the pie is cleared rather than
            // drawn.
            if (total > 0f) {
                setCenterImage(R.mipmap.icon_barrel01, 36f)

                // Slice positions depend on the index order that getInChartData uses when it
                // builds amountArray; reordering either one mislabels the slices.
                setPieData(
                    getViewModel().barrelInColor(), CustomValueFormatter(),
                    PieEntry(amountArray[0], "还桶"),
                    PieEntry(amountArray[1], "外品牌1:1"),
                    PieEntry(amountArray[2], "外品牌2:1"),
                    PieEntry(amountArray[3], "外品牌3:1"),
                    PieEntry(amountArray[4], "外桶补差价"),
                    PieEntry(amountArray[5], "押桶"),
                    PieEntry(amountArray[6], "卖桶"),
                    PieEntry(amountArray[7], "退桶"),
                    PieEntry(amountArray[8], "欠桶")
                )
            } else {
                clear()
            }
            // Runs in both branches, so clearing the pie is animated too.
            animateY(1000, Easing.EaseInOutQuad)
        }
    }

    // 空桶统计
    fun getTotalData() {
        // The callback clears the list before adding, so a new range replaces the old data instead
        // of adding to it.
        getViewModel().barrelTotal(mTotalBeginDate, mTotalEndDate, { list ->
            mTotalList.clear()
            mTotalList.addItems(list)
            setTotalChart()
        })
    }

    // 空桶出库
    fun getOutData() {
        getViewModel().barrelOut(mOutBeginDate, mOutEndDate, { list ->
            mOutList.clear()
            mOutList.addItems(list)
            setOutChart()
        })
    }

    // 空桶入库(饼图)
    fun getInChartData() {
        // Unlike the bar charts, this request goes straight to the view model's generic request,
        // with both loading flags set to false.
        getViewModel().request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = ReportUrl.baseUrl.zBarIn,
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "beginDate" to mInBeginDate,
                "endDate" to mInEndDate
            )) {
            JSONObject(it).run {
                // JSONObject.isNull is true for a missing key or a JSON null, and either gives 0.
                // A value that is present is read as a string, and any non-numeric text also
                // becomes 0. For example, {"repayQuantity":"5","percent1":"3"} gives [5, 3, 0, 0,
                // 0, 0, 0, 0, 0].
                val amountArray = arrayOf(
                    if (isNull("repayQuantity")) 0f else optString("repayQuantity", "").toFloatOrNull() ?: 0f,
                    if (isNull("percent1")) 0f else optString("percent1", "").toFloatOrNull() ?: 0f,
                    if (isNull("percent2")) 0f else optString("percent2", "").toFloatOrNull() ?: 0f,
                    if (isNull("percent3")) 0f else optString("percent3", "").toFloatOrNull() ?: 0f,
                    if (isNull("percent4")) 0f else optString("percent4", "").toFloatOrNull() ?: 0f,
                    if (isNull("pledgeQuantity")) 0f else optString("pledgeQuantity", "").toFloatOrNull() ?: 0f,
                    if (isNull("buyQuantity")) 0f else optString("buyQuantity", "").toFloatOrNull() ?: 0f,
                    if (isNull("refundsQuantity")) 0f else optString("refundsQuantity", "").toFloatOrNull() ?: 0f,
                    if (isNull("arrearsQuantity")) 0f else optString("arrearsQuantity", "").toFloatOrNull() ?: 0f
                )
                // For the example above, total is 8, so the pie is drawn with two non-empty
                // slices.
                val total = amountArray.sum()
                setInChartData(total, amountArray)
            }
        }
    }
}
