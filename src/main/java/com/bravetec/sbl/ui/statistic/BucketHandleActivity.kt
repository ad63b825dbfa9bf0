/*
 * Shows a paged list of barrel deposit (tab 0) or return (tab 1) records, filtered by keyword,
 * barrel type and a date range, with quantity and amount totals above the list. The filter state
 * lives in mutable fields. Tab, date and search handlers change those fields and then call
 * updateList, which clears the list and calls getData(0). getData picks the view-model request for
 * the current tab, merges each page into mList and advances pageNum. Pull-to-refresh and
 * scroll-to-end, both wired in initLayout, also call getData, with isLoadingMore keeping load-more
 * requests from overlapping.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBucketHandleBinding
import com.bravetec.sbl.model.BarrelHandleData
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
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivityEx
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

// 桶统计页面
class BucketHandleActivity :
    BaseActivity(R.layout.activity_bucket_handle) {

    /**
     * Bound lazily to rootView, so the first access must come after the base class has inflated
     * the layout.
     */
    private val mBinding by lazy { ActivityBucketHandleBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel {
        return ViewModelProvider(this)[StatisticCommonViewModel::class.java]
    }

    /**
     * Read at the moment it is used, both by getData to pick the request and by the item binder to
     * pick the row label, so toggling it changes both.
     */
    var mBarrelTab = 0 // 押桶(0)、退桶(1)
    var mKeyWord = "" // 姓名、手机号搜索
    var mBarrelType = "" // 桶类型
    /**
     * "4" is the date-filter id whose branch sets the same getFirstDate/getEndDate pair that the
     * two fields below start with.
     */
    var mDateMode = "4" // 日期筛选
    var mBeginDate = getFirstDate() // 查询开始时间
    var mEndDate = getEndDate() // 查询结束时间

    /**
     * The adapter is created in initLayout before the first request so the success callback can
     * push data into it; the spinner shown here is cleared in onFinally.
     */
    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()

        // 列表设置
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    override fun initListener() {
        mBinding.run {
            // 默认选中时间选择项
            viewModel.mUncheckTimeList[3].isChecked = true
            handleTime.text = viewModel.mUncheckTimeList[3].hint

            handleTypeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Flips between 0 and 1 and reloads; throttleFirst drops extra clicks that
                    // arrive within one second.
                    mBarrelTab = if (mBarrelTab == 0) 1 else 0
                    updateList()
                }, { })

            handleBack.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    KeyboardUtil.hideSoftInput(this@BucketHandleActivity)
                    finish()
                }, { })

            handleTimeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    KeyboardUtil.hideSoftInput(this@BucketHandleActivity)
                    // Ids 1 to 6 set a fixed range and then fall through to record the mode and
                    // reload. Id 7 returns early: it opens the range dialog and changes no state
                    // until a range is confirmed. On confirm it checks only entry 7, shows "start
                    // ~ end" and reloads.
                    viewModel.showDropTimeFilter(iContext, handleTime, handleTimeArrow, handleTop, viewModel.mUncheckTimeList) { bean ->
                        when (bean.id) {
                            "1" -> { mBeginDate = getTodayDate(); mEndDate = getTodayDate() }
                            "2" -> { mBeginDate = getBeforeDate(); mEndDate = getBeforeDate() }
                            "3" -> { mBeginDate = getMondayDate(); mEndDate = getSundayDate() }
                            "4" -> { mBeginDate = getFirstDate(); mEndDate = getEndDate() }
                            "5" -> { mBeginDate = getBeforeFirstDate(); mEndDate = getBeforeEndDate() }
                            "6" -> { mBeginDate = getYearFirstDate(); mEndDate = getYearEndDate() }
                            "7" -> return@showDropTimeFilter showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { start, end ->
                                viewModel.mUncheckTimeList.forEach { it.checked = it.id == "7" }
                                mDateMode = "7"; mBeginDate = start; mEndDate = end
                                handleTime.text = "$start ~ $end"
                                updateList()
                            }
                        }
                        // Example: choosing id "3" sets Monday to Sunday, stores mode "3" and
                        // requeries from page 0.
                        mDateMode = bean.id
                        updateList()
                    }
                }, { })
        }
    }

    /**
     * Index 0 means a fresh query, so the success callback clears mList and resets pageNum before
     * appending. Each non-empty page increments pageNum. For example, a first load with items
     * leaves pageNum at 1, and the next scroll-to-end requests page 1. An empty page leaves
     * pageNum unchanged, so the same page is asked for again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        when (mBarrelTab) {
            // 退桶
            1 -> {
                // The return request takes no barrel-type filter; only the deposit request below
                // passes mBarrelType.
                viewModel.backList(index, mKeyWord, mBeginDate, mEndDate, onSuccess = {
                    if (index == 0) {
                        mList.clear()
                        pageNum = 0
                    }
                    mList.addItems(it.data)
                    if (!it.data.isNullOrEmpty()) pageNum++

                    mBinding.run {
                        // Totals are overwritten by every response, load-more pages included; a
                        // missing quantity shows "0".
                        handleCount.text = it.summary?.subQuantity.orEmpty("0")
                        handleMoney.text = it.summary?.subPrice.formatDecimal()
                    }
                    mAdapter.setDataList(mList)
                }, onFinally = {
                    isLoadingMore = false
                    mBinding.listLayout.run {
                        // Clears the spinner and isLoadingMore, then shows the empty view only
                        // when no rows have accumulated.
                        swipeRefresh.isRefreshing = false
                        emptyLayout.emptyView.visibility =
                            if (mList.isEmpty()) View.VISIBLE else View.GONE
                    }
                })
            }
            // 押桶
            0 -> {
                // Same paging and totals handling as the return branch, with mBarrelType added to
                // the query.
                viewModel.handleList(
                    index,
                    mKeyWord,
                    mBarrelType,
                    mBeginDate,
                    mEndDate,
                    onSuccess = {
                        if (index == 0) {
                            mList.clear()
                            pageNum = 0
                        }
                        mList.addItems(it.data)
                        if (!it.data.isNullOrEmpty()) pageNum++

                        mBinding.run {
                            handleCount.text = it.summary?.subQuantity.orEmpty("0")
                            handleMoney.text = it.summary?.subPrice.formatDecimal()
                        }
                        mAdapter.setDataList(mList)
                    },
                    onFinally = {
                        isLoadingMore = false
                        mBinding.listLayout.run {
                            swipeRefresh.isRefreshing = false
                            emptyLayout.emptyView.visibility =
                                if (mList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    })
            }
        }
    }

    // 查询更新列表
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            // 列表清空
            if (mList.isNotEmpty()) {
                // Old rows are dropped and the adapter notified at once, because the binder reads
                // mBarrelTab at bind time and stale rows would otherwise get the new tab's label.
                mList.clear();mAdapter.notifyDataSetChanged();
            }
            getData(0)
        }
    }

    // 列表设置
    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关押桶记录！"
            // Refresh reloads from page 0. Load-more sets isLoadingMore before requesting pageNum,
            // and onFinally in getData resets it.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, null, {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration())

            // Each row's label depends on the current tab. A click passes the current keyword,
            // date mode and range to a detail screen; only the deposit detail also receives
            // barrelType.
            mAdapter = SlimAdapter.creator()
                .register<BarrelHandleData>(R.layout.item_statistic_handle) { jector, bean, _ ->
                    jector
                        .text(
                            R.id.item_handle_hint,
                            (mBarrelTab == 1).conditionIf("退桶数", "押桶数")
                        )
                        .text(R.id.item_handle_name, bean.name)
                        .text(R.id.item_handle_count, bean.subQuantity)
                        .text(R.id.item_handle_amount, bean.subPrice.formatDecimal())
                        .text(R.id.item_handle_num, bean.n3)
                        .clicked {
                            val extras = arrayOf("barrelId" to bean.id, "keyword" to mKeyWord, "dateMode" to mDateMode,
                                "beginDate" to mBeginDate, "endDate" to mEndDate)
                            if (mBarrelTab == 1) startActivityEx<BucketBackActivity>(*extras)
                            else startActivityEx<BucketRecordActivity>(*extras, "barrelType" to mBarrelType)
                        }
                }
                .attachTo(recycleList)
        }
    }

    // 搜索框
    private fun initSearch() {
        mBinding.handleSearch.run {
            searchEdit.hint = "请输入姓名、手机号"
            // Toggles the clear button with the text. When the box is emptied while a keyword is
            // active, the keyword is reset and the full list reloads; emptying it with no active
            // keyword triggers nothing.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.visibility =
                    if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

                // 清空输入后恢复全部列表
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }

            // 搜索点击回调
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@BucketHandleActivity)
                    when {
                        // Blank input only shows a toast, so the previous keyword and list stay in
                        // place.
                        searchEdit.text.isNullOrBlank() -> showToast("请输入姓名、手机号")
                        else -> {
                            // Whitespace is trimmed before the keyword is stored and the list
                            // requeried.
                            mKeyWord = searchEdit.text?.trim().toString()
                            updateList()
                        }
                    }
                }
                // Returning false does not consume the action, so the default editor handling
                // still runs.
                false
            }

            // Setting empty text fires the text watcher above, which does the reload when a
            // keyword was active.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })

            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Hides the hint overlay and moves focus into the edit box.
                    searchHint.visibility = View.GONE
                    searchEdit.requestFocus()
                }, { })
        }
    }

}
