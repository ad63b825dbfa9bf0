/*
 * Shows a paged list of a driver's station purchase records (pledged, bought and refunded
 * quantities and amounts) for a selectable date range. initListener reads the intent extras, syncs
 * the view model's time-filter checks to the incoming date mode and wires the time dropdown.
 * initData then builds the list and starts the first load. Every date change goes through
 * updateList, which clears the rows and calls getData(0). getData fills mList and advances pageNum
 * only when a page actually returned rows.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationBuyRecordBinding
import com.bravetec.sbl.model.DriverBarrel
import com.bravetec.sbl.model.ResponseModel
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
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Builds the list UI from extras passed by the caller, so the extras must be readable before
 * initData uses mTitle.
 */
class DriverStationBuyRecordActivity : BaseActivity(R.layout.activity_driver_station_buy_record) {

    /**
     * Bound lazily from the root view, so it is only touched after the base class has inflated the
     * layout.
     */
    private val mBinding by lazy { ActivityDriverStationBuyRecordBinding.bind(getRootView()) }

    // ========== 参数 ==========

    // 传人的参数
    private lateinit var mTitle: String
    /**
     * Passed unchanged to barrelList on every request as the record type filter.
     */
    private lateinit var mDataType: String
    private lateinit var mDateMode: String // 0-全部，1-今日，2-昨日，3-本周，4-本月，5-上月，6-本年，7-自定义

    // 日期相关
    internal lateinit var mBeginDate: String
    /**
     * Both dates are sent with every request; the "全部" paths set them to empty strings rather than
     * null.
     */
    internal lateinit var mEndDate: String


    // ========== 初始化 ==========

    override fun getViewModel(): DriverViewModel =
        ViewModelProvider(this).get(DriverViewModel::class.java)

    /**
     * mTitle is lateinit and only assigned in initListener, so this relies on initListener having
     * run first, or reading it throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        // 标题栏
        initTitle(mTitle)

        // 界面相关
        initLayout()

        // 页面数据
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // Starts with the current pageNum; only an index of 0 makes getData clear the list and
        // reset paging.
        getData(pageNum)
    }

    private fun initLayout() {
        with(mBinding) {
            // 列表布局
            listLayout.apply {
                // 设置空界面提示语
                emptyLayout.emptyHint.text = "暂无相关${mTitle}！"

                // 设置列表
                recycleList.apply {
                    // The pull-to-refresh lambda reloads from page 0, while the load-more lambda
                    // asks for pageNum and sets isLoadingMore so repeated scroll events don't fire
                    // overlapping requests; getData's finishing callback clears the flag.
                    loadLinear(swipeRefresh, { getData(0) }, null, {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    })
                    addItemDecoration(SpaceTBDecoration(hasHeader = false))
                    mAdapter = SlimAdapter.creator()
                        .register<DriverBarrel>(R.layout.item_report_station_pledge_record) { jector, bean, _ ->
                            jector.apply {
                                // Each row maps one DriverBarrel: the creation time, then a
                                // quantity and a formatted amount for each of pledge, buy and
                                // refund.
                                text(R.id.item_record_time, bean.createDate.getTimeString())

                                // Quantities fall back to "0" through orEmpty, so a missing count
                                // still shows a number.
                                text(R.id.item_record_ya, bean.pledgeQuantity.orEmpty("0"))
                                text(R.id.item_record_yaj, bean.pledge.formatDecimal())

                                text(R.id.item_record_buy, bean.buyQuantity.orEmpty("0"))
                                text(R.id.item_record_buyj, bean.buy.formatDecimal())

                                text(R.id.item_record_back, bean.refundsQuantity.orEmpty("0"))
                                text(R.id.item_record_backj, bean.refunds.formatDecimal())

                                // 订单单号
                                text(R.id.item_record_sn, bean.sn)

                                // Tapping a row opens the order detail keyed by the record's sn.
                                clicked {
                                    goToOrderDetail("orderSn" to bean.sn)
                                }
                            }
                        }
                        .attachTo(this)
                }
            }
        }
    }

    override fun initListener() {
        // 接收参数
        mTitle = IntendExtend.getExtra(intent, "title")
        // Extras are read here rather than in initData, so the title, type and dates exist before
        // initData builds the list.
        mDataType = IntendExtend.getExtra(intent, "type")
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        // 根据传过来的日期来标记
        with(mBinding) {
            // 时间
            getViewModel().mAllTimeList[0].isChecked = false
            // The mode string doubles as an index into mAllTimeList for "1" to "6", while "7"
            // marks the last entry. For example, "4" shows "本月", checks item 4 and keeps the dates
            // from the extras.
            when(mDateMode) {
                "1" -> {
                    recordTime.apply {
                        timeHint.text = "今日"
                        getViewModel().mAllTimeList[1].isChecked = true
                    }
                }
                "2" -> {
                    recordTime.apply {
                        timeHint.text = "昨日"
                        getViewModel().mAllTimeList[2].isChecked = true
                    }
                }
                "3" -> {
                    recordTime.apply {
                        timeHint.text = "本周"
                        getViewModel().mAllTimeList[3].isChecked = true
                    }
                }
                "4" -> {
                    recordTime.apply {
                        timeHint.text = "本月"
                        getViewModel().mAllTimeList[4].isChecked = true
                    }
                }
                "5" -> {
                    recordTime.apply {
                        timeHint.text = "上月"
                        getViewModel().mAllTimeList[5].isChecked = true
                    }
                }
                "6" -> {
                    recordTime.apply {
                        timeHint.text = "本年"
                        getViewModel().mAllTimeList[6].isChecked = true
                    }
                }
                "7" -> {
                    recordTime.apply {
                        timeHint.text = "$mBeginDate ~ $mEndDate"
                        getViewModel().mAllTimeList.last().isChecked = true
                    }
                }
                else -> {
                    // An unknown or "0" mode drops any passed dates, so the first request is
                    // unfiltered.
                    mBeginDate = ""
                    mEndDate = ""
                    recordTime.timeHint.text = "全部"
                    getViewModel().mAllTimeList[0].isChecked = true
                }
            }

            // The callback receives the chosen entry, and its id picks how mBeginDate and mEndDate
            // are recomputed before reloading.
            recordTime.timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)  // 1秒钟内只允许点击1次
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        recordTime.timeHint,
                        recordTime.timeHintArrow,
                        recordTime.timeLayout,
                        getViewModel().mAllTimeList
                    ) {
                        // 判断是否是自定义时间
                        if(it.id != "7") {
                            // Branch "7" writes the chosen range into the last entry's name, so
                            // picking any preset restores its label.
                            getViewModel().mAllTimeList.last().name = "自定义时间"
                        }

                        when(it.id) {
                            "0" -> {    // 全部
                                mBeginDate = ""
                                mEndDate = ""
                                updateList()
                            }
                            "1" -> {    // 今日
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                                updateList()
                            }
                            "2" -> {    // 昨日
                                mBeginDate = getBeforeDate()
                                mEndDate = getBeforeDate()
                                updateList()
                            }
                            "3" -> {    // 本周
                                mBeginDate = getMondayDate()
                                mEndDate = getSundayDate()
                                updateList()
                            }
                            "4" -> {    // 本月
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                updateList()
                            }
                            "5" -> {    // 上月
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                updateList()
                            }
                            "6" -> {    // 本年
                                mBeginDate = getYearFirstDate()
                                mEndDate = getYearEndDate()
                                updateList()
                            }
                            "7" -> {    // 自定义时间
                                // Checks, dates and the hint change only when the dialog returns a
                                // range. isAfterLimited is passed as true.
                                showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { s, e ->
                                    getViewModel().mAllTimeList.forEach { data ->
                                        data.isChecked = false
                                    }
                                    // All entries are unchecked first, because the dropdown's
                                    // selection alone does not clear the earlier check here.
                                    getViewModel().mAllTimeList.last().isChecked = true
                                    mBeginDate = s
                                    mEndDate = e
                                    // The range is stored as the entry's name so the dropdown
                                    // shows it until another preset resets it.
                                    it.name = "$mBeginDate ~ $mEndDate"
                                    recordTime.timeHint.text = it.name
                                    updateList()
                                }
                            }
                        }
                    }
                }, {
                    // A click-stream error is only printed, and the subscription ends.
                    it.printStackTrace()
                })
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // shopId and barrelId are read from the intent on each call instead of being cached in
        // fields.
        getViewModel().barrelList(index, mDataType, IntendExtend.getExtra(intent, "shopId"), IntendExtend.getExtra(intent, "barrelId"), mBeginDate, mEndDate, { it: ResponseModel<DriverBarrel> ->
            mList.apply {
                // Index 0 means a fresh load: old rows are dropped and paging restarts, so the new
                // page replaces the list instead of being appended.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }
                addItems(it.data)
                if (!it.data.isNullOrEmpty()) {
                    // pageNum moves only on a non-empty page. For example, a refresh returning 20
                    // rows sets pageNum to 1, so the next scroll requests page 1. An empty page
                    // leaves pageNum as it is, so the next scroll asks for the same page again.
                    pageNum++
                }
                mAdapter.setDataList(mList)
            }
        }, {
            // 上拉加载结束
            isLoadingMore = false
            // 控制刷新状态及空界面显示
            with(mBinding.listLayout) {
                // This callback stops the spinner whatever the outcome and shows the empty view
                // only when mList ended up with no rows.
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }

        })
    }

    // 筛选条件改变时刷新列表
    internal fun updateList() {
        // Clearing the rows and notifying the adapter removes records from the old range at once,
        // before the new page arrives.
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            // The empty view is hidden while reloading, so it does not flash before the reply sets
            // it again.
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        // Page 0 triggers getData's reset branch, which restarts pageNum for the new date range.
        getData(0)
    }

}
