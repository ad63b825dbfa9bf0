/*
 * Shows a shop's delivery orders for a chosen date range as a paged, pull-to-refresh list, with a
 * total quantity above it. initListener reads the date mode and range from the intent, marks the
 * matching entry in the view model's time list and wires the time dropdown. Picking a range stores
 * mBeginDate and mEndDate and calls updateList, which clears the list and fetches page 0 through
 * getData. getData passes the intent's shopId and the current range to sendList, appends each
 * returned page and advances pageNum. getData reads the lateinit dates, so initListener must set
 * them before any fetch runs.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationSendBinding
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
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter

import java.util.concurrent.TimeUnit

class DriverStationSendActivity : BaseActivity(R.layout.activity_driver_station_send) {

    /**
     * Bound lazily to rootView, so the first access must come after BaseActivity has inflated the
     * layout.
     */
    private val mBinding: ActivityDriverStationSendBinding by lazy {
        ActivityDriverStationSendBinding.bind(rootView)
    }

    /**
     * These stay uninitialised until initListener, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDateMode: String
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so
     * mUncheckTimeList and its checked flags persist across these calls.
     */
    override fun getViewModel() = ViewModelProvider(this)[DriverViewModel::class.java]

    override fun initData() {
        initTitle("送水统计")

        initLayout()

        // Shows the spinner before the first fetch; getData's second callback turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关送水记录！"
            // Pull-to-refresh requests page 0, which makes getData clear the list and reset
            // pageNum before adding results.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    // Blocks a second load-more request while one is pending; getData's second
                    // callback clears the flag.
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            // Completed orders show their completion time and all other statuses show the creation
            // time.
            mAdapter = SlimAdapter.creator()
                .register<OrderData>(R.layout.item_report_station_send) { injector, data, _ ->
                    injector.text(
                        R.id.item_send_time,
                        if (data.status == "completed") "完成: ${data.completeDate.getTimeString()}"
                        else "配送: ${data.createDate.getTimeString()}"
                    )
                        .text(R.id.item_send_status, data.statusDescr)
                        .text(R.id.item_send_name, data.name.orEmpty())
                        .text(R.id.item_send_count, data.quantity)
                        .with<LinearLayout>(R.id.item_send_content) { layout ->
                            layout.removeAllViews()
                            // The row is cleared first because a recycled row still holds the
                            // previous order's children; each shipping item then adds one inflated
                            // line.
                            data.shippingItems.forEachIndexed { index, goods ->
                                val view = LayoutInflater.from(this@DriverStationSendActivity)
                                    .inflate(R.layout.content_report_driver_station, null)
                                ViewCompat.requireViewById<View>(view, R.id.conent_hint)
                                    .isInvisible = index != 0
                                ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text =
                                    goods.name
                                ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text =
                                    goods.quantity
                                layout.addView(view)
                            }
                        }.clicked {
                            // Tapping a row opens the order detail keyed by this order's orderSn.
                            goToOrderDetail("orderSn" to data.orderSn)
                        }
                }.attachTo(recycleList)
        }
    }

    override fun initListener() {
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        // The list index is the mode minus one, so mode "3" checks entry 2. Modes "2" to "7" keep
        // the dates passed in the intent unchanged; only the else branch replaces them.
        when (mDateMode) {
            "2" -> {
                mBinding.sendTime.timeHint.text = "昨日"
                getViewModel().mUncheckTimeList[1].checked = true
            }
            "3" -> {
                mBinding.sendTime.timeHint.text = "本周"
                getViewModel().mUncheckTimeList[2].checked = true
            }
            "4" -> {
                mBinding.sendTime.timeHint.text = "本月"
                getViewModel().mUncheckTimeList[3].checked = true
            }
            "5" -> {
                mBinding.sendTime.timeHint.text = "上月"
                getViewModel().mUncheckTimeList[4].checked = true
            }
            "6" -> {
                mBinding.sendTime.timeHint.text = "本年"
                getViewModel().mUncheckTimeList[5].checked = true
            }
            "7" -> {
                mBinding.sendTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                getViewModel().mUncheckTimeList[6].checked = true
            }
            else -> {
                // Any mode not listed above falls here and sets both ends of the range to today.
                mBeginDate = getTodayDate()
                mEndDate = getTodayDate()
                mBinding.sendTime.timeHint.text = "今日"
                getViewModel().mUncheckTimeList[0].checked = true
            }
        }

        mBinding.sendTime.run {
            // throttleFirst ignores further taps for 1000 ms after one passes, so a double tap
            // does not open the dropdown twice.
            timeLayout.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        timeHint,
                        timeHintArrow,
                        timeLayout,
                        getViewModel().mUncheckTimeList
                    ) { data ->
                        if (data.id != "7") {
                            // Choosing a preset restores the custom entry's label, which an
                            // earlier custom pick overwrote with its range text.
                            getViewModel().mUncheckTimeList.last().name =
                                "自定义时间"
                        }

                        // Ids "1" to "6" set both dates and reload at once; "7" reloads only from
                        // inside the range dialog's callback.
                        when (data.id) {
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
                                showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { beginDate, endDate ->
                                    getViewModel().mUncheckTimeList.forEach { it.checked = false }
                                    // The checks are reset by hand here, and the custom entry is
                                    // marked because this path sets the range itself.
                                    getViewModel().mUncheckTimeList.last().checked = true
                                    mBeginDate = beginDate
                                    mEndDate = endDate
                                    // Stores the range text as the entry's name so the dropdown
                                    // and hint show the chosen dates.
                                    data.name = "$mBeginDate ~ $mEndDate"
                                    timeHint.text = data.name
                                    updateList()
                                }
                            }
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Every call sends the intent's shopId and the current range, so a change to the range
        // only takes effect on the next call.
        getViewModel().sendList(index, IntendExtend.getExtra(intent, "shopId"), mBeginDate, mEndDate, {
            mList.apply {
                // Page 0 replaces the list and resets pageNum, so a refresh after paging starts
                // the count again.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }

                addItems(it.data)
            }

            // pageNum advances only on a non-empty page. After pages 0 and 1 it is 2, and an empty
            // reply leaves it at 2, so the next load-more asks for page 2 again.
            if (!it.data.isNullOrEmpty()) pageNum++

            mBinding.sendTotal.text = it.summary?.subQuantity.orEmpty("0")

            // The adapter is handed the whole accumulated list, not just the new page.
            mAdapter.setDataList(mList)
        }, {
            // Clears the load-more guard, stops the spinner, and shows the empty view only when
            // mList has no items.
            isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isGone = mList.isNotEmpty()
            }
        })
    }

    /**
     * Starts a reload for a new range and drops the old rows so they are not shown while it loads.
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            // Hides the empty view during the reload; getData's second callback decides again
            // whether to show it.
            emptyLayout.emptyView.isGone = true
        }

        // Clears and notifies only when rows exist, sparing a redraw when the list is already
        // empty.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }

}
