/*
 * Shows order statistics for a chosen date range: a grouped bar chart of per-day quantities in
 * three statuses, counts on the status tabs, and a paged order list filtered by the selected tab.
 * The range in mBeginDate/mEndDate and the status in mOrderStarus are shared state read by both
 * getOrderData, which fills mChartModel and redraws the chart and badges, and getData, which fills
 * the list page by page. Changing the range cancels pending view-model requests, then refetches
 * the chart and restarts the list at page 0. Changing a tab reloads only the list.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportSecondBinding
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.model.ManagerOrderModel
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportSecondViewModel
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
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 订单统计
 */
class ReportSecondActivity : BaseRootActivity() {

    /**
     * Obtains the activity-scoped ReportSecondViewModel from ViewModelProvider, so it outlives
     * configuration changes.
     */
    override fun getViewModel(): ReportSecondViewModel =
        ViewModelProvider(this).get(ReportSecondViewModel::class.java)

    /**
     * Assigned in onCreate; any access before inflation throws because the property is lateinit.
     */
    private lateinit var mBinding: ActivityReportSecondBinding

    /**
     * Latest chart response; null until orderRangeList first answers. Read by the x-axis formatter
     * and by setCharData.
     */
    private var mChartModel: ManagerOrderModel? = null

    /**
     * Status filter passed to orderList; an empty string is used for the "全部" tab and any position
     * other than 1–3.
     */
    var mOrderStarus: String = ""//订单状态
    /**
     * Start of the range shared by the chart and list requests, replaced by a preset button or by
     * the custom range dialog.
     */
    var mBeginDate: String = getBeforeDate(6)
    var mEndDate: String = getTodayDate()

    /**
     * initLayout runs before initTabLayout so the adapter and refresh layout exist before any tab
     * handler calls updateList. The chart fetch comes last, after the chart has been configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityReportSecondBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        transparentStatusBar()

        initListener()
        initData()
        initLayout()
        initTabLayout()

        getOrderData()
    }

    override fun initData() {
        mBinding.secondOrder.run {
            initChart()
            extraTopOffset = 0f
            extraRightOffset = 50f
            // Turns an x index into a label using the dates of the completed series for every bar
            // group. For example, value 2.0 with completed[2].date "2021-03-05" gives "3.5". An
            // index outside that list, or a missing model, gives an empty label.
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                if (mChartModel == null || value.toInt() < 0 || value.toInt() >= mChartModel!!.completed!!.size) ""
                else {
                    // toInt truncates, so the labels line up with the integer x values the bar
                    // entries use.
                    val find = mChartModel!!.completed!![value.toInt()]
                    toFormat(find.date, "yyyy-MM-dd", "M.d")
                }
            }
        }
    }

    private fun initLayout() {

        mBinding.recycleList.run {

            // Pull-to-refresh always reloads from page 0, which makes getData clear the list
            // first.
            loadLinear(mBinding.swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    // Set before the request so further scroll-end events start no duplicate page
                    // load until getData's finish callback clears it.
                    isLoadingMore = true
                    // pageNum is the next page to fetch and advances only when a page returns
                    // items.
                    getData(pageNum)
                }
            })

            addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<ManagerOrderData>(R.layout.item_report_barrel) { jector, bean, _ ->
                    jector.text(R.id.item_barrel_title, bean.ename)
                    jector.text(R.id.item_barrel_type, bean.orderStatus)
                    jector.text(R.id.item_barrel_sn, bean.sn)
                    jector.text(R.id.item_barrel_time, bean.createDate.getTimeString())
                    jector.text(R.id.item_barrel_num, bean.subQuantity)

                    // The row layout is shared, so its hint labels are overwritten here to read
                    // amount and driver.
                    jector.text(R.id.item_barrel_name_hint, "金额")
                    jector.text(R.id.item_barrel_name, formatDecimal(bean.amountPayable))

                    jector.text(R.id.item_barrel_shop_hint, "司机")
                    jector.text(R.id.item_barrel_shop, bean.name)

                    // Opens the order detail keyed by the order's sn.
                    jector.clicked {
                        goToOrderDetail("orderSn" to bean.sn)
                    }

                }.attachTo(this)
        }
    }

    override fun initListener() {
        // Local timestamp captured by the touch lambda below, used to debounce opening the range
        // dialog.
        var mTime3Tm = 0L
        mBinding.secondOrderTime.run {

            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    var begin: String
                    var end: String

                    // Only the three preset buttons compute a range; any other id, including the
                    // custom one, returns without fetching, so a custom range is applied only by
                    // the dialog callback.
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        // Each preset resets the custom button's label and arrow, which may still
                        // show an earlier custom range.
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                            begin = getBeforeDate(6)
                            end = getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                            begin = getFirstDate()
                            end = getEndDate()
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)

                            begin = getBeforeFirstDate()
                            end = getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }

                    mBeginDate = begin
                    mEndDate = end

                    // Pending requests are cancelled first, then the chart and the list are both
                    // requested for the new range.
                    viewModel.cancelRequest()
                    getOrderData()
                    updateList()
                }
            }

            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val tm = SystemClock.elapsedRealtime()

                    // Accepts an ACTION_UP only if more than 1000 ms have passed since the last
                    // accepted one. For example, taps at 5000 and 5600 ms open the dialog once,
                    // while a tap at 6200 opens it again (6200 − 5000 = 1200).
                    if (tm - mTime3Tm > 1000L) {
                        mTime3Tm = SystemClock.elapsedRealtime()

                        // The arrow rotates from 0 to 180 degrees when the dialog shows and back
                        // when it is dismissed, each turn taking 300 ms.
                        v.context.showTimeRangeDialog(
                            minYearValue = 2021,
                            isCurrentDate = true,
                            isAfterLimited = true,
                            onShow = {
                                val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f)
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationStart(animator: Animator) {}
                                })
                                animator.start()
                            },
                            onDismiss = {
                                val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f)
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationStart(animator: Animator) {}
                                })
                                animator.start()
                            }) { begin, end ->
                            rbTime3.text = "$begin ~ $end"
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                            mBeginDate = begin
                            mEndDate = end

                            viewModel.cancelRequest()
                            getOrderData()
                            updateList()
                        }
                    }
                }
                // Returns true for every event, so the container consumes the whole gesture and
                // receives the ACTION_UP handled above.
                true
            }
        }
    }

    /**
     * Tab positions 0–3 map to all, unconfirmed, confirmed and completed. The listener is attached
     * before the tabs are added.
     */
    private fun initTabLayout() {

        mBinding.methodTab.run {

            onTabSelectedListener {
                onTabSelected {

                    if (it != null) {
                        when (it.position) {
                            1 -> mOrderStarus = "unconfirmed"
                            2 -> mOrderStarus = "confirmed"
                            3 -> mOrderStarus = "completed"
                            else -> mOrderStarus = ""
                        }

                        viewModel.cancelRequest()
                        // After cancelling, the list reload goes through viewModel.delay instead
                        // of running at once. The chart is left as it is, because it does not
                        // depend on the status.
                        viewModel.delay {
                            updateList()
                        }
                    }
                }
            }

            // Tabs are added in the order the position mapping above expects, and only the first
            // is selected.
            newTab().run {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
                addTab(this, true)
            }

            newTab().run {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待接单"
                addTab(this, false)
            }

            newTab().run {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "配送中"
                addTab(this, false)
            }

            newTab().run {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
                addTab(this, false)
            }

        }
    }

    //刷新tab栏数字及图表
    private fun setCharData() {
        // Tab 1's badge is the sum of subQuantity over the unconfirmed series; non-numeric or null
        // values count as 0. For example, "3", "x" and null give 3. Tab 2 does the same for
        // confirmed, while tabs 0 and 3 get no badge here.
        mBinding.methodTab.getTabAt(1)?.customView?.run {
            ViewCompat.requireViewById<BadgeTextView>(this, R.id.item_tab_num).setBadgeCount(mChartModel?.unconfirmed?.sumOf {
                it.subQuantity?.toIntOrNull() ?: 0
            } ?: 0)
        }
        mBinding.methodTab.getTabAt(2)?.customView?.run {
            ViewCompat.requireViewById<BadgeTextView>(this, R.id.item_tab_num).setBadgeCount(mChartModel?.confirmed?.sumOf {
                it.subQuantity?.toIntOrNull() ?: 0
            } ?: 0)
        }

        mBinding.secondOrder.run {

            // The chart is cleared when there is no response or when all three series are empty.
            if (mChartModel == null) {
                clear()
            } else {

                if ((mChartModel!!.unconfirmed.isNullOrEmpty()) &&
                    (mChartModel!!.confirmed.isNullOrEmpty()) &&
                    (mChartModel!!.completed.isNullOrEmpty())
                ) {
                    clear()
                } else {

                    // In each series the bar's x value is its position in that list, matching the
                    // indices the axis formatter reads from the completed list.
                    val unconfirmed = mChartModel!!.unconfirmed!!.mapIndexed { index, rptDataModel ->
                        BarEntry(index.toFloat(), rptDataModel.subQuantity?.toFloatOrNull() ?: 0f)
                    }
                    val confirmed = mChartModel!!.confirmed!!.mapIndexed { index, rptDataModel ->
                        BarEntry(index.toFloat(), rptDataModel.subQuantity?.toFloatOrNull() ?: 0f)
                    }
                    val completed = mChartModel!!.completed!!.mapIndexed { index, rptDataModel ->
                        BarEntry(index.toFloat(), rptDataModel.subQuantity?.toFloatOrNull() ?: 0f)
                    }

                    // Building and grouping the bar data sets is left to the view model.
                    viewModel.initGroupData(this, unconfirmed, confirmed, completed)
                }

            }

            // Runs in every branch, so even a cleared chart gets the 500 ms animation call.
            animateY(500)
        }
    }

    /**
     * 获取统计数据
     */
    fun getOrderData() {
        // Each response replaces mChartModel and then redraws the badges and the chart from it.
        viewModel.orderRangeList(mBeginDate, mEndDate, {
            mChartModel = it
            setCharData()
        })
    }

    /**
     * 获取列表数据
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.orderList(index, mOrderStarus, mBeginDate, mEndDate, {
            // Index 0 means a fresh load: the old rows are dropped and paging restarts once the
            // response arrives.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            // For example, page 0 returning 10 items sets pageNum to 1, so the next load asks for
            // page 1. An empty page leaves pageNum unchanged.
            if (it.count() > 0) pageNum++
            mAdapter.setDataList(mList)

        }, {
            // The second callback clears the load-more guard and stops the refresh spinner.
            isLoadingMore = false
            mBinding.swipeRefresh.isRefreshing = false
        })
    }

    /**
     * Shows the spinner and empties the visible list at once, so rows from the previous filter
     * disappear before page 0 of the new one is requested.
     */
    fun updateList() {
        mBinding.swipeRefresh.isRefreshing = true
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
