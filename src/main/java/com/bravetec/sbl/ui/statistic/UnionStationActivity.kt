/*
 * Shows a settlement statistics screen with three parts: a grouped bar chart of per-entry outgoing
 * and incoming amounts, two tabs whose titles carry the summed totals, and a paged list of
 * stations for the selected tab. The date mode, begin date and end date are shared state read by
 * both the report request and the list request. Changing the range through the radio buttons or
 * the custom range dialog cancels pending requests, reloads the report and restarts the list from
 * page 0. The selected tab sets mTotalType, which filters the list request, shows or hides a row
 * column and is forwarded when a row opens UnionOrderActivity.
 */
package com.bravetec.sbl.ui.statistic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.material.tabs.TabLayout
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionStationBinding
import com.bravetec.sbl.model.UnionChart
import com.bravetec.sbl.model.UnionStation
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseRootActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.htmlSmallColor
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import org.jetbrains.anko.startActivity

//水站结算统计：转出/接收订单汇总图表及水站列表
class UnionStationActivity : BaseRootActivity() {

    private lateinit var mBinding: ActivityUnionStationBinding

    /**
     * Report rows from the last reportSettle success; the chart bars, the x-axis labels and both
     * tab totals all read this list by index.
     */
    private val mTotalList = ArrayList<UnionChart>()

    /**
     * Default range is the last seven days under mode "3", matching the rb_time1 branch, so the
     * first report and list load use it before any user choice.
     */
    var mDateMode = "3"
    var mBeginDate = getBeforeDate(6)
    var mEndDate = getTodayDate()
    /**
     * Stays empty until a tab is selected; then it is "out" for the first tab and "in" for the
     * second.
     */
    var mTotalType = ""
    override fun getViewModel(): StatisticUnionViewModel =
        ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUnionStationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        transparentStatusBar()

        // initListener runs before initTabLayout, and getReportData runs last, so the chart is
        // configured before the first report arrives.
        initListener()
        initData()
        initLayout()
        initTabLayout()
        getReportData()
    }

    override fun initData() {
        mBinding.stationMoney.apply {
            initChart(
                isDragEnable = true,
                isScaleEnable = true,
                isPinchZoom = false,
                offsetTop = 0f,
                offsetRight = 0f,
                offsetBottom = 50f
            )
            // Maps a bar's x value back to its mTotalList row and reformats that row's date from
            // yyyy-MM-dd to M.d; indexes outside the list, such as while dragging past either end,
            // get an empty label.
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                val index = value.toInt()
                if (index >= 0 && index < mTotalList.size) {
                    mTotalList[index].date.toFormat("yyyy-MM-dd", "M.d")
                } else ""
            }
        }
    }

    private fun initLayout() {
        mBinding.emptyLayout.apply {
            emptyImg.visibility = View.GONE
            emptyHint.text = "暂无相关水站信息！"
        }

        mBinding.recycleList.apply {
            // Pull-to-refresh reloads from page 0; load-more asks for the current pageNum, and the
            // isLoadingMore flag stops a second load until onFinally in getData clears it.
            loadLinear(mBinding.swipeRefresh, { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
            addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator().apply {
                // Each UnionStation row shows its name, contact, phone, address, amounts and logo;
                // the total column is visible only on the "out" tab, so it is re-evaluated
                // whenever the adapter rebinds.
                register<UnionStation>(R.layout.item_statistic_union_station) { jector, bean, _ ->
                    jector.text(R.id.item_union_title, bean.name)
                        .text(R.id.item_union_name, bean.linkman.orEmpty("无"))
                        .text(R.id.item_union_phone, bean.phone.orEmpty())
                        .text(R.id.item_union_adress, bean.address)
                        .text(R.id.item_union_total, bean.amount.formatDecimal())
                        .text(R.id.item_union_count, bean.quantity)
                        .text(R.id.item_union_amount, bean.settleTotal.formatDecimal())
                        .visibility(R.id.item_union_total_ll, if (mTotalType == "out") View.VISIBLE else View.GONE)
                        .with<TextView>(R.id.item_union_adress) {
                            // The address line is hidden rather than left blank when the address
                            // is null or empty.
                            it.visibility = if (bean.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                            it.text = bean.address
                        }
                        .with<ImageView>(R.id.item_union_img) { view ->
                            view.loadCircleImage(bean.logo)
                        }
                        .clicked {
                            // Passes the current tab type and date range so the opened screen
                            // queries the same window the list was loaded with.
                            startActivity<UnionOrderActivity>(
                                "type" to mTotalType,
                                "enterpriseId" to bean.enterpriseId,
                                "enterpriseName" to bean.name,
                                "dateMode" to mDateMode,
                                "beginDate" to mBeginDate,
                                "endDate" to mEndDate
                            )
                        }
                }
            }.attachTo(this)
        }
    }

    override fun initListener() {
        mBinding.stationMoneyTime.apply {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    val checked = group.findViewById<RadioButton>(checkedId)
                    // Each preset returns its mode and date pair and resets the custom button's
                    // text and arrow, so a previously chosen custom range is no longer displayed
                    // once a preset is picked.
                    val (mode, begin, end) = when (checked.id) {
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            Triple("3", getBeforeDate(6), getTodayDate())
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            Triple("4", getFirstDate(), getEndDate())
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            Triple("5", getBeforeFirstDate(), getBeforeEndDate())
                        }
                        else -> return@onCheckedChanged
                    }
                    // Every change updates the shared range first, because both getReportData and
                    // updateList read these fields.
                    mDateMode = mode
                    mBeginDate = begin
                    mEndDate = end
                    // Pending requests are cancelled first so a slower response for the old range
                    // cannot overwrite the new one.
                    getViewModel().cancelRequest()
                    getReportData()
                    updateList()
                }
            }

            // Time of the last accepted tap; taps within 1000 ms of it are ignored, so a double
            // tap opens only one dialog.
            var lastClickTime = 0L
            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The arrow rotates from 0 to 180 degrees when the dialog shows and back
                        // when it is dismissed, each over 300 ms.
                        v.context.showTimeRangeDialog(2021,
                            isCurrentDate = true,
                            isAfterLimited = true, onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(p0: Animator) {}
                                        override fun onAnimationRepeat(p0: Animator) {}
                                        override fun onAnimationCancel(p0: Animator) {}

                                        override fun onAnimationEnd(p0: Animator) {

                                        }
                                    })
                                }.start()
                            }, onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(p0: Animator) {}
                                        override fun onAnimationRepeat(p0: Animator) {}
                                        override fun onAnimationCancel(p0: Animator) {}

                                        override fun onAnimationEnd(p0: Animator) {

                                        }
                                    })
                                }.start()
                            }) { start, end ->
                            rbTime3.text = "$start ~ $end"
                            // Checking the custom button moves the group's selection to it; its id
                            // matches none of the preset branches, so the preset listener returns
                            // early and does not reload a second time.
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                            // The mode comes from matching the joined range text against the
                            // preset labels; any other text yields "7".
                            mDateMode = when ("$start ~ $end") {
                                "近7天" -> "3"
                                "本月" -> "4"
                                "上月" -> "5"
                                else -> "7"
                            }
                            mBeginDate = start
                            mEndDate = end
                            getViewModel().cancelRequest()
                            getReportData()
                            updateList()
                        }
                    }
                }
                // Returning true consumes every touch event on this view, not only ACTION_UP.
                true
            }
        }
    }

    private fun initTabLayout() {
        mBinding.stationTab.apply {
            onTabSelectedListener {
                onTabSelected {
                    it?.let {
                        // Position 1 maps to "in"; every other position, including the first tab,
                        // maps to "out".
                        mTotalType = if (it.position == 1) "in" else "out"
                        getViewModel().cancelRequest()
                        // The list reload runs through the view model's delay after pending
                        // requests are cancelled, instead of calling updateList directly.
                        getViewModel().delay { updateList() }
                    }
                }
            }

            val tab1: TabLayout.Tab = newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.run {
                    ViewCompat.requireViewById<TextView>(this, R.id.item_tab_title).text = "转出订单"
                }
            }
            // The selection listener is registered before the tabs are added, so selecting the
            // first tab here can set mTotalType and trigger the first list load.
            addTab(tab1, true)

            val tab2: TabLayout.Tab = newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.run {
                    ViewCompat.requireViewById<TextView>(this, R.id.item_tab_title).text = "接收订单"
                }
            }
            addTab(tab2, false)
        }
    }

    /**
     * Sums outPrice and inPrice over mTotalList for the two tab titles, then builds one bar series
     * per direction plus quantity captions; values that are null or fail to parse count as 0.
     */
    private fun setMoneyChart() {
        mBinding.stationTab.apply {
            getTabAt(0)?.customView?.run {
                val title = ViewCompat.requireViewById<TextView>(this, R.id.item_tab_title)
                var total = 0.0
                mTotalList.forEach {
                    // For example, outPrice values "12.5", null and "abc" give a total of 12.5.
                    total += it.outPrice?.toDoubleOrNull() ?: 0.0
                }

                val amount = StringBuilder().apply {
                    append("¥")
                    append(total.formatDecimal())
                }.toString()

                // The amount string is passed separately, presumably so htmlSmallColor can style
                // that substring inside the title.
                title.text = htmlSmallColor("转出订单$amount", amount)
            }
            getTabAt(1)?.customView?.run {
                val title = ViewCompat.requireViewById<TextView>(this, R.id.item_tab_title)
                var total = 0.0
                mTotalList.forEach {
                    total += it.inPrice?.toDoubleOrNull() ?: 0.0
                }

                val amount = StringBuilder().apply {
                    append("¥")
                    append(total.formatDecimal())
                }.toString()

                title.text = htmlSmallColor("接收订单$amount", amount)
            }
        }

        mBinding.stationMoney.apply {
            if (mTotalList.isNotEmpty()) {
                val list1 = ArrayList<BarEntry>()//转出订单
                // The bar x value is the row index, which the axis formatter in initData turns
                // back into that row's date.
                mTotalList.forEachIndexed { index, chart ->
                    list1.add(BarEntry(index.toFloat(), chart.outPrice?.toFloatOrNull() ?: 0f))
                }
                val list2 = ArrayList<BarEntry>()//接收订单
                mTotalList.forEachIndexed { index, chart ->
                    list2.add(BarEntry(index.toFloat(), chart.inPrice?.toFloatOrNull() ?: 0f))
                }
                val group = ArrayList<List<BarEntry>>().apply {
                    add(list1)//转出订单
                    add(list2)//接收订单
                }
                val color = getViewModel().settleColor()
                // Quantities are parsed as integers, so a value like "2.5" fails to parse and
                // counts as 0.
                val total1 = mTotalList.sumOf { it.outQuantity?.toIntOrNull() ?: 0 }
                val total2 = mTotalList.sumOf { it.inQuantity?.toIntOrNull() ?: 0 }
                val caption = listOf("转出订单(总商品:$total1)", "接收订单(总商品:$total2)")

                // Series order here, outgoing then incoming, must match the caption order.
                setGroupData(group, color, caption, barSpace = 0f)
            } else clear()
            animateY(500)
        }
    }

    //汇总
    fun getReportData() {
        // Only the success callback is handled here; on success the whole list is replaced, not
        // appended.
        getViewModel().reportSettle(mBeginDate, mEndDate, {
            mTotalList.clear()
            mTotalList.addItems(it)
            setMoneyChart()
        })
    }

    /**
     * Index 0 means a fresh load: the list is cleared and pageNum is reset before the response is
     * added.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().settleStation(index, mTotalType, mBeginDate, mEndDate,
            onSuccess = {
                mList.run {
                    if (index == 0) {
                        clear()
                        this@UnionStationActivity.pageNum = 0
                    }
                    addItems(it)
                    // pageNum advances only on a non-empty page; after the first non-empty page it
                    // is 1, so the next load-more asks for page 1, and an empty page keeps
                    // repeating the same number.
                    if (it.isNotEmpty()) this@UnionStationActivity.pageNum++

                    mAdapter.setDataList(this)
                }
            },
            onFinally = {
                isLoadingMore = false
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    /**
     * Starts a fresh list load: it shows the refresh spinner and hides the empty view before the
     * request, and getData's onFinally hides the spinner and shows the empty view if nothing
     * arrived.
     */
    fun updateList() {
        mBinding.swipeRefresh.isRefreshing = true
        mBinding.emptyLayout.emptyView.visibility = View.GONE
        // The current rows are cleared and the adapter notified first, so the old range's stations
        // are not shown while the new page loads.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
