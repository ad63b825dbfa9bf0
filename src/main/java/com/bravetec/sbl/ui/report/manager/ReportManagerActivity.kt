/*
 * Shows an operations report in three sections: per-area outbound quantities as grouped bars, an
 * order-status pie, and per-brand outbound bars with a per-day bar chart for one selected product.
 * onCreate sets up the charts, then the date-range listeners, then calls getData. getData loads
 * the area list, builds the area tabs on its first success and draws the grouped chart. Selecting
 * a tab sets mAreaName and reloads the order pie and brand bars. A brand load picks a product and
 * fetches its per-day range. The lists are shared with the axis formatters and the bar-selection
 * listener, which read them by bar index.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportManagerBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.other.addTimeListener
import com.bravetec.sbl.other.formartCenterText
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.other.setPieData
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseRootActivity
import com.zenmevel.common_ui.base.addItems
import org.json.JSONObject

//  Description:  经营管理
class ReportManagerActivity : BaseRootActivity() {

    override fun getViewModel(): ReportManagerViewModel =
        ViewModelProvider(this)[ReportManagerViewModel::class.java]

    /**
     * Assigned in onCreate before initData runs, since every chart setup and listener reaches the
     * views through it.
     */
    lateinit var mBinding: ActivityReportManagerBinding

    /**
     * An empty string stands for all areas; it is sent unchanged as the "area" parameter of the
     * order and brand requests.
     */
    var mAreaName = ""
    /**
     * Holds the last area response; the grouped chart draws one bar set per element, and the sale
     * x-axis labels come from its first element's dates.
     */
    val mAreaList by lazy {
        ArrayList<ManagerGoodsData>()
    }

    var mSaleBeginDate = getBeforeDate(6)
    var mSaleEndDate = getTodayDate()

    var mOrderBeginDate = getBeforeDate(6)
    var mOrderEndDate = getTodayDate()

    /**
     * Each element is one brand bar, and its position is that bar's x value, so the axis formatter
     * and the selection listener index it directly.
     */
    val mGoodsList by lazy {
        ArrayList<ManagerGoodsData>()
    }
    private val mRangeList by lazy {
        ArrayList<ManagerDate>()
    }

    /**
     * Sn of the product whose per-day bars are shown; it stays empty until a brand list arrives or
     * a bar is tapped.
     */
    var mProductSn = ""
    var mGoodsBeginDate = getBeforeDate(6)
    var mGoodsEndDate = getTodayDate()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityReportManagerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        transparentStatusBar()

        initData()
        initListener()

        getData()
    }


    /**
     * Only configures the charts; no data is set here, so the formatters read whatever the lists
     * hold when the chart is drawn.
     */
    override fun initData() {
        mBinding.run {
            //------水站出库量-图表-------
            managerSale.initChart(
                yAxisMinimum = 0f,
                xAxisMinimum = 0f
            )
            // Fixes the sale chart's x range at 50 positions, whatever length the chosen date
            // range has.
            managerSale.xAxis.axisMaximum = 50f
            managerSale.xAxis.valueFormatter =
                IAxisValueFormatter { value, _ ->
                    val count = mAreaList[0].data.size
                    // Bars are placed at integer x values equal to the date index, so truncation
                    // maps a label position back to a date; positions outside the data get an
                    // empty label.
                    val pos = value.toInt()
                    if (pos in 0 until count) {
                        mAreaList[0].data[pos].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            //------订单汇总-图表-------
            managerOrder.initChart()
            //------品牌出库-图表-------
            managerGoods1.initChart(
                isLegend = false,
                xTextSize = 10f,
                xLabelAngle = -45f,
                yTextSize = 8f,
                xAxisMinimum = 0f
            )
            managerGoods1.xAxis.valueFormatter =
                IAxisValueFormatter { value, _ ->
                    val count = mGoodsList.size
                    val pos = value.toInt()
                    if (pos in 0 until count) {
                        mGoodsList[pos].name
                    } else ""
                }
            // Tapping a brand bar switches the per-day chart to that product, with entry.x used as
            // the mGoodsList index.
            managerGoods1.setChartValueSelectedListener {
                onValueSelected { entry, _ ->
                    val data = mGoodsList[entry.x.toInt()]
                    // Re-tapping the product already shown sends no new request.
                    if (data.sn != mProductSn) {
                        mProductSn = data.sn
                        mBinding.managerGoodsTitle.text = data.name
                        getRangeData()
                    }
                }
            }
            //------品牌出库-图表-------
            managerGoods2.initChart(
                isLegend = false,
                xLabelAngle = -45f,
                xAxisMinimum = 0f
            )
            managerGoods2.xAxis.valueFormatter =
                IAxisValueFormatter { value, _ ->
                    val count = mRangeList.size
                    val pos = value.toInt()
                    if (pos in 0 until count) {
                        mRangeList[pos].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
        }
    }

    /**
     * Each section has its own date range, so a range change reloads only that section; the sale
     * section reloads through getData.
     */
    override fun initListener() {
        mBinding.run {
            managerSaleTime.addTimeListener { begin, end, _ ->
                mSaleBeginDate = begin
                mSaleEndDate = end
                getData()
            }
            managerOrderTime.addTimeListener { begin, end, _ ->
                mOrderBeginDate = begin
                mOrderEndDate = end
                getOrderData()
            }
            managerGoodsTime.addTimeListener { begin, end, _ ->
                mGoodsBeginDate = begin
                mGoodsEndDate = end
                getBrandData()
            }
        }
    }

    private fun initTabLayout() {
        mBinding.managerTab.run {
            // The listener is registered before any tab is added, so the selection made by addTab
            // with true already reaches it and starts the order and brand loads.
            onTabSelectedListener {
                onTabSelected {
                    mAreaName = it?.text.toString()
                    // Maps the all-areas tab to the empty area name that the requests use for no
                    // filter.
                    if (mAreaName == "全部") mAreaName = ""
                    getOrderData()
                    getBrandData()
                }
            }

            removeAllTabs()
            addTab(newTab().setText("全部"), true)
            mAreaList.forEach {
                addTab(newTab().setText(it.name))
            }
        }
    }

    /**
     * Sums quantities over all areas and dates, treating missing or non-numeric values as 0; for
     * example, two areas with [2,"x",3] and [null,5] give 10.
     */
    private fun setTotalChart() {
        val amount = mAreaList.sumOf { data ->
            data.data.sumOf { it.quantity?.toIntOrNull() ?: 0 }
        }
        mBinding.run {
            managerSaleTotal.text = if (amount > 0) " (总: $amount)" else ""
            managerSale.run {
                // Draws grouped bars only if some area has a positive total, otherwise clears the
                // chart; each bar set's label joins the area name with its quantity field.
                if (mAreaList.any { data -> data.data.sumOf { it.quantity?.toIntOrNull() ?: 0 } > 0 }) {
                    setGroupData(
                        mAreaList.map { data ->
                            data.data.mapIndexed { index, date ->
                                BarEntry(index.toFloat(), date.quantity?.toFloatOrNull() ?: 0f)
                            }
                        },
                        viewModel.color3(),
                        mAreaList.map { data ->
                            "${data.name}水站${data.quantity}个"
                        }
                    )
                } else {
                    clear()
                }
                // Runs after both branches, so a cleared chart is also animated.
                animateY(500)
            }
        }
    }

    /**
     * amountArray must be ordered as waiting, delivering, completed, to match the three pie labels
     * below.
     */
    private fun setChartData(
        amount: Int,
        amountArray: Array<Int>
    ) {
        mBinding.managerOrder.run {
            // A zero total clears the pie instead of drawing three empty slices with a centre
            // text.
            if (amount == 0) {
                clear()
            } else {
                formartCenterText(
                    value = amount.toString(),
                    hint = "订单总数",
                    valueColor = R.color.colorAccent
                )
                setPieData(
                    viewModel.orderColor(),
                    CustomValueFormatter(),
                    PieEntry(amountArray[0].toFloat(), "待接单"),
                    PieEntry(amountArray[1].toFloat(), "配送中"),
                    PieEntry(amountArray[2].toFloat(), "已完成")
                )
            }
            animateY(1000, Easing.EaseInOutQuad)
        }
    }

    private fun setBrandData() {
        val amount = mGoodsList.sumOf {
            it.quantity?.toIntOrNull() ?: 0
        }
        mBinding.run {
            managerGoodsTotal.text = if (amount > 0) " (总: $amount)" else ""

            managerGoods1.run {
                // With no brands, the per-day chart is cleared too and the title gets a
                // placeholder, because getBrandData then makes no range request that would redraw
                // it.
                if (mGoodsList.isEmpty()) {
                    clear()
                    mBinding.managerGoods2.clear()
                    mBinding.managerGoodsTitle.text = "暂无商品"
                } else {
                    setSingleData(
                        mGoodsList.mapIndexed { index, data ->
                            BarEntry(index.toFloat(), data.quantity?.toFloatOrNull() ?: 0f)
                        },
                        viewModel.brandColor(),
                        formatter = CustomValueFormatter()
                    )
                }
                animateY(500)
            }
        }
    }

    private fun setGoodsData() {
        // Skips drawing when the selected product is no longer in the current brand list, for
        // example when a range response arrives after the brand list has changed.
        if (mGoodsList.none { it.sn == mProductSn }) return
        mBinding.managerGoods2.run {
            setSingleData(
                mRangeList.mapIndexed { index, data ->
                    BarEntry(index.toFloat(), data.quantity?.toFloatOrNull() ?: 0f)
                },
                colorList = viewModel.brandColor().let { colors ->
                    val pos = mGoodsList.indexOfFirst { it.sn == mProductSn }
                    // Takes the product's position in mGoodsList and wraps it into the first 24
                    // colours, so position 25 uses colors[1].
                    listOf(colors[pos % 24])
                },
                isHighlight = false,
                formatter = CustomValueFormatter()
            )
            animateY(500)
        }
    }


    /**
     * Ignores index and isLoading. Tabs are built only while the tab layout is empty, so later
     * sale-range reloads redraw the chart but keep the tab names from the first load.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.areaList(mSaleBeginDate, mSaleEndDate, true, onSuccess = {
            mAreaList.clear()
            mAreaList.addItems(it)
            if (mBinding.managerTab.tabCount == 0) initTabLayout()
            setTotalChart()
        })
    }

    fun getOrderData() {
        viewModel.request(
            isLoadingBefore = false,
            requestUrl = ReportUrl.baseUrl.zOrderSum,
            requestMethod = HttpMethod.GET,
            params = *arrayOf(
                "area" to mAreaName,
                "beginDate" to mOrderBeginDate,
                "endDate" to mOrderEndDate
            )
        ) {
            // Missing or JSON-null status fields become empty strings, and empty or non-numeric
            // values count as 0; {"unconfirmed":3,"confirmed":null,"completed":"5"} gives [3,0,5]
            // and a total of 8.
            JSONObject(it).run {
                val unconfirmedStr = if (isNull("unconfirmed")) "" else optString("unconfirmed", "")
                val confirmedStr = if (isNull("confirmed")) "" else optString("confirmed", "")
                val completedStr = if (isNull("completed")) "" else optString("completed", "")

                val array = arrayOf(
                    unconfirmedStr.toIntOrNull() ?: 0,
                    confirmedStr.toIntOrNull() ?: 0,
                    completedStr.toIntOrNull() ?: 0
                )
                setChartData(array.sum(), array)
            }
        }
    }

    fun getBrandData() {
        // Uses the area filter and the brand date range; the chart is redrawn before a product is
        // chosen, and the range request follows only for a non-empty list.
        viewModel.goodsBrandList(mAreaName, mGoodsBeginDate, mGoodsEndDate, onSuccess = {
            mGoodsList.clear()
            mGoodsList.addItems(it)
            setBrandData()

            if (mGoodsList.isNotEmpty()) {
                // Keeps the current product while it is still listed, otherwise falls back to the
                // first brand and updates the title.
                if (mGoodsList.none { it.sn == mProductSn }) {
                    mProductSn = mGoodsList[0].sn
                    mBinding.managerGoodsTitle.text = mGoodsList[0].name
                }
                getRangeData()
            }
        })
    }

    fun getRangeData() {
        // Fetches per-day quantities for the selected product with the same area and date range as
        // the brand list.
        viewModel.goodsSaleList(mProductSn, mAreaName, mGoodsBeginDate, mGoodsEndDate, onSuccess = {
            mRangeList.clear()
            mRangeList.addItems(it)
            setGoodsData()
        })
    }

}
