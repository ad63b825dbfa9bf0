/*
 * Shows one station's sales on four charts: quantity and amount by date, sales per product, and
 * the chosen product's sales by date. The first two charts share one list and one date range; the
 * last two share another range. Each section's date buttons store the new range, cancel pending
 * requests on the view model and reload. Loading the goods list selects a product and then loads
 * that product's range list, and tapping a product bar does the same. Each response replaces its
 * list before the charts are redrawn, because the axis label formatters read those lists whenever
 * they run.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.github.mikephil.extend.setChartValueSelectedListener
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportStationDetailBinding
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
import com.bravetec.sbl.viewmodel.ReportStationViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseRootActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.showTimeRangeDialog

/**
 * Requires the intent extras "memberId", "logo", "name", "phone" and "title", read through
 * IntendExtend.getExtra.
 */
class ReportStationDetailActivity : BaseRootActivity() {

    lateinit var mBinding: ActivityReportStationDetailBinding

    /**
     * Set first in initListener, before any load runs, because every view model request passes it.
     */
    private lateinit var mMemberId: String     // 网点id

    /**
     * Both the quantity bar chart and the amount line chart read this list, both for their entries
     * and for their x-axis labels.
     */
    private val mSaleList = arrayListOf<ManagerDate>()      // 销量列表
    /**
     * The default range is the same as the rb_time1 preset, so the first load matches that
     * option.
     */
    var mSaleBeginDate = getBeforeDate(6)      // 销量开始日期
    var mSaleEndDate = getTodayDate()       // 销量结束日期

    /**
     * Bar index i on the stationGoods chart stands for entry i here, so tap handling and labels
     * depend on its order.
     */
    val mGoodsList = arrayListOf<ManagerGoodsData>()        // 品牌、商品列表
    /**
     * Filled only by getRangeData, for whichever product mProductSn names at that moment.
     */
    private val mRangeList: ArrayList<ManagerDate> = arrayListOf()  // 单个商品按日期的销量列表
    /**
     * Starts empty, so the first goods load falls back to the first product unless some product's
     * sn is also empty.
     */
    var mProductSn = ""        // 商品编号
    var mGoodsBeginDate = getBeforeDate(6)     // 商品开始日期
    var mGoodsEndDate = getTodayDate()      // 商品结束日期

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls here reach the same
     * view model and its cancelRequest.
     */
    override fun getViewModel() = ViewModelProvider(this)[ReportStationViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityReportStationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        transparentStatusBar()

        // Must run before the loads below, since it assigns mMemberId, which getSaleData and
        // getBrandData read.
        initListener()
        // Charts get their formatters and options here, before any data arrives.
        initData()
        getSaleData()
        // This load also ends by loading the range list of the selected product.
        getBrandData()
    }

    override fun initListener() {
        mMemberId = IntendExtend.getExtra(intent, "memberId")
        mBinding.stationSaleTime.run {
            // Preset buttons handle the sales section: each sets the custom button back to its
            // default label and grey arrow, then picks that preset's dates.
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    var start = ""
                    var end = ""
                    // Any other id, such as the custom button being checked by onResult, returns
                    // early, so this handler neither resets the custom label nor starts a second
                    // load.
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getBeforeDate(6)
                            end = getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getFirstDate()
                            end = getEndDate()
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getBeforeFirstDate()
                            end = getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }

                    // Dates are stored before loading because getSaleData reads these fields, not
                    // arguments.
                    mSaleBeginDate = start
                    mSaleEndDate = end

                    // Pending requests are cancelled first, so an older response is less likely to
                    // overwrite the newly chosen range.
                    getViewModel().cancelRequest()
                    getSaleData()
                }
            }

            // Local to this section, so the sales and goods custom buttons keep separate
            // one-second guards.
            var lastClickTime = 0L
            // A touch listener rather than a click listener opens the custom range dialog.
            rbTime3Ll.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        // For example, a second tap 600 ms after the last accepted one is ignored,
                        // while one 1200 ms later opens the dialog again.
                        if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                            lastClickTime = SystemClock.elapsedRealtime()
                            // The arrow turns 0 to 180 degrees when the dialog shows and back when
                            // it is dismissed, 300 ms each way.
                            view.context.showTimeRangeDialog(onShow = {
                                val animator = ObjectAnimator
                                    .ofFloat(
                                        rbTime3Arrow,
                                        "rotation",
                                        0f,
                                        180f
                                    )
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                })
                                animator.start()

                            }, onDismiss = {
                                val animator = ObjectAnimator
                                    .ofFloat(
                                        rbTime3Arrow,
                                        "rotation",
                                        180f,
                                        0f
                                    )
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                })
                                animator.start()

                            }, onResult = { startTime, endTime ->
                                rbTime3.text = "$startTime ~ $endTime"
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                                mSaleBeginDate = startTime
                                mSaleEndDate = endTime
                                getViewModel().cancelRequest()
                                getSaleData()
                            })
                        }
                    }
                    // Consumes every touch event, including ACTION_DOWN, so the row never acts on
                    // touches itself and only the dialog path above responds.
                    return true
                }
            })
        }

        // Same flow as the sales section, but writes the goods dates and reloads the goods list,
        // which in turn reloads the product range list.
        mBinding.stationGoodsTime.run {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    var start = ""
                    var end = ""
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getBeforeDate(6)
                            end = getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getFirstDate()
                            end = getEndDate()
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            start = getBeforeFirstDate()
                            end = getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }

                    // Both goods charts use this range: getBrandData and getRangeData read it.
                    mGoodsBeginDate = start
                    mGoodsEndDate = end

                    getViewModel().cancelRequest()
                    getBrandData()
                }
            }

            // Separate from the sales section's timestamp, so a tap in one section does not block
            // the other.
            var lastClickTime = 0L
            rbTime3Ll.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                            lastClickTime = SystemClock.elapsedRealtime()
                            view.context.showTimeRangeDialog(onShow = {
                                val animator = ObjectAnimator
                                    .ofFloat(
                                        rbTime3Arrow,
                                        "rotation",
                                        0f,
                                        180f
                                    )
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                })
                                animator.start()

                            }, onDismiss = {
                                val animator = ObjectAnimator
                                    .ofFloat(
                                        rbTime3Arrow,
                                        "rotation",
                                        180f,
                                        0f
                                    )
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                })
                                animator.start()

                            }, onResult = { startTime, endTime ->
                                rbTime3.text = "$startTime ~ $endTime"
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                                mGoodsBeginDate = startTime
                                mGoodsEndDate = endTime
                                getViewModel().cancelRequest()
                                getBrandData()
                            })
                        }
                    }
                    return true
                }
            })
        }
    }

    /**
     * Sets up the four charts. Each x-axis formatter maps a bar or point index to a label taken
     * from the list behind that chart.
     */
    override fun initData() {
        mBinding.stationSale.run {

            // The sales quantity chart. Labels are tilted by -45 degrees so dates do not overlap.
            initChart(
                xLabelAngle = -45f
            )
            extraRightOffset = 0f
            // The 50-unit top offset leaves room above the bars, which presumably holds the custom
            // legend.
            extraTopOffset = 50f

            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // Truncates the axis value to a list index; ticks outside the list get an
                    // empty label. A date stored as yyyy-MM-dd for the 7th of March shows as
                    // "3.7".
                    val index = value.toInt()
                    return if (index >= 0 && index < mSaleList.size) {
                        mSaleList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

            // A fixed two-entry legend whose colors are entries 0 and 1 of color2(), so that list
            // must hold at least two colors.
            legend.setCustom(
                arrayOf(
                    LegendEntry(
                        "销量",
                        Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null,
                        getViewModel().color2()[0]
                    ),

                    LegendEntry(
                        "低于100",
                        Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null,
                        getViewModel().color2()[1]
                    )
                )
            )
        }

        // The amount line chart. It uses the same index-to-date labels as the quantity chart
        // because both read mSaleList.
        mBinding.stationMoney.run {

            initChart(
                xLabelAngle = -45f
            )
            // The 0.3 minimum range lets the user zoom in on this chart.
            setVisibleXRangeMinimum(0.3f)

            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < mSaleList.size) {
                        mSaleList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }
        }

        // The per-product bar chart. Its labels are product names, and a tap on a bar selects that
        // product.
        mBinding.stationGoods.run {

            initChart(
                xLabelAngle = -45f
            )
            // Dragging is off, so with it disabled this chart pans no further than its current
            // view.
            isDragEnabled = false
            xAxis.spaceMin = 10f
            // Keeps at least 8 x-units in view, so a short product list is not zoomed in to fill
            // the chart.
            setVisibleXRangeMinimum(8f)
            extraRightOffset = 0f

            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < mGoodsList.size) {
                        mGoodsList[index].name
                    } else {
                        ""
                    }
                }
            }

            // The bar's x value is its index in mGoodsList, set by setBrandData, and that index
            // gives the product for the selection.
            setChartValueSelectedListener {
                onValueSelected { entry, _ ->
                    val index = entry.x.toInt()
                    // The product chosen here is what getRangeData and setGoodsData use next.
                    mProductSn = mGoodsList[index].sn
                    mBinding.stationGoodsTitle.text = mGoodsList[index].name
                    getRangeData()
                }
            }

        }

        // The selected product's sales by date, labelled from mRangeList.
        mBinding.stationNear.run {

            initChart(
                xLabelAngle = -45f
            )
            isDragEnabled = false
            extraRightOffset = 0f

            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < mRangeList.size) {
                        mRangeList[index].date.toFormat("yyyy-MM-dd", "M.d")
                    } else {
                        ""
                    }
                }
            }

        }

        // The station's header (logo, name, phone, title) comes only from intent extras, with no
        // request.
        mBinding.stationImg.loadCircleImage(IntendExtend.getExtra(intent, "logo"))
        mBinding.stationName.text = IntendExtend.getExtra(intent, "name")
        mBinding.stationPhone.text = IntendExtend.getExtra(intent, "phone")
        // One title value fills two text views.
        val title = IntendExtend.getExtra(intent, "title")
        mBinding.stationTitle.text = title
        mBinding.stationTitle2.text = title
    }

    /**
     * Draws the product chart from mGoodsList. It counts quantities that do not parse as whole
     * numbers as zero, both in the total and in bar heights.
     */
    private fun setBrandData() {
        var count2 = 0
        mGoodsList.forEach { model ->
            count2 += (model.quantity.toIntOrNull() ?: 0)
        }
        // An empty total label is shown when the sum is 0, e.g. quantities "3", "x", "5" give "
        // (总: 8)".
        mBinding.stationGoodsTotal.text = if (count2 > 0) " (总: $count2)" else ""

        // Bars are drawn with the view model's brandColor list.
        if (mGoodsList.isNotEmpty()) {
            val valueList = mGoodsList.mapIndexed { index, model ->
                BarEntry(index.toFloat(), model.quantity.toFloatOrNull() ?: 0f)
            }

            mBinding.stationGoods.setSingleData(
                entries = valueList,
                colorList = getViewModel().brandColor(),
                formatter = CustomValueFormatter()
            )
        } else {
            // With no products, both goods charts are cleared, because no product can be selected
            // for the by-date chart.
            mBinding.stationGoods.clear()
            mBinding.stationNear.clear()
            mBinding.stationGoodsTitle.text = "暂无商品"
        }

        // Runs whether the chart was filled or cleared.
        mBinding.stationGoods.animateY(500)
    }

    /**
     * Draws the by-date chart for mProductSn, colored to match that product's position in the
     * goods list.
     */
    private fun setGoodsData() {
        val highlightIndex = mGoodsList.indexOfFirst { it.sn == mProductSn }
        // Stops if the product is no longer in mGoodsList, e.g. when the range response arrives
        // after a goods reload dropped that product.
        if (highlightIndex < 0) return
        val valueList = mRangeList.mapIndexed { index, model ->
            BarEntry(index.toFloat(), model.quantity.toFloatOrNull() ?: 0f)
        }

        // The color is brandColor entry highlightIndex % 24: product 30 uses entry 6. The list
        // therefore needs at least 24 entries once there are 24 products or more.
        mBinding.stationNear.setSingleData(
            entries = valueList,
            colorList = listOf(getViewModel().brandColor()[highlightIndex % 24]),
            formatter = CustomValueFormatter()
        )
        // Value labels are hidden after setSingleData, so this has to run after data is set.
        mBinding.stationNear.data.setDrawValues(false)

        mBinding.stationNear.animateY(500)
    }

    /**
     * Redraws both sales charts and their totals from mSaleList.
     */
    private fun setSaleChartData() {
        // Unparseable quantities add 0, so the total matches the bar heights, which count them as
        // 0 as well.
        var count1 = 0
        mSaleList.forEach { model -> count1 += (model.quantity.toIntOrNull() ?: 0) }
        mBinding.stationSaleTotal.text = if (count1 > 0) " (总: $count1)" else ""

        // Amounts are summed as doubles. Any non-zero sum, negative ones included, is shown with
        // formatDecimal.
        var count2 = 0.0
        mSaleList.forEach { model -> count2 += (model.amount.toDoubleOrNull() ?: 0.0).toDouble() }
        mBinding.stationMoneyTotal.text = if (count2 != 0.0) " (总: ${count2.formatDecimal()})" else ""

        mBinding.stationSale.run {
            // The quantity chart is drawn only if at least one day has a positive quantity;
            // otherwise it is cleared, not drawn as zero bars.
            if (mSaleList.any { (it.quantity.toIntOrNull() ?: 0) > 0 }) {

                getViewModel().initSaleBarData(
                    this,
                    mSaleList.mapIndexed { index, model ->
                        BarEntry(index.toFloat(), model.quantity.toFloatOrNull() ?: 0f)
                    }
                )
            } else {

                clear()
            }

            animateY(500)
        }

        mBinding.stationMoney.run {
            // The amount chart likewise requires at least one non-zero amount.
            if (mSaleList.any { (it.amount.toDoubleOrNull() ?: 0.0) != 0.0 }) {

                // A linear line with the station money fade fill, one point per mSaleList index.
                setSingleData(
                    entries = mSaleList.mapIndexed { index, model ->
                        Entry(index.toFloat(), model.amount.toFloatOrNull() ?: 0f)
                    },
                    lineMode = "linear",
                    drawableFill = R.drawable.fade_station_money,
                    formatter = CustomValueFormatter()
                )
                // Must follow setSingleData, since it acts on the data that call sets.
                data.setDrawValues(false)
            } else {

                clear()
            }

            animateY(500)
        }

    }

    /**
     * Loads sales for the current member and sales range. Only onSuccess is handled, so a failed
     * load leaves the old list and charts unchanged.
     */
    fun getSaleData() {
        getViewModel().amountList(mMemberId, mSaleBeginDate, mSaleEndDate, onSuccess = {
            mSaleList.clear()
            mSaleList.addItems(it)
            setSaleChartData()
        })
    }

    /**
     * Loads the product list for the goods range, redraws the product chart, then makes sure a
     * valid product is selected before loading its range list.
     */
    fun getBrandData() {
        getViewModel().goodsBrandList(mMemberId, mGoodsBeginDate, mGoodsEndDate, onSuccess = {
            mGoodsList.clear()
            mGoodsList.addItems(it)
            setBrandData()


            if (mGoodsList.isNotEmpty()) {
                // Keeps the current selection if that product is still listed. If "A" was selected
                // and the new list is [B, C], B becomes selected and its name becomes the title.
                val existProduct = mGoodsList.any { it.sn == mProductSn }
                if (!existProduct) {
                    mProductSn = mGoodsList[0].sn
                    mBinding.stationGoodsTitle.text = mGoodsList[0].name
                }

                // Runs even when the selection is kept, so the by-date chart follows the new goods
                // date range.
                getRangeData()
            }
        })
    }

    /**
     * Loads one product's sales by date over the goods range. The result is drawn only when
     * setGoodsData still finds mProductSn in mGoodsList.
     */
    fun getRangeData() {
        getViewModel().goodsSaleList(
            mMemberId, mProductSn, mGoodsBeginDate, mGoodsEndDate, onSuccess = {
                mRangeList.clear()
                mRangeList.addItems(it)

                setGoodsData()
            })
    }
}
