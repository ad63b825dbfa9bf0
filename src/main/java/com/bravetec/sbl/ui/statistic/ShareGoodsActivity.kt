/*
 * Shows the goods promoted for a chosen date range, each with a quantity, loaded page by page
 * through StatisticCommonViewModel.shareCount. initListener reads the date mode and range from the
 * intent, labels the time selector and checks the matching entry in the view model's
 * mUncheckTimeList. Picking another range in the drop-down resets mBeginDate and mEndDate and
 * calls updateList, which clears the list and reloads page 0. getData appends each page to mList,
 * moves pageNum forward only on non-empty pages, and shows the overall total.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShareGoodsBinding
import com.bravetec.sbl.model.HomeContent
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
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class ShareGoodsActivity : BaseActivity(R.layout.activity_share_goods) {

    /**
     * Bound lazily to rootView, so it must not be read before rootView exists.
     */
    private val mBinding by lazy { ActivityShareGoodsBinding.bind(rootView) }

    /**
     * Holds the intent's "dateMode" id: "2" to "7" select a preset or custom range, and any other
     * value falls back to today.
     */
    private lateinit var mDateMode: String
    /**
     * Sent to shareCount together with mEndDate; reading either before initListener assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBeginDate: String
    private lateinit var mEndDate: String

    override fun getViewModel(): StatisticCommonViewModel =
        ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("推广商品")

        initLayout()

        // The first load is not started by a pull gesture, so the spinner is turned on here;
        // getData's second callback turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // getData clears mList and resets pageNum only when index is 0; any other index appends to
        // what is already there.
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"

            // Pull-to-refresh reloads from page 0. onLoad is guarded by isLoadingMore, so
            // scrolling starts at most one next-page request at a time; getData clears the flag
            // when its request ends.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<HomeContent>(R.layout.item_statistic_share_goods) { injector, model, _ ->
                    injector.text(R.id.item_total_name, model.name)
                        .text(R.id.item_total_num, model.quantity)
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {
        // The intent's beginDate and endDate are kept as they are for modes "2" to "7" and
        // replaced with today only in the fallback branch.
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")
        mBinding.apply {
            // Mode "n" checks entry n-1 of mUncheckTimeList, so "4" shows 本月 and checks index 3;
            // the list must have at least seven entries in that order.
            when (mDateMode) {
                "2" -> {
                    goodsTime.timeHint.text = "昨日"
                    getViewModel().mUncheckTimeList[1].checked = true
                }
                "3" -> {
                    goodsTime.timeHint.text = "本周"
                    getViewModel().mUncheckTimeList[2].checked = true
                }
                "4" -> {
                    goodsTime.timeHint.text = "本月"
                    getViewModel().mUncheckTimeList[3].checked = true
                }
                "5" -> {
                    goodsTime.timeHint.text = "上月"
                    getViewModel().mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    goodsTime.timeHint.text = "本年"
                    getViewModel().mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    goodsTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mUncheckTimeList[6].checked = true
                }
                else -> {
                    mBeginDate = getTodayDate()
                    mEndDate = getTodayDate()
                    goodsTime.timeHint.text = "今日"
                    getViewModel().mUncheckTimeList[0].checked = true
                }
            }

            // throttleFirst ignores taps within one second of the last accepted one, so a double
            // tap opens the filter only once; errors are just printed.
            goodsTime.timeLayout.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(iContext,
                        goodsTime.timeHint,
                        goodsTime.timeHintArrow,
                        goodsTime.timeLayout,
                        getViewModel().mUncheckTimeList,
                        listener = {
                            if (it.id != "7") {
                                // When a preset is picked, the custom entry gets its default label
                                // back, so an earlier custom range no longer shows in the list.
                                getViewModel().mUncheckTimeList.last().name = "自定义时间"
                            }

                            when (it.id) {
                                "1" -> {
                                    // Each preset sets both dates from the date helpers and then
                                    // calls updateList, which reloads from page 0.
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
                                    // The dialog callback unchecks every entry, checks the last
                                    // one (the custom entry), and stores the picked range as
                                    // "begin ~ end" in that entry's name and in the hint before
                                    // reloading.
                                    this@ShareGoodsActivity.showTimeRangeDialog(
                                        isCurrentDate = true,
                                        isAfterLimited = true
                                    ) { startTime, endTime ->
                                        getViewModel().mUncheckTimeList.forEach { it.checked = false }
                                        getViewModel().mUncheckTimeList.last().checked = true

                                        mBeginDate = startTime
                                        mEndDate = endTime
                                        it.name = "$mBeginDate ~ $mEndDate"
                                        goodsTime.timeHint.text = it.name

                                        updateList()
                                    }
                                }
                            }
                        })
                }, { it.printStackTrace() })
        }
    }

    /**
     * If page 0 returns 10 items, mList is replaced and pageNum becomes 1, so the next scroll asks
     * for page 1. An empty page leaves pageNum unchanged, so the same page is requested again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().shareCount(index, IntendExtend.getExtra(intent, "adminId"), mBeginDate, mEndDate, {
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }

            mList.addItems(it.data)
            if (it.data.count() > 0) pageNum += 1

            // recordsTotal is the overall count in the response, not the size of mList.
            mBinding.goodsTotal.text = it.recordsTotal
            mAdapter.setDataList(mList)
        }, {
            // This second callback clears the loading state; the empty view is shown only when
            // mList is still empty afterwards.
            isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * Called when the date range changes. Clearing mList and notifying the adapter first removes
     * the old range's rows at once; the notify is skipped when the list is already empty.
     * getData(0) then fetches the new range.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.isGone = true

        if (!mList.isEmpty()) {
            mList.clear()

            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }
}
