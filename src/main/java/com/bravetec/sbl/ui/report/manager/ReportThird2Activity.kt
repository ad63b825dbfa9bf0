/*
 * Shows a manager's sales report as three linked bar charts: totals per station, per product and
 * per date. getData fetches sale records for the chosen date range into mAllList and groups them
 * by station into mOneList. It then rebuilds the product list mTwoList and the date list
 * mThreeList, filtered by the shared selection fields mStationId and mProductId. Changing the date
 * range clears both selections and fetches again. Picking a station or product in a dialog only
 * regroups the records already loaded.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.extend.CustomValueFormatter
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportThird2Binding
import com.bravetec.sbl.model.ManagerSaleData
import com.bravetec.sbl.model.SaleChartData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.viewmodel.ReportThirdViewModel
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit

class ReportThird2Activity : BaseActivity(R.layout.activity_report_third_2) {

    private val mBinding by lazy { ActivityReportThird2Binding.bind(rootView) }

    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so cancelRequest
     * and saleList act on one view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportThirdViewModel::class.java)

    /**
     * Raw records for the current date range; every chart list is derived from this, and it is
     * replaced on each fetch.
     */
    private val mAllList = arrayListOf<ManagerSaleData>()
    val mOneList = arrayListOf<SaleChartData>() // 水站
    val mTwoList = arrayListOf<SaleChartData>() // 商品

    /**
     * One entry per date, filtered by the selected station and product; x index i in the date
     * chart maps to mThreeList[i].
     */
    private val mThreeList = arrayListOf<SaleChartData>() // 水站+商品

    /**
     * An empty string means "all": an empty station id includes every station, an empty product id
     * every product.
     */
    var mStationId = ""
    var mProductId = ""

    var mBeginDate = getBeforeDate(6)
    var mEndDate = getTodayDate()

    override fun initData() {
        initTitle("销量统计")

        initLayout()
        getData()
    }

    private fun initLayout() {
        with(mBinding) {
            // 水站
            with(thirdSale1) {
                // Each bar's x value is its list index, so the axis formatter turns that index
                // back into a label from the matching list.
                initChart(
                    isXGridLine = false, xLabelAngle = -45f
                )
                extraBottomOffset = 8f
                // An index outside the list gets an empty label, e.g. x = 3.0 with three stations
                // gives "".
                xAxis.setValueFormatter { i, _ ->
                    if (i.toInt() in 0 until mOneList.size)
                        mOneList[i.toInt()].stationName
                    else ""
                }
            }

            // 商品
            with(thirdSale2) {
                initChart(
                    isXGridLine = false, xLabelAngle = -45f
                )
                extraBottomOffset = 8f
                xAxis.setValueFormatter { i, _ ->
                    if (i.toInt() in 0 until mTwoList.size)
                        mTwoList[i.toInt()].productName
                    else ""
                }
            }

            // 日期
            with(thirdSale3) {
                initChart(
                    isXGridLine = false, xLabelAngle = -45f
                )
                // Reformats the stored date for the axis, e.g. "2021-03-05" becomes "3.5".
                xAxis.setValueFormatter { i, _ ->
                    if (i.toInt() in 0 until mThreeList.size)
                        TimeHelperExtend.toFormat(mThreeList[i.toInt()].date, "yyyy-MM-dd", "M.d")
                    else ""
                }
            }

            thirdSaleTime.run {
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        val mRadio = group.findViewById<RadioButton>(checkedId)
                        // The three preset buttons reset the custom-range label and arrow, then
                        // set a preset range. Any other id returns without fetching, including the
                        // custom-range button, which is checked in code from the dialog's
                        // onResult. So a custom range is fetched only from the dialog.
                        when (mRadio.id) {
                            R.id.rb_time1 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mBeginDate = getBeforeDate(6)
                                mEndDate = getTodayDate()
                            }
                            R.id.rb_time4 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                            }
                            R.id.rb_time2 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                            }
                            else -> return@onCheckedChanged
                        }
                        // A new range can lack the stations or products picked before, so both
                        // selections are cleared before the fetch.
                        mStationId = ""
                        mProductId = ""

                        // Cancels any pending view-model request before starting the fetch for the
                        // new range.
                        getViewModel().cancelRequest()
                        getData()
                    }
                }

                // 抬起时打开时间段选择，1秒内只响应一次
                var lastClickTime = 0L
                // Returning true consumes every touch event. The dialog opens only on ACTION_UP,
                // at most once per 1000 ms: with an open at 5000 ms, an up at 5800 ms is ignored
                // and one at 6100 ms opens it. lastClickTime lives in this closure.
                rbTime3Ll.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_UP
                        && SystemClock.elapsedRealtime() - lastClickTime > 1000
                    ) {
                        lastClickTime = SystemClock.elapsedRealtime()
                        // onShow turns the arrow from 0° to 180° over 300 ms, and onDismiss turns
                        // it back. onResult shows the picked range, checks the custom button,
                        // clears both selections and refetches.
                        view.context.showTimeRangeDialog(2021, isCurrentDate = true, onShow = {
                            ObjectAnimator.ofFloat(
                                rbTime3Arrow, "rotation",
                                0f, 180f
                            ).run {
                                duration = 300
                                interpolator = DecelerateInterpolator()
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                    }

                                    override fun onAnimationEnd(animation: Animator) {

                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {
                                    }
                                })
                                start()
                            }
                        }, onDismiss = {
                            ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).run {
                                duration = 300
                                interpolator = DecelerateInterpolator()
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {
                                    }
                                })
                                start()
                            }
                        }, onResult = { start, end ->
                            rbTime3.text = "$start ~ $end"
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                            mBeginDate = start
                            mEndDate = end

                            mStationId = ""
                            mProductId = ""

                            getViewModel().cancelRequest()
                            getData()
                        })
                    }
                    true
                }
            }
        }
    }

    /**
     * Both switch buttons use throttleFirst, so only the first click in any 1000 ms window opens a
     * dialog. Stream errors are only printed.
     */
    override fun initListener() {
        mBinding.run {
            // 切换水站
            thirdSaleSwitch1.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With no stations loaded, the click does nothing.
                    if (mOneList.isNotEmpty()) {
                        // Position 0 of the dialog is the "all stations" entry, so station rows
                        // start at position 1.
                        val mTemp = arrayListOf("全部水站")
                        mOneList.forEach { m ->
                            mTemp.add(m.stationName)
                        }
                        showListDialog("切换水站", 0, mTemp) { p, _ ->
                            if (p == 0) {
                                mStationId = ""
                                mProductId = ""
                            } else {
                                mProductId = ""
                                // Shifts by one for the "all" entry, e.g. p = 2 selects
                                // mOneList[1].
                                mStationId = mOneList[p-1].stationId
                            }
                            // setSaleSecondData must run before setSaleThirdData. The latter reads
                            // the rebuilt mTwoList for the product title and bar color.
                            setSaleSecondData(mStationId)
                            setSaleThirdData(mStationId, mProductId)
                        }
                    }
                }, {
                    it.printStackTrace()
                })

            // 切换商品
            thirdSaleSwitch2.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mTwoList.isNotEmpty()) {
                        val mTemp = arrayListOf("全部商品")
                        mTwoList.forEach { m ->
                            mTemp.add(m.productName)
                        }
                        // Position 0 means all products; otherwise mTwoList[p - 1] is used. The
                        // station selection is kept.
                        showListDialog("切换商品", 0, mTemp) { p, _ ->
                            mProductId = if (p == 0) {
                                ""
                            } else mTwoList[p-1].productId
                            // The product chart is rebuilt too, so its title and color follow the
                            // current station after a product is picked.
                            setSaleSecondData(mStationId)
                            setSaleThirdData(mStationId, mProductId)
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }

    }

    // 水站统计
    private fun setSaleFirstData() {
        // A null or non-numeric quantity counts as 0, e.g. "3", null, "x", "5" total 8. The total
        // label stays empty unless the sum is above 0.
        val mAllCount = mAllList.sumOf {
            it.quantity?.toIntOrNull() ?: 0
        }

        mBinding.thirdSaleTotal.text =
            if (mAllCount > 0) " (总: $mAllCount)" else ""

        val thirdSale1 = mBinding.thirdSale1
        // With no data, the chart is cleared and titled as empty. Otherwise this title is set
        // later by setSaleSecondData.
        if (mOneList.isEmpty()) {
            thirdSale1.clear()
            mBinding.thirdSaleTitle1.text = "暂无水站销量信息"
        } else {
            val aList = ArrayList<BarEntry>()
            // Bars use list indices as x values, which lines up with the station-name axis
            // formatter.
            mOneList.forEachIndexed { index, data ->
                aList.add(BarEntry(index.toFloat(), data.quantity.toFloat()))
            }

            thirdSale1.setSingleData(
                aList, getViewModel().brandColor(),
                formatter = CustomValueFormatter()
            )
        }
        thirdSale1.animateY(500)
    }

    // 商品统计
    fun setSaleSecondData(staionId: String = "") {
        // Regroups the loaded records by product, keeping only the given station unless it is
        // empty. groupBy keeps the order in which each product first appears, so bar order follows
        // the fetched records.
        mTwoList.clear()
        mAllList
            .filter {
                staionId.isEmpty() || it.eid == staionId
            }
            .groupBy {
                it.pid
            }.forEach { m ->
                mTwoList.add(
                    SaleChartData(
                        stationId = staionId,
                        productId = m.key,
                        productName = m.value[0].pname,
                        quantity = m.value.sumOf {
                            it.quantity?.toIntOrNull() ?: 0
                        }
                    )
                )
            }

        val thirdSale2 = mBinding.thirdSale2
        if (mTwoList.isEmpty()) {
            thirdSale2.clear()
            mBinding.thirdSaleTitle2.text = "暂无商品销量信息"
        } else {
            // The station title shows either "all stations" or the selected station's name and
            // quantity. first finds that station by id in mOneList.
            mBinding.thirdSaleTitle1.text = if (staionId.isEmpty())
                "全部水站"
            else mOneList.first {
                it.stationId == staionId
            }.run {
                "$stationName（销量：${quantity.toInt()}）"
            }

            val aList = ArrayList<BarEntry>()
            mTwoList.forEachIndexed { index, data ->
                aList.add(BarEntry(index.toFloat(), data.quantity.toFloat()))
            }

            // With a station selected, every bar uses that station's color. The color is picked by
            // the station's position in mOneList modulo 24, e.g. position 25 uses colors[1]. With
            // no station selected, the full color list is passed.
            val colors = getViewModel().brandColor()
            thirdSale2.setSingleData(
                aList, if (staionId.isNotEmpty())
                    listOf(colors[mOneList.indexOfFirst {
                        it.stationId == staionId
                    } % 24])
                else colors,
                formatter = CustomValueFormatter()
            )
        }
        thirdSale2.animateY(500)
    }

    // 时间统计
    fun setSaleThirdData(staionId: String = "", productId: String = "") {
        // Keeps the records matching both the station and product filters, then sums them per
        // date. Dates appear in the order first seen in the records, not sorted.
        mThreeList.clear()
        mAllList
            .filter {
                staionId.isEmpty() || it.eid == staionId
            }
            .filter {
                productId.isEmpty() || it.pid == productId
            }
            .groupBy {
                it.date
            }.forEach { m ->
                mThreeList.add(
                    SaleChartData(
                        stationId = staionId,
                        productId = productId,
                        date = m.key,
                        quantity = m.value.sumOf {
                            it.quantity?.toIntOrNull() ?: 0
                        }
                    )
                )
            }

        val thirdSale3 = mBinding.thirdSale3
        if (mThreeList.isEmpty()) {
            thirdSale3.clear()
        } else {
            // If no dates remain, the chart is cleared and this title keeps its previous text.
            mBinding.thirdSaleTitle2.text = if (productId.isEmpty())
                "全部商品"
            else mTwoList.first {
                it.productId == productId
            }.run {
                "$productName（销量：${quantity.toInt()}）"
            }

            val aList = ArrayList<BarEntry>()
            mThreeList.forEachIndexed { index, data ->
                aList.add(BarEntry(index.toFloat(), data.quantity.toFloat()))
            }

            // A selected station decides the color before a selected product does; with neither
            // selected, the first color is used.
            val colors = getViewModel().brandColor()
            thirdSale3.setSingleData(
                aList, when {
                    staionId.isNotEmpty() -> listOf(
                        colors[mOneList.indexOfFirst {
                            it.stationId == staionId
                        } % 24]
                    )
                    productId.isNotEmpty() -> listOf(
                        colors[mTwoList.indexOfFirst {
                            it.productId == productId
                        } % 24]
                    )
                    else -> listOf(colors[0])
                }, false,
                formatter = CustomValueFormatter()
            )
        }
        thirdSale3.animateY(500)
    }

    /**
     * The callback rebuilds all three charts from the new records, in a fixed order. Station
     * totals come first, then products for mStationId, then dates for both selections.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().saleList(mBeginDate, mEndDate, {
            mAllList.clear()
            mAllList.addItems(it)

            mOneList.clear()

            // One station entry per distinct eid, named after its first record's ename, with
            // quantities summed like the overall total.
            mAllList
                .groupBy {
                    it.eid
                }.forEach { one ->
                    mOneList.add(
                        SaleChartData(
                            stationId = one.key,
                            stationName = one.value[0].ename,
                            quantity = one.value.sumOf {
                                it.quantity?.toIntOrNull() ?: 0
                            }
                        )
                    )
                }

            setSaleFirstData()
            setSaleSecondData(mStationId)
            setSaleThirdData(mStationId, mProductId)
        })
    }

}
