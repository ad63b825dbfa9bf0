/*
 * Shows a paged list of promotion records for the "adminId" passed in the intent, filtered by a
 * date range that the user can change from a drop-down. initListener reads the starting date mode
 * and range from the intent and wires the filter. initData then loads the first page through
 * getData, which asks the view model for one page and merges it into mList. Refresh,
 * scroll-to-load and every filter change all go through getData, sharing pageNum, isLoadingMore
 * and the mDateMode/mBeginDate/mEndDate fields. Tapping a row opens MemberRecordActivity with the
 * current filter.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShareRecordBinding
import com.bravetec.sbl.model.MemberData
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
import com.bravetec.sbl.ui.member.MemberRecordActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.get
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ShareRecordActivity : BaseActivity(R.layout.activity_share_record) {

    /**
     * Bound lazily to rootView, so it must not be read before the base class has inflated the
     * layout.
     */
    private val mBinding: ActivityShareRecordBinding by lazy {
        ActivityShareRecordBinding.bind(rootView)
    }

    // 数据参数
    private lateinit var mDateMode: String
    /**
     * The range sent with every page request and passed on to MemberRecordActivity. These fields
     * are lateinit, so reading them before initListener assigns them throws.
     */
    private lateinit var mBeginDate: String
    private lateinit var mEndDate: String

    override fun getViewModel() = get<StatisticCommonViewModel>()

    override fun initData() {
        initTitle("推广记录")
        initLayout()
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // getData reads mBeginDate and mEndDate, so initListener must already have run by this
        // point.
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关推广人员！"
            // A pull-to-refresh always restarts from page 0. getData then clears mList and resets
            // pageNum.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                .register<MemberData>(R.layout.item_statistic_share_record) { jector, bean, _ ->
                    jector.text(R.id.item_share_name, bean.name + "    " + bean.mobile)
                    jector.text(R.id.item_share_count, bean.quantity)
                    jector.text(
                        R.id.item_share_money, bean.amount.formatDecimal()
                    )
                    jector.text(R.id.item_share_adress, bean.address)
                    // Hides the address row when the address is null or empty, so rows without one
                    // collapse.
                    jector.visibility(
                        R.id.item_share_adress,
                        if (bean.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                    jector.with<ImageView>(R.id.item_share_img) {
                        it.loadCircleImage(bean.logo, R.mipmap.default_user)
                    }
                    // The mode and range are read when the row is clicked, not when it is bound,
                    // so the detail screen gets whatever filter is current.
                    jector.clicked {
                        startActivity<MemberRecordActivity>(
                            "memberId" to bean.memberId,
                            "dateMode" to mDateMode,
                            "beginDate" to mBeginDate,
                            "endDate" to mEndDate
                        )
                    }
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {
        // Date mode is a string id from "1" to "7". For ids "2" to "7", the checked entry in
        // mUncheckTimeList sits at index id minus one. Any other value, including "1", is handled
        // as today.
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        when (mDateMode) {
            "2" -> {
                mBinding.recordTime.timeHint.text = "昨日"
                viewModel.mUncheckTimeList[1].checked = true
            }
            "3" -> {
                mBinding.recordTime.timeHint.text = "本周"
                viewModel.mUncheckTimeList[2].checked = true
            }
            "4" -> {
                mBinding.recordTime.timeHint.text = "本月"
                viewModel.mUncheckTimeList[3].checked = true
            }
            "5" -> {
                mBinding.recordTime.timeHint.text = "上月"
                viewModel.mUncheckTimeList[4].checked = true
            }
            "6" -> {
                mBinding.recordTime.timeHint.text = "本年"
                viewModel.mUncheckTimeList[5].checked = true
            }
            "7" -> {
                // Only the custom mode shows the raw range from the intent as its label.
                mBinding.recordTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                viewModel.mUncheckTimeList[6].checked = true
            }
            else -> {
                // The default branch discards any range from the intent and uses today for both
                // ends.
                mBeginDate = getTodayDate()
                mEndDate = getTodayDate()
                mBinding.recordTime.timeHint.text = "今日"
                viewModel.mUncheckTimeList[0].checked = true
            }
        }

        mBinding.recordTime.apply {
            // 防止重复点击
            timeLayout.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    viewModel.showDropTimeFilter(
                        iContext,
                        timeHint,
                        timeHintArrow, timeLayout,
                        viewModel.mUncheckTimeList
                    ) { bean ->
                        if (bean.id != "7") {
                            viewModel.mUncheckTimeList.last().name = "自定义时间"
                            mDateMode = bean.id
                        }

                        // Each preset sets both ends of the range, then reloads from page 0
                        // through updateList.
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
                                this@ShareRecordActivity.showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { start, end ->
                                    viewModel.apply {
                                        // Unchecks every entry and checks only the custom one, so
                                        // the list shows a single selection once the range is
                                        // confirmed.
                                        mUncheckTimeList.forEach {
                                            it.checked = false
                                        }
                                        mUncheckTimeList.last().checked = true
                                    }

                                    mDateMode = "7"
                                    mBeginDate = start
                                    mEndDate = end
                                    // Stores the range in the custom entry's name, so reopening
                                    // the drop-down shows the chosen range as that entry's label.
                                    bean.name = "$mBeginDate ~ $mEndDate"
                                    timeHint.text = bean.name
                                    updateList()
                                }
                            }
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Requests page index for adminId over the current range. The first callback merges the data.
     * The second callback clears isLoadingMore, stops the refresh spinner and shows the empty view
     * only when mList has no rows.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.shareDetail(
            index,
            IntendExtend.getExtra(intent, "adminId"),
            mBeginDate, mEndDate,
            { data ->
                mList.apply {
                    // Page 0 replaces the list instead of appending to it, for both refreshes and
                    // filter changes.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(data)

                    // pageNum advances only on a non-empty page. Example: page 0 returns 10 rows,
                    // so pageNum becomes 1; if getData(1) then returns nothing, pageNum stays 1
                    // and the next scroll asks for page 1 again.
                    if (data.isNotEmpty()) pageNum++
                }
                mAdapter.setDataList(mList)
            }, {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * Reloads after a filter change. It shows the spinner and hides the empty view first, so the
     * old empty state does not flash while the request runs.
     */
    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        // Clears stale rows right away so the old range's records are not visible during loading.
        // getData(0) clears again when the data arrives.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
