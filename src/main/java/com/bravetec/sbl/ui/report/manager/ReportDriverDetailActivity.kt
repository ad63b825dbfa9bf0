/*
 * Shows one driver's detail screen: name, phone, count and avatar from the launching intent, a
 * summary of order and bucket totals, a line chart of bucket quantities and a grouped bar chart of
 * order figures. initData sets up both charts and then sends three requests. Each range request
 * refills its list and then redraws its chart. The x-axis formatters read the same lists the
 * callbacks refill, so axis labels always match the latest data. Each chart keeps its own
 * begin/end dates, changed by its time picker.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDriverDetailBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.other.addTimeListener
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportDriverViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadCircleImage
import org.json.JSONObject

/*
 * 司机详情
 */
class ReportDriverDetailActivity : BaseActivity(R.layout.activity_report_driver_detail) {

    private val mBinding: ActivityReportDriverDetailBinding by lazy { ActivityReportDriverDetailBinding.bind(rootView) }
    /**
     * Read by every request, so it must be assigned in initListener before initData's requests
     * run; reading a lateinit before assignment throws.
     */
    lateinit var mMemberId: String
    /**
     * Shared by the line chart's axis formatter and setBucketChart; entry index i is plotted at x
     * = i.
     */
    private val mBucketList = ArrayList<ManagerDate>()
    private val mOrderList = ArrayList<ManagerDate>()

    /**
     * Both ranges start from getBeforeDate(6) through getTodayDate() and change independently
     * through their pickers.
     */
    var mBucketBeginDate: String = getBeforeDate(6)
    var mBucketEndDate: String = getTodayDate()
    var mOrderBeginDate: String = getBeforeDate(6)
    var mOrderEndDate: String = getTodayDate()

    override fun getViewModel(): ReportDriverViewModel =
        ViewModelProvider(this)[ReportDriverViewModel::class.java]

    override fun initData() {
        initTitle("司机详情")
        initLayout()
        getTotalData()
        getBucketData()
        getOrderData()
    }

    private fun initLayout() {
        mBinding.apply {
            driverLine.apply {
                initChart()
                extraTopOffset = 0f

                // The x value is truncated to a list index, and that entry's yyyy-MM-dd date is
                // shown as M.d. With 7 entries, x = 2.0 labels entry 2, while x = 7.0 falls
                // outside the indices and gets an empty label.
                xAxis.valueFormatter =
                    IAxisValueFormatter { value, _ ->
                        if (value.toInt() in mBucketList.indices)
                            mBucketList[value.toInt()].date.toFormat(
                                "yyyy-MM-dd",
                                "M.d"
                            )
                        else ""
                    }
            }

            driverBar.apply {
                initChart(
                    isCenterLabel = true
                )
                // Taps on bars do not highlight them.
                isHighlightPerTapEnabled = false
                extraLeftOffset = 0f
                extraTopOffset = 0f

                xAxis.valueFormatter =
                    IAxisValueFormatter { value, _ ->
                        if (value.toInt() in mOrderList.indices)
                            mOrderList[value.toInt()].date.toFormat(
                                "yyyy-MM-dd",
                                "M.d"
                            )
                        else ""
                    }
            }

            driverName.text = IntendExtend.getExtra(intent, "name")
            driverPhone.text = IntendExtend.getExtra(intent, "phone")
            driverNum.text = IntendExtend.getExtra(intent, "count")
            driverImg.loadCircleImage(IntendExtend.getExtra(intent, "logo"), R.mipmap.default_logo3)
        }
    }

    override fun initListener() {
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        mBinding.apply {
            // The "all" button sets both order dates to empty strings and refetches. The bucket
            // range is left unchanged.
            driverBarAll.oneClick {
                mOrderBeginDate = ""
                mOrderEndDate = ""
                getOrderData()
            }

            // The picker's third argument is ignored; only begin and end are kept before
            // refetching.
            driverLineTime.addTimeListener { begin, end, _ ->
                mBucketBeginDate = begin
                mBucketEndDate = end
                getBucketData()
            }

            driverBarTime.addTimeListener { begin, end, _ ->
                mOrderBeginDate = begin
                mOrderEndDate = end
                getOrderData()
            }
        }
    }

    // 绘制桶数量折线图
    private fun setBucketChart() {
        mBinding.apply {
            // Null or non-integer quantities count as 0. For example, "3", null, "x" and "5" give
            // " (总: 8)", while a total of 0 or less shows no suffix.
            driverLineTotal.text =
                if (mBucketList.sumOf { it.quantity?.toIntOrNull() ?: 0 } > 0)
                    " (总: ${
                        mBucketList.sumOf { it.quantity?.toIntOrNull() ?: 0 }
                    })" else ""

            driverLine.apply {
                // The chart is cleared when no quantity parses to a positive Int. Because the
                // plotted values use toFloatOrNull, a list holding only "2.5" is treated as empty
                // here, even though it would plot as 2.5.
                if (mBucketList.all { (it.quantity?.toIntOrNull() ?: 0) <= 0 }) clear()
                else setSingleData(
                    mBucketList.mapIndexed { i, bean ->
                        Entry(
                            i.toFloat(),
                            bean.quantity?.toFloatOrNull() ?: 0f
                        )
                    },
                    lineColor = Color.parseColor("#A75FEA"),
                    labelColor = Color.parseColor("#FFD100"),
                    holeColor = Color.parseColor("#A75FEA"),
                    highColor = Color.parseColor("#A75FEA"),
                    drawableFill = R.drawable.fade_driver_num,
                    formatter = CustomValueFormatter()
                )

                // Runs after clear() too, so every refresh animates.
                animateY(500)
            }
        }
    }

    private fun setOrderChart() {
        mBinding.apply {
            driverBar.apply {
                // Only quantity decides whether the chart is cleared. Nonzero amount or
                // subQuantity values are not drawn if every quantity is zero.
                if (mOrderList.all { (it.quantity?.toIntOrNull() ?: 0) <= 0 }) clear()
                else setGroupData(
                    arrayListOf(
                        mOrderList.mapIndexed { i, bean ->
                            BarEntry(
                                i.toFloat(),
                                bean.quantity?.toFloatOrNull() ?: 0f
                            )
                        },

                        mOrderList.mapIndexed { i, bean ->
                            BarEntry(
                                i.toFloat(),
                                bean.amount?.toFloatOrNull() ?: 0f
                            )
                        },

                        mOrderList.mapIndexed { i, bean ->
                            BarEntry(
                                i.toFloat(),
                                bean.subQuantity?.toFloatOrNull() ?: 0f
                            )
                        }
                    ),
                    getViewModel().color4(),
                    listOf("固定水站", "转出订单", "转入订单"),
                    formatter = CustomValueFormatter()
                )

                animateY(500)
            }
        }
    }

    // 获取司机订单数和桶数汇总
    private fun getTotalData() {
        // The summary uses the getFirstDate()..getEndDate() range, not either chart's range, so
        // chart picker changes never refresh it.
        getViewModel().request(
            isLoadingBefore = false,
            isFailed = false,
            requestUrl = ReportUrl.baseUrl.zDrisum, requestMethod = HttpMethod.GET,
            params = arrayOf(
                "memberId" to mMemberId,
                "beginDate" to getFirstDate(),
                "endDate" to getEndDate()
            )
        ) {
            val result = JSONObject(it)

            // isNull is true for a missing key and for JSON null. Both show blank instead of the
            // text "null".
            mBinding.driverOrder.text =
                if (result.isNull("quantity")) "" else result.optString("quantity", "")
            mBinding.driverBucket.text =
                if (result.isNull("subQuantity")) "" else result.optString("subQuantity", "")
        }
    }

    fun getBucketData() = getViewModel().bucketRange(
        mMemberId,
        mBucketBeginDate,
        mBucketEndDate,
        {
            // Clearing before adding makes each response replace the previous range. The chart is
            // redrawn only after the list is refilled, so the formatters index into the new data.
            mBucketList.clear()
            mBucketList.addItems(it)
            setBucketChart()
        }
    )

    fun getOrderData() {
        getViewModel().orderRange(
            mMemberId,
            mOrderBeginDate,
            mOrderEndDate,
            {
                // Same replace-then-redraw order as the bucket callback, so the bar chart's labels
                // and series come from a single response.
                mOrderList.clear()
                mOrderList.addItems(it)
                setOrderChart()
            }
        )
    }
}
