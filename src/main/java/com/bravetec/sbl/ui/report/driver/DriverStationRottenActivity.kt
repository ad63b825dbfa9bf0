/*
 * Shows a paged list of rotten-bucket records for one shop over a date range. The starting range
 * comes from the dateMode, beginDate and endDate extras, which set the label and the checked entry
 * in the view model's time filter list. The range can then be changed through a throttled dropdown
 * or a custom range dialog. Each range change goes through updateList, which empties the list and
 * requests page 0. Swipe refresh and scroll loading also call getData, which shares the base-class
 * mList, pageNum and isLoadingMore with those callbacks.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationRottenBinding
import com.bravetec.sbl.model.DriverRotten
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
import com.zenmevel.common.extend.formatInteger
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 站点烂桶统计
 */
class DriverStationRottenActivity : BaseActivity(R.layout.activity_driver_station_rotten) {

    /**
     * Binds the rootView already inflated from the layout passed to BaseActivity instead of
     * inflating a new view.
     */
    private val mBinding by lazy { ActivityDriverStationRottenBinding.bind(rootView) }

    private lateinit var mDateMode: String
    /**
     * This range is sent with every rottenList request; both fields are lateinit, so initListener
     * must assign them before any getData call reads them.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the repeated
     * getViewModel() calls below all share one mUncheckTimeList.
     */
    override fun getViewModel() = ViewModelProvider(this).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("烂桶统计")

        initLayout()
        // Shows the spinner before the first request; getData's onFinally turns it off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.run {
            listLayout.run {
                emptyLayout.emptyHint.setText("暂无相关烂桶记录！")
                recycleList.run {
                    loadLinear(
                        swipeRefresh,
                        { getData(0) },
                        onLoad = {
                            if (!isLoadingMore) {
                                // The flag stays set until onFinally clears it, so further scroll
                                // events don't request the same page again while a load is
                                // pending.
                                isLoadingMore = true
                                getData(pageNum)
                            }
                        }
                    )
                    addItemDecoration(SpaceTBDecoration(hasHeader = false))

                    mAdapter = SlimAdapter.creator()
                        .register<DriverRotten>(R.layout.item_report_station_rotten) { jector, bean, _ ->
                            jector.run {
                                text(R.id.item_rotten_name, bean.name)
                                text(R.id.item_rotten_num, formatInteger(bean.quantity))
                                text(R.id.item_rotten_price, formatDecimal(bean.subPrice))

                                // shipping is nullable, so its order number and delivery date are
                                // read with safe calls and may be passed on as null.
                                val info = bean.shipping
                                text(R.id.item_rotten_sn, info?.orderSn)
                                text(R.id.item_rotten_end, TimeHelperExtend.getTimeString(info?.deliveryDate))

                                clicked {
                                    goToOrderDetail("orderSn" to info?.orderSn)
                                }
                            }
                        }
                        .attachTo(recycleList)
                }
            }
        }
    }

    override fun initListener() {
        // The extras are read here, before the when below uses mDateMode.
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.run {
            // Modes "2" to "7" each check the filter entry at index mode minus one, e.g. "4"
            // checks index 3, and keep the dates passed in. Any other value, including "1", resets
            // both dates to today and checks index 0.
            when (mDateMode) {
                "2" -> {
                    rottenTime.timeHint.text = "昨日"
                    getViewModel().mUncheckTimeList[1].checked = true
                }
                "3" -> {
                    rottenTime.timeHint.text = "本周"
                    getViewModel().mUncheckTimeList[2].checked = true
                }
                "4" -> {
                    rottenTime.timeHint.text = "本月"
                    getViewModel().mUncheckTimeList[3].checked = true
                }
                "5" -> {
                    rottenTime.timeHint.text = "上月"
                    getViewModel().mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    rottenTime.timeHint.text = "本年"
                    getViewModel().mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    rottenTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mUncheckTimeList[6].checked = true
                }
                else -> {
                    mBeginDate = getTodayDate()
                    mEndDate = getTodayDate()
                    rottenTime.timeHint.text = "今日"
                    getViewModel().mUncheckTimeList[0].checked = true
                }
            }

            // Only the first click in each 1000 ms window opens the dropdown, so a double tap
            // opens it once. Errors are printed instead of ending the subscription.
            rottenTime.timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        rottenTime.timeHint,
                        rottenTime.timeHintArrow,
                        rottenTime.timeLayout,
                        getViewModel().mUncheckTimeList
                    ) {
                        // Picking any preset restores the last entry's label, so custom range text
                        // from an earlier pick does not linger in the dropdown.
                        it.takeIf { data -> data.id != "7" }
                            ?.also {
                                getViewModel().mUncheckTimeList.last()
                                    .name = "自定义时间"
                            }

                        // Ids "1" to "6" set a fixed range and reload at once. "7" reloads only
                        // after the dialog returns a range, and cancelling the dialog leaves the
                        // current range and list unchanged.
                        when (it.id) {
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
                                ) { start, end ->
                                    getViewModel().mUncheckTimeList.forEach { list ->
                                        list.checked = false
                                    }

                                    // Every entry is unchecked first, so the custom range ends up
                                    // as the only checked entry.
                                    getViewModel().mUncheckTimeList.last().checked = true
                                    mBeginDate = start
                                    mEndDate = end

                                    // The entry's name holds the chosen range, so the dropdown
                                    // keeps showing it until a preset resets it at the top of this
                                    // callback.
                                    it.name = "$mBeginDate ~ $mEndDate"
                                    rottenTime.timeHint.text = it.name

                                    updateList()
                                }
                            }
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * index 0 means refresh: the list is replaced. Any other index appends the returned page. The
     * shop id is read from the intent on every call.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().rottenList(index,
            shopId = IntendExtend.getExtra(intent, "shopId"),
            beginDate = mBeginDate,
            endDate = mEndDate,
            onSuccess = {
                mList.run {
                    // The list is cleared only when the response arrives, so the old rows stay
                    // visible during a pull-to-refresh.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    // Only a non-empty page advances pageNum. After a refresh returns 20 rows,
                    // pageNum becomes 1. An empty load-more leaves it unchanged, so the next
                    // scroll asks for the same page again.
                    if (it.isNotEmpty()) pageNum++
                }

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // This runs after success or failure, so the empty hint reflects whatever the
                    // list holds after the last request.
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }
        )
    }

    /**
     * Used after every range change. It drops the rows of the old range right away instead of
     * waiting for the response to replace them.
     */
    private fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            // The empty hint is hidden while loading; onFinally shows it again if the new range
            // returns nothing.
            emptyLayout.emptyView.isGone = true
        }

        // The adapter is only notified when there were rows to remove, which avoids a redundant
        // redraw of an already empty list.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }

}
