/*
 * Shows a payment-method report: a grouped bar chart of daily amounts for WeChat, Alipay and cash
 * over a date range, and a paged order list for the selected payment tab over the same range. The
 * date range can change in two ways: a preset radio button or a custom range dialog. Either way,
 * pending ViewModel requests are cancelled, the chart is reloaded through getPayRange, and the
 * list is reset through updateList. Picking a tab only sets mPayStarus and reloads the list,
 * because the chart always shows all three methods. The chart and its x-axis formatter share
 * mChartModel. The list shares pageNum, isLoadingMore, mList and mAdapter with the loadLinear
 * callbacks and getData.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportMethodBinding
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.model.ManagerWayModel
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportMethodViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.BaseRootActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter

class ReportMethodActivity : BaseRootActivity() {

    /**
     * Inflated in onCreate before any init step runs; every other method reads views through it.
     */
    private lateinit var mBinding: ActivityReportMethodBinding

    /**
     * ViewModelProvider returns the same ViewModel for this activity on every call, so
     * cancelRequest, payRangeList and payDetailList all act on one instance.
     */
    override fun getViewModel() = ViewModelProvider(this)[ReportMethodViewModel::class.java]

    /**
     * Latest chart response, null until the first payRangeList success; read by both the x-axis
     * formatter and setPayChart.
     */
    private var mChartModel: ManagerWayModel? = null
    /**
     * The default range uses the same getBeforeDate(6)..getTodayDate() pair that the rb_time1
     * preset sets.
     */
    private var mBeginDate = getBeforeDate(6)
    private var mEndDate = getTodayDate()
    /**
     * Starts empty, but the tab listener is registered before the tabs are added, so adding the
     * first tab as selected runs it and sets this to "weixinPay".
     */
    private var mPayStarus = "" // weixinPay	微信， aliPay 支付宝， cashPay 现金

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityReportMethodBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        transparentStatusBar()

        // The order matters: the chart and its formatter are configured before any data can
        // arrive, and initTabLayout triggers the first list load through tab selection.
        initData()
        initLayout()
        initTabLayout()

        getPayRange()
    }

    override fun initData() {
        with(mBinding) {
            methodWay.run {
                initChart()
                xAxis.setDrawLabels(false)
                extraBottomOffset = 0f
                extraTopOffset = 0f
                // Turns an x value into a date label taken from weixinPay only. For example, 2.0
                // becomes index 2, and that entry's "yyyy-MM-dd" date is reformatted as "M.d". A
                // null model or an index outside 0 until weixinPay.size yields an empty label.
                xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
                    var label = ""
                    mChartModel?.run {
                        val index = value.toInt()
                        val count = weixinPay.size
                        if (index in 0 until count) {
                            label = weixinPay[value.toInt()].date.toFormat(
                                "yyyy-MM-dd",
                                "M.d"
                            )
                        }
                    }
                    label
                }
            }

            methodWayTime.run {
                // Each preset resets the custom button's text and arrow, stores the new range,
                // cancels pending requests, and then reloads both the chart and the list for the
                // new range.
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        when (group.findViewById<RadioButton>(checkedId).id) {
                            R.id.rb_time1 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                val beginDate = getBeforeDate(6)
                                val endDate = getTodayDate()
                                mBeginDate = beginDate
                                mEndDate = endDate
                                getViewModel().cancelRequest()
                                getPayRange()
                                updateList()
                            }
                            R.id.rb_time2 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                val beginDate = getFirstDate()
                                val endDate = getEndDate()
                                mBeginDate = beginDate
                                mEndDate = endDate
                                getViewModel().cancelRequest()
                                getPayRange()
                                updateList()
                            }
                            R.id.rb_time4 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                val beginDate = getBeforeFirstDate()
                                val endDate = getBeforeEndDate()
                                mBeginDate = beginDate
                                mEndDate = endDate
                                getViewModel().cancelRequest()
                                getPayRange()
                                updateList()
                            }
                        }
                    }
                }
                // Ignores taps within one second of the last accepted one
                var lastClickTime = 0L
                // The listener returns true for every event, so it consumes the touches itself. It
                // opens the dialog only on ACTION_UP, and only if more than 1000 ms have passed
                // since the last accepted tap. For example, a tap 500 ms later is ignored, while
                // one 1200 ms later is accepted.
                rbTime3Ll.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP
                        && SystemClock.elapsedRealtime() - lastClickTime > 1000L
                    ) {
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The arrow turns from 0 to 180 degrees when the dialog shows and back to
                        // 0 when it is dismissed, each over 300 ms with deceleration.
                        view.context.showTimeRangeDialog(2021,
                            isCurrentDate = true, isAfterLimited = true,
                            onShow = {
                                val rotation: ObjectAnimator = ObjectAnimator
                                    .ofFloat(rbTime3Arrow, "rotation", 0f, 180f)
                                    .apply {
                                        duration = 300
                                        interpolator = DecelerateInterpolator()
                                        addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationCancel(animator: Animator) {
                                            }

                                            override fun onAnimationEnd(animator: Animator) {
                                            }

                                            override fun onAnimationRepeat(animator: Animator) {
                                            }

                                            override fun onAnimationStart(animator: Animator) {
                                            }
                                        })
                                    }
                                rotation.start()
                            },
                            onDismiss = {
                                val rotation: ObjectAnimator = ObjectAnimator
                                    .ofFloat(rbTime3Arrow, "rotation", 180f, 0f)
                                    .apply {
                                        duration = 300
                                        interpolator = DecelerateInterpolator()
                                        addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationCancel(animator: Animator) {
                                            }

                                            override fun onAnimationEnd(animator: Animator) {
                                            }

                                            override fun onAnimationRepeat(animator: Animator) {
                                            }

                                            override fun onAnimationStart(animator: Animator) {
                                            }
                                        })
                                    }
                                rotation.start()
                            },
                            onResult = { s1, s2 ->
                                rbTime3.text = "$s1 ~ $s2"
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                                mBeginDate = s1
                                mEndDate = s2
                                getViewModel().cancelRequest()
                                getPayRange()
                                updateList()
                            })
                    }
                    true
                }
            }
        }

    }

    private fun initLayout() {
        with(mBinding) {
            emptyLayout.emptyHint.text = "暂无相关支付信息！"

            // Pull-to-refresh reloads page 0. Load-more is guarded by isLoadingMore, which is set
            // here and cleared in getData's onFinally, so only one load-more request is in flight
            // at a time.
            recycleList.loadLinear(
                swipeRefresh,
                onRefresh = {
                    getData(0)
                },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(
                SpaceTBDecoration(hasHeader = false)
            )

            // Each order row reuses the item_report_barrel layout. It hides the type, count and
            // divider views, relabels the two value fields as amount and driver, and opens the
            // order detail keyed by the order sn on tap.
            mAdapter = SlimAdapter.creator()
                .register<ManagerOrderData>(R.layout.item_report_barrel) { jector, bean, _ ->
                    jector.gone(R.id.item_barrel_type)
                    jector.gone(R.id.item_barrel_num_ll)

                    jector.gone(R.id.item_barrel_divider)

                    jector.text(R.id.item_barrel_title, bean.ename)
                    jector.text(R.id.item_barrel_sn, bean.sn)
                    jector.text(
                        R.id.item_barrel_time,
                        bean.createDate.getTimeString()
                    )

                    jector.text(R.id.item_barrel_name_hint, "金额")
                    jector.text(
                        R.id.item_barrel_name,
                        bean.amount.formatDecimal()
                    )

                    jector.text(R.id.item_barrel_shop_hint, "司机")
                    jector.text(R.id.item_barrel_shop, bean.name)

                    jector.clicked {
                        goToOrderDetail("orderSn" to bean.sn)
                    }
                }.attachTo(recycleList)
        }
    }

    private fun initTabLayout() {
        mBinding.methodTab.run {
            onTabSelectedListener {
                onTabSelected {
                    it?.run {
                        // Tab positions 0, 1 and 2 map to the pay type strings sent to
                        // payDetailList; any other position sends an empty string.
                        mPayStarus = when (it.position) {
                            0 -> {
                                "weixinPay"
                            }
                            1 -> {
                                "aliPay"
                            }
                            2 -> {
                                "cashPay"
                            }
                            else -> {
                                ""
                            }
                        }
                        // Only the list is reloaded here, since the chart data does not depend on
                        // the selected tab.
                        getViewModel().cancelRequest()
                        getViewModel().delay { updateList() }
                    }

                }
            }
            addTab(newTab().setText("微信"), true)
            addTab(newTab().setText("支付宝"), false)
            addTab(newTab().setText("现金"), false)
        }
    }

    private fun setPayChart() {
        mBinding.methodWay.run {
            mChartModel?.run {
                // When all three series are null or empty, the chart is cleared instead of drawing
                // empty groups.
                if (weixinPay.isNullOrEmpty() && aliPay.isNullOrEmpty() && cashPay.isNullOrEmpty()) {
                    clear()
                } else {
                    // Each day becomes a bar whose x is its list index and whose y is its amount
                    // parsed as a float. A null, empty or non-numeric amount becomes 0, so "12.5"
                    // gives 12.5f and "abc" gives 0f.
                    val weixin = weixinPay.mapIndexed { index, ManagerDateModel ->
                        BarEntry(
                            index.toFloat(),
                            ManagerDateModel.amount.let { amount ->
                                if (amount.isNullOrEmpty()) 0f else amount.toFloatOrNull() ?: 0f
                            }
                        )
                    }
                    val zfb = aliPay.mapIndexed { index, ManagerDateModel ->
                        BarEntry(
                            index.toFloat(),
                            ManagerDateModel.amount.let { amount ->
                                if (amount.isNullOrEmpty()) 0f else amount.toFloatOrNull() ?: 0f
                            }
                        )
                    }
                    val xj = cashPay.mapIndexed { index, ManagerDateModel ->
                        BarEntry(
                            index.toFloat(),
                            ManagerDateModel.amount.let { amount ->
                                if (amount.isNullOrEmpty()) 0f else amount.toFloatOrNull() ?: 0f
                            }
                        )
                    }

                    // The series order (WeChat, Alipay, cash) lines up with the color list and the
                    // legend labels passed here.
                    setGroupData(
                        arrayListOf(weixin, zfb, xj),
                        getViewModel().methodColor(),
                        listOf("微信", "支付宝", "现金"),
                        formatter = CustomValueFormatter()
                    )
                }
            } ?: kotlin.run {
                clear()
            }
            // This runs on every call, including right after the chart is cleared.
            animateY(500)//添加一个从底部到顶部平滑的动画。
        }
    }

    private fun getPayRange() {
        // On success the response is stored first, because setPayChart and the axis formatter both
        // read mChartModel. No failure callback is passed here, so on failure the chart keeps its
        // previous data.
        getViewModel().payRangeList(
            mBeginDate,
            mEndDate,
            onSuccess = {
                mChartModel = it
                setPayChart()
            }
        )
    }

    /**
     * index is the page number, and index 0 replaces the whole list rather than appending to it.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().payDetailList(
            index,
            mPayStarus,
            mBeginDate,
            mEndDate,
            onSuccess = {
                mList.run {
                    // Page 0 clears the list and restarts the page counter before the new items
                    // are added.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)

                    // The counter advances only when a page returns items. After a first page with
                    // items, pageNum is 1, so the next load-more asks for page 1. An empty page
                    // leaves pageNum unchanged, so the next scroll asks for the same index again.
                    if (it.count() > 0) pageNum++
                }

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.swipeRefresh.isRefreshing = false
            }
        )
    }

    /**
     * Shows the refresh spinner and clears any rows from the previous range or tab right away. It
     * then requests page 0, which also resets pageNum inside getData.
     */
    private fun updateList() {
        mBinding.swipeRefresh.isRefreshing = true
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }
}
