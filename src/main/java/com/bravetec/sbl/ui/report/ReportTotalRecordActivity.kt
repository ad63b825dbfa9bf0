/*
 * Shows a paged list of orders for the shop and product ids passed in the intent, filtered by a
 * date range that comes from the intent or from a drop-down of preset periods and a custom range.
 * initListener reads the starting mode and dates and checks the matching filter entry, and
 * initData builds the list and asks for the first page. Each filter change resets mBeginDate and
 * mEndDate and calls updateList, which empties the list and reloads page 0. getData's first
 * callback replaces or appends rows and advances pageNum; its second clears the refresh and
 * load-more flags and shows the empty view when nothing is listed.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportTotalRecordBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.bravetec.sbl.viewmodel.WaterViewModel
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ReportTotalRecordActivity : BaseActivity(R.layout.activity_report_total_record) {

    /**
     * Bound to rootView on first access, not when the activity is constructed.
     */
    private val mBinding by lazy { ActivityReportTotalRecordBinding.bind(rootView) }

    /**
     * Holds the mode id from the intent; "2" to "7" pick a preset or custom label, and any other
     * value falls back to today.
     */
    private lateinit var mDateMode: String
    /**
     * mBeginDate and mEndDate are sent to shopDetail on every request, so initListener must set
     * them before getData first runs or the lateinit read throws.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    override fun getViewModel() = ViewModelProvider(this)[WaterViewModel::class.java]

    override fun initData() {
        initTitle("订单列表")

        initLayout()
        // Shows the spinner before the first request; getData's second callback hides it again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关订单信息！"
            recycleList.run {
                // Pull-to-refresh reloads from page 0, while onLoad is gated by isLoadingMore so
                // that scrolling during a pending request cannot fire a second page request;
                // getData's second callback resets the flag.
                loadLinear(swipeRefresh, { getData(0) },
                    onLoad = {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    })
                addItemDecoration(SpaceTBDecoration(hasHeader = false))
                // Each OrderData row shows order time, status, quantity, formatted amount and one
                // sub-row per ordered item.
                mAdapter = SlimAdapter.creator()
                    .register<OrderData>(R.layout.item_report_station_goods_record) { jector, bean, _ ->
                        jector.text(
                            R.id.item_record_time,
                            "下单时间: " + bean.createDate.getTimeString()
                        )
                        jector.text(R.id.item_record_status, bean.statusDescr)
                        jector.text(R.id.item_record_count, bean.quantity)
                        jector.text(R.id.item_record_real, bean.amount.formatDecimal())
                        jector.with<LinearLayout>(R.id.item_record_content) {
                            // Rows are recycled, so sub-rows from an earlier order are removed
                            // first, or they would pile up under the new ones.
                            it.removeAllViews()
                            // Inflated with a null parent, so the root's layout params from the
                            // XML are not applied before addView.
                            bean.orderItems.forEachIndexed { index, orderItem ->
                                val lblock =
                                    LayoutInflater.from(this@ReportTotalRecordActivity).inflate(
                                        R.layout.content_report_driver_station,
                                        null
                                    )

                                // Only the first goods row shows the hint label
                                ViewCompat.requireViewById<View>(lblock, R.id.conent_hint)
                                    .run { visibility = if (index == 0) View.VISIBLE else View.INVISIBLE }
                                ViewCompat.requireViewById<TextView>(lblock, R.id.conent_title).text =
                                    orderItem.name
                                ViewCompat.requireViewById<TextView>(lblock, R.id.conent_num).text =
                                    orderItem.quantity

                                it.addView(lblock)
                            }
                        }

                        // Tapping a row opens the order detail with the order's sn under the key
                        // "orderSn".
                        jector.clicked {
                            goToOrderDetail(this@ReportTotalRecordActivity, "orderSn" to bean.sn)
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    override fun initListener() {
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")
        with(mBinding) {
            // Mode n checks filter entry n-1, e.g. "4" checks index 3 with the label 本月. For "2"
            // to "7" the intent's dates are kept as they are; only the fallback branch replaces
            // both dates with today.
            when (mDateMode) {
                "2" -> {
                    recordTime.timeHint.text = "昨日"
                    getViewModel().mUncheckTimeList[1].checked = true
                }
                "3" -> {
                    recordTime.timeHint.text = "本周"
                    getViewModel().mUncheckTimeList[2].checked = true
                }
                "4" -> {
                    recordTime.timeHint.text = "本月"
                    getViewModel().mUncheckTimeList[3].checked = true
                }
                "5" -> {
                    recordTime.timeHint.text = "上月"
                    getViewModel().mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    recordTime.timeHint.text = "本年"
                    getViewModel().mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    // Custom mode shows the passed range itself as the label.
                    recordTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mUncheckTimeList[6].checked = true
                }
                else -> {
                    mBeginDate = getTodayDate()
                    mEndDate = getTodayDate()
                    recordTime.timeHint.text = "今日"
                    getViewModel().mUncheckTimeList[0].checked = true
                }
            }

            // throttleFirst drops any tap within one second of the last accepted one, so quick
            // taps cannot open several drop-downs.
            recordTime.timeLayout
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Picking any entry other than "7" first resets the last entry's name to
                    // 自定义时间, so an old custom range label does not linger. Entry ids "1" to "6"
                    // then set preset ranges and reload.
                    getViewModel().showDropTimeFilter(
                        iContext, recordTime.timeHint,
                        recordTime.timeHintArrow,
                        recordTime.timeLayout,
                        getViewModel().mUncheckTimeList
                    ) { bean ->
                        if (bean.id != "7") getViewModel().mUncheckTimeList.last().name = "自定义时间"
                        when (bean.id) {
                            "1" -> {
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                                updateList()
                            }
                            "2" -> {
                                mBeginDate = getBeforeDate()
                                mEndDate = getBeforeDate()
                                updateList()
                            }
                            "3" -> {
                                mBeginDate = getMondayDate()
                                mEndDate = getSundayDate()
                                updateList()
                            }
                            "4" -> {
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                updateList()
                            }
                            "5" -> {
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                updateList()
                            }
                            "6" -> {
                                mBeginDate = getYearFirstDate()
                                mEndDate = getYearEndDate()
                                updateList()
                            }
                            "7" -> {
                                // The custom entry reloads nothing until a range is confirmed; on
                                // confirmation it unchecks every entry, checks the last one and
                                // stores the range as its name.
                                this@ReportTotalRecordActivity.showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { begin, end ->
                                    getViewModel().mUncheckTimeList.forEach { it.checked = false }
                                    getViewModel().mUncheckTimeList.last().checked = true

                                    mBeginDate = begin
                                    mEndDate = end

                                    // The label takes the form "begin ~ end" and also serves as
                                    // that entry's name in the drop-down.
                                    bean.name = "$mBeginDate ~ $mEndDate"
                                    recordTime.timeHint.text = bean.name
                                    updateList()
                                }
                            }
                        }
                    }
                }, {
                    // Errors from the click stream are only printed, not shown to the user.
                    it.printStackTrace()
                })
        }
    }

    /**
     * shopId and productId are read from the intent again on each call; only the dates change
     * between requests.
     */
    override fun getData(pageNum: Int, isLoad: Boolean) {
        getViewModel().shopDetail(
            pageNum,
            IntendExtend.getExtra(intent, "shopId"),
            IntendExtend.getExtra(intent, "productId"),
            mBeginDate,
            mEndDate,
            {
                with(mBinding) {
                    // Shows the server's total record count, not the number of rows loaded so far.
                    recordTotal.text = it.recordsTotal.toString()
                }

                mList.run {
                    // Page 0 means a fresh load: old rows are dropped and pageNum reset. E.g. page
                    // 0 returns 10 rows, so pageNum becomes 1 and the next scroll asks for page 1.
                    if (pageNum == 0) {
                        clear()
                        this@ReportTotalRecordActivity.pageNum = 0
                    }
                    addItems(it.data)
                    // An empty page leaves pageNum as it is, so the next scroll asks for the same
                    // page again.
                    if (!it.data.isNullOrEmpty()) this@ReportTotalRecordActivity.pageNum++
                    mAdapter.setDataList(this@run)
                }
            },
            {
                // Clears the load-more gate and the spinner, and shows the empty view only when no
                // rows are held.
                isLoadingMore = false
                with(mBinding.listLayout) {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }
        )
    }

    /**
     * Called after every filter change to reload with the new dates.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.isVisible = false
        // Clears and redraws only when rows exist, so stale orders disappear while the new request
        // is pending.
        mList.takeIf { it.isNotEmpty() }?.run {
            clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
