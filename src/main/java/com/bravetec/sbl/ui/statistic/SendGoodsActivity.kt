/*
 * Shows a paged list of delivered goods with their total quantity for a date range that the user
 * can switch from a drop-down time filter. The date mode and range arrive as intent extras and are
 * read in initListener, which fills mBeginDate and mEndDate and checks the matching filter entry.
 * initData shows the refresh spinner and requests the first page through getData, which asks the
 * view model's shipGoods for data. Picking another range resets the list through updateList and
 * reloads from page zero. The view model's mUncheckTimeList is shared state: its entry at index
 * n-1 stands for mode "n", and the last entry is the custom range.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySendGoodsBinding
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
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit

class SendGoodsActivity : BaseActivity(R.layout.activity_send_goods) {

    private val mBinding by lazy { ActivitySendGoodsBinding.bind(getRootView()) }

    /**
     * Holds the raw "dateMode" extra; it is read only by the first when in initListener.
     */
    private lateinit var mDateMode: String

    /**
     * Together with mEndDate, this is the range sent with every shipGoods request, so both must be
     * set before getData first runs.
     */
    lateinit var mBeginDate: String

    lateinit var mEndDate: String

    override fun getViewModel() =
        ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {

        initTitle("送货商品")

        initLayout()

        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
        }

        // getData reads mBeginDate and mEndDate at once, so initListener must already have
        // assigned them, or the lateinit access throws.
        getData(pageNum)

    }

    private fun initLayout() {
        mBinding.listLayout.run {

            emptyLayout.emptyHint.text = "暂无相关商品记录！"

            // Pull-to-refresh reloads page 0, while reaching the end loads pageNum.
            recycleList.loadLinear(
                swipeRefresh, { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        // This guard keeps a second page request from starting while one is in
                        // flight; the second shipGoods callback clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            // Each HomeContent row binds only its name and quantity.
            mAdapter = SlimAdapter.creator()
                .register<HomeContent>(R.layout.item_statistic_share_goods) { jector, bean, _ ->
                    jector.text(R.id.item_total_name, bean.name)
                        .text(R.id.item_total_num, bean.quantity)
                }.attachTo(recycleList)

        }
    }

    override fun initListener() {

        mDateMode = IntendExtend.getExtra(intent, "dateMode")

        mBeginDate = IntendExtend.getExtra(intent, "beginDate")

        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.run {

            // Mode "4" has no branch, so it falls to else, like any unknown or empty mode, and is
            // reset to the current month. Mode "7" keeps the begin and end dates from the intent
            // unchanged.
            when (mDateMode) {

                "1" -> {

                    goodsTime.timeHint.text = "今日"

                    // Index 0 matches mode "1", so the drop-down opens with the same entry checked
                    // as the label shows.
                    getViewModel().mUncheckTimeList[0].isChecked = true

                }

                "2" -> {

                    goodsTime.timeHint.text = "昨日"

                    getViewModel().mUncheckTimeList[1].isChecked = true

                }

                "3" -> {

                    goodsTime.timeHint.text = "本周"

                    getViewModel().mUncheckTimeList[2].isChecked = true

                }

                "5" -> {

                    goodsTime.timeHint.text = "上月"

                    getViewModel().mUncheckTimeList[4].isChecked = true

                }

                "6" -> {

                    goodsTime.timeHint.text = "本年"

                    getViewModel().mUncheckTimeList[5].isChecked = true

                }

                "7" -> {

                    goodsTime.timeHint.text = "$mBeginDate ~ $mEndDate"

                    getViewModel().mUncheckTimeList[6].isChecked = true

                }

                else -> {

                    // The else branch overwrites the intent dates, so extras that came with an
                    // unlisted mode are ignored.
                    mBeginDate = getFirstDate()
                    mEndDate = getEndDate()

                    goodsTime.timeHint.text = "本月"

                    getViewModel().mUncheckTimeList[3].isChecked = true

                }
            }

            // throttleFirst drops further taps within one second of the first, so quick taps open
            // only one drop-down.
            goodsTime.timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        goodsTime.timeHint,
                        goodsTime.timeHintArrow,
                        goodsTime.timeLayout,
                        getViewModel().mUncheckTimeList,
                        { bean ->

                            if (bean.id != "7")
                                // The custom entry's name shows the last picked range only while
                                // it is selected; any other pick resets it to the plain custom
                                // label.
                                getViewModel().mUncheckTimeList.last().name = "自定义时间"

                            when (bean.id) {
                                "1" -> {

                                    // Every preset branch follows the same pattern: it sets both
                                    // dates and then reloads page 0 through updateList.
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

                                    // custom range: pick start and end dates
                                    showTimeRangeDialog(
                                        isCurrentDate = true,
                                        isAfterLimited = true
                                    ) { begin, end ->

                                        getViewModel().mUncheckTimeList.forEach {
                                            // The checks are reset only after the dialog returns a
                                            // range, so if the dialog is dismissed, the previous
                                            // selection stays checked.
                                            it.isChecked = false
                                        }
                                        getViewModel().mUncheckTimeList.last().isChecked = true

                                        mBeginDate = begin
                                        mEndDate = end
                                        // Storing the range in the entry's name lets the drop-down
                                        // show the chosen dates the next time it opens.
                                        bean.name = "$mBeginDate ~ $mEndDate"

                                        goodsTime.timeHint.text = bean.name

                                        updateList()

                                    }

                                }

                            }
                        }
                    )
                }, {
                    it.printStackTrace()
                })

        }

    }

    /**
     * Loads one page of goods for the current range and the "adminId" extra. The first callback
     * merges the rows, and the second callback clears the spinner and the load guard.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().shipGoods(
            index, IntendExtend.getExtra(intent, "adminId"),
            mBeginDate, mEndDate, { model ->
                mList.run {
                    // A refresh (index 0) drops old rows and restarts paging, so the pages after
                    // it count up from zero again.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(model.data)
                    // pageNum advances only when a page returned rows. For example, after pages 0
                    // and 1 come back full, pageNum is 2; if page 2 is empty, the next load asks
                    // for page 2 again.
                    if (!model.data.isNullOrEmpty()) pageNum += 1
                    mAdapter.setDataList(this)
                    // When the summary or its quantity is null, the total shows "0" rather than
                    // staying blank.
                    mBinding.goodsTotal.text = model.summary?.subQuantity.orEmpty("0")
                }

            }, {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.run {
                        // The empty view appears only when no rows are held after the request,
                        // whether the result was empty or nothing came back.
                        visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        )
    }

    /**
     * Called after each range change, this clears the shown rows right away so rows from the old
     * range are not shown while the new first page loads.
     */
    fun updateList() {

        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // The adapter is notified only when rows were present, which avoids a redundant
            // refresh on an already empty list.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }

        // Index 0 makes getData clear mList and reset pageNum, even though the list was just
        // emptied.
        getData(0)

    }

}
