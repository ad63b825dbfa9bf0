/*
 * Shows a paged, searchable list of ticket statistics with summary totals, filtered by a date
 * range and a keyword, and switched between two data sources by type. initData builds the list
 * adapter and the search box. initListener wires the date dialog and the type toggle. Every filter
 * change goes through updateList, which empties the list and requests page 0 again. getdzData and
 * getzzData each call the view model, map their own row class into TickStatisticData tagged 0 or
 * 1, append to the shared mList and advance pageNum. The refresh and load-more callbacks pick the
 * loader from type, and isLoadingMore stops a new load-more while one is pending.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityTicketBinding
import com.bravetec.sbl.model.TickStatisticData
import com.bravetec.sbl.model.TicketBarrelData
import com.bravetec.sbl.model.ZzTicketBarrelData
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
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class TicketActivity : BaseActivity(R.layout.activity_ticket) {

    /**
     * Created on first access, so rootView must already exist when the binding is first read.
     */
    private val mBinding: ActivityTicketBinding by lazy { ActivityTicketBinding.bind(rootView) }

    /**
     * With this activity as owner, ViewModelProvider returns the same StatisticCommonViewModel
     * instance for the life of the activity's store.
     */
    override fun getViewModel() = ViewModelProvider(this)[StatisticCommonViewModel::class.java]

    /**
     * Read by the refresh, load-more and updateList paths to choose between getdzData and
     * getzzData. Flipped only by the type toggle.
     */
    var type = 0    // 0-多宅，1-掌柜
    var mKeyWord = ""   // 关键字搜索
    /**
     * The defaults here match the "4" branch of the date dialog, so the first load uses the same
     * range that the preselected dialog entry would set.
     */
    var mDateMode = "4"  //时间日期模式
    var mBeginDate = getFirstDate()    //起始日期
    var mEndDate = getEndDate()    // 结束日期

    /**
     * 初始化数据
     */
    override fun initData() {
        setToolbarVisibility(false)

        initLayout()

        initSearch()

        // The spinner is turned on before the first request because the request's second callback
        // is what turns it off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // pageNum is passed here, not 0, so the page-0 reset in the callback runs only if pageNum
        // is still 0 at this point.
        getdzData(pageNum)
    }

    /**
     * 初始化布局
     */
    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关水票信息！"

            recycleList.loadLinear(swipeRefresh,
                {
                    // The refresh callback always reloads from page 0, which clears mList and
                    // resets pageNum once the data arrives.
                    if (type == 0) getdzData(0)
                    else getzzData(0)
                },
                onLoad = {
                    if (!isLoadingMore) {
                        // Set before the request and cleared in the loader's second callback. Any
                        // scroll-triggered loads in between are ignored.
                        isLoadingMore = true
                        if (type == 0) getdzData(pageNum)
                        else getzzData(pageNum)
                    }
                })

            recycleList.addItemDecoration(
                SpaceTBDecoration(
                    hasHeader = false
                )
            )

            /**
             * 列表适配器
             */
            mAdapter = SlimAdapter.creator()
                .register<TickStatisticData>(R.layout.item_statistic_ticket) { injector, data, _ ->
                    injector.text(R.id.item_ticket_name, data.name)
                    injector.text(R.id.item_ticket_num, data.balance)
                    injector.text(R.id.item_ticket_give, data.gift.orEmpty(default = "0"))
                    injector.text(R.id.item_ticket_use, data.use.orEmpty(default = "0"))
                    injector.text(R.id.item_ticket_sell, data.pay.orEmpty(default = "0"))

                    // Type 0 rows come from getdzData and type 1 rows from getzzData, so the two
                    // labels and the image visibility follow the row's source.
                    if (data.type == 0) {
                        injector.text(R.id.typename1, "赠送(张)")
                        injector.text(R.id.typename2, "售卖(张)")
                    } else {
                        injector.text(R.id.typename1, "购买(张)")
                        injector.text(R.id.typename2, "收回(张)")
                    }

                    injector.with<ImageView>(R.id.item_ticket_img) {
                        it.visibility = if (data.type == 0) View.VISIBLE else View.GONE
                        it.loadImage(data.thumbnail)
                    }
                    // Each handler reads mBeginDate and mEndDate when it is tapped, so the detail
                    // screen gets the range selected at that moment, not the range used when the
                    // row was bound.
                    injector.clicked(R.id.item_ticket_give_ll) {
                        //查看水票详情
                        CommonDetailActivity.actionStart(this@TicketActivity, "赠送", 1,
                            0, data.goodsId.orEmpty(), data.name, data.cardId,
                            memberId = data.memberId, mBeginDate = mBeginDate, mEndDate = mEndDate
                        )
                    }
                    injector.clicked(R.id.item_ticket_use_ll) {
                        //查看详情
                        CommonDetailActivity.actionStart(this@TicketActivity, "使用", 1,
                            0, data.goodsId.orEmpty(), data.name, data.cardId,
                            memberId = data.memberId, mBeginDate = mBeginDate, mEndDate = mEndDate
                        )
                    }
                    injector.clicked(R.id.item_ticket_sell_ll) {
                        //查看水票详情
                        CommonDetailActivity.actionStart(this@TicketActivity, "售卖", 1,
                            0, data.goodsId.orEmpty(), data.name, data.cardId,
                            memberId = data.memberId, mBeginDate = mBeginDate, mEndDate = mEndDate
                        )
                    }
                    // A tap anywhere else on the row opens the same detail screen with the "结存"
                    // label.
                    injector.clicked {
                        //查看水票详情
                        CommonDetailActivity.actionStart(this@TicketActivity, "结存", 1,
                            0, data.goodsId.orEmpty(), data.name, data.cardId,
                            memberId = data.memberId, mBeginDate = mBeginDate, mEndDate = mEndDate
                        )
                    }

                }.attachTo(recycleList)
        }
    }

    /**
     * 初始化搜索
     */
    private fun initSearch() {
        mBinding.ticketSearch.run {
            //输入监听
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()
            }

            //搜索键
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden even when the search is rejected for blank input.
                    KeyboardUtil.hideSoftInput(this@TicketActivity)

                    if (searchEdit.text.isNullOrBlank()) showToast("请输入关键字")
                    else {
                        // The text is trimmed, so "  abc " is searched as "abc". A blank entry
                        // never gets here and leaves the previous keyword in place.
                        mKeyWord = searchEdit.text?.toString()?.trim().orEmpty()
                        updateList()
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after this listener.
                return@setOnEditorActionListener false
            }

            //清空
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Clearing only the text does not reset mKeyWord, so the list stays filtered
                    // until the cancel button is pressed or a new search runs.
                    searchEdit.setText("")
                }, { })

            //取消
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchEdit.setText("")
                    KeyboardUtil.hideSoftInput(this@TicketActivity)

                    // The reload is skipped when no keyword was active, so pressing cancel on an
                    // unfiltered list sends no request.
                    if (mKeyWord.isNotEmpty()) {
                        mKeyWord = ""
                        updateList()
                    }
                }, { })
        }
    }

    /**
     * 初始化事件
     */
    override fun initListener() {
        mBinding.run {
            // Index 3 is marked as the initial selection and its hint shown, in step with the
            // default mDateMode of "4".
            viewModel.mUncheckTimeList[3].checked = true
            timeHint.text = viewModel.mUncheckTimeList[3].hint

            //时间筛选
            timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    val items = viewModel.mUncheckTimeList
                    AlertDialog.Builder(this@TicketActivity)
                        .setItems(items.map { item -> item.hint }.toTypedArray()) { _, which ->
                            items.forEach { item -> item.checked = false }
                            items[which].checked = true
                            timeHint.text = items[which].hint
                            mDateMode = items[which].id
                            // An id outside "1" to "6" updates mDateMode but keeps the previous
                            // dates, and the list still reloads.
                            when (mDateMode) {
                                "1" -> { mBeginDate = getTodayDate(); mEndDate = getTodayDate() }
                                "2" -> { mBeginDate = getBeforeDate(); mEndDate = getBeforeDate() }
                                "3" -> { mBeginDate = getMondayDate(); mEndDate = getSundayDate() }
                                "4" -> { mBeginDate = getFirstDate(); mEndDate = getEndDate() }
                                "5" -> { mBeginDate = getBeforeFirstDate(); mEndDate = getBeforeEndDate() }
                                "6" -> { mBeginDate = getYearFirstDate(); mEndDate = getYearEndDate() }
                            }
                            updateList()
                        }
                        .show()
                }, { })

            //类型切换
            handleTypeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Toggling keeps the keyword and date range. Only the source changes before
                    // the reload from page 0.
                    type = if (type == 0) 1 else 0
                    updateList()
                }, { })

        }

    }

    /**
     * 获取多宅水票统计
     */
    private fun getdzData(pageIndex: Int) {
        // The rows are copied into a fresh local list first, so a null or empty it.data simply
        // adds nothing.
        val list = arrayListOf<TicketBarrelData>()
        viewModel.ticketList(
            pageIndex, mKeyWord, mBeginDate, mEndDate,
            {
                list.run {
                    clear()
                    addItems(it.data)
                }

                // A page-0 response replaces the list instead of appending, and resets the counter
                // before the increment below. For example, a refresh returning 10 rows leaves
                // pageNum at 1.
                if (pageIndex == 0) {
                    mList.clear()
                    pageNum = 0
                }

                // pageNum advances only when rows came back. After pages 0 and 1 it is 2, an empty
                // page leaves it at 2, and the next load-more asks for page 2 again.
                if (!it.data.isNullOrEmpty()) pageNum++

                list.forEach { data ->
                    mList.add(
                        TickStatisticData(
                            0,
                            data.thumbnail,
                            data.goodsId,
                            data.name,
                            data.balance,
                            data.cardId,
                            data.memberId,
                            data.gift,
                            data.pay,
                            data.used
                        )
                    )
                }

                // The summary totals are overwritten on every page. A null summary or null field
                // shows "0".
                mBinding.run {
                    // 赠送数量
                    ticketGive.text = it.summary?.gift.orEmpty(default = "0")
                    // 使用水票数量
                    ticketUse.text = it.summary?.used.orEmpty(default = "0")
                    // 售卖数量
                    ticketSell.text = it.summary?.pay.orEmpty(default = "0")
                    // 库存水票数量
                    ticketTotal.text = it.summary?.balance.orEmpty(default = "0")
                }

                // The whole accumulated mList is handed to the adapter each time, not just the new
                // page.
                mAdapter.setDataList(mList)

            },
            {
                // The second callback clears the load-more guard and the spinner, and shows the
                // empty view only when nothing has accumulated.
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )

    }

    /**
     * 获取掌柜水票统计
     */
    private fun getzzData(pageIndex: Int) {
        // Same flow as getdzData but for the other source. Rows are tagged 1 with an empty
        // thumbnail, which the adapter hides for type 1.
        val list = arrayListOf<ZzTicketBarrelData>()
        viewModel.zzticketList(
            pageIndex, mKeyWord, mBeginDate, mEndDate,
            {
                list.run {
                    clear()
                    addItems(it.data)
                }

                if (pageIndex == 0) {
                    mList.clear()
                    pageNum = 0
                }

                // Same paging rule as getdzData: pageNum grows only when the page had rows.
                if (!it.data.isNullOrEmpty()) pageNum++

                list.forEach { data ->
                    mList.add(
                        TickStatisticData(
                            1,
                            "",
                            data.productId,
                            data.name,
                            data.stock,
                            data.cardId,
                            data.memberId,
                            data.recharge,
                            data.recovery,
                            data.use
                        )
                    )
                }

                // The same four summary fields fill the header for this source as well.
                mBinding.run {
                    // 赠送数量
                    ticketGive.text = it.summary?.gift.orEmpty(default = "0")
                    // 使用水票数量
                    ticketUse.text = it.summary?.used.orEmpty(default = "0")
                    // 售卖数量
                    ticketSell.text = it.summary?.pay.orEmpty(default = "0")
                    // 库存水票数量
                    ticketTotal.text = it.summary?.balance.orEmpty(default = "0")
                }

                mAdapter.setDataList(mList)

            },
            {
                // Mirrors getdzData's second callback, so the spinner and load-more guard are
                // reset the same way for both sources.
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    internal fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            // The empty view is hidden while loading, so it does not flash over the spinner. The
            // callback shows it again if no rows arrive.
            emptyLayout.emptyView.visibility = View.GONE
        }
        // Clearing and notifying before the request removes stale rows from the old filter while
        // the new page 0 is loading.
        if (!mList.isNullOrEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        // Always requests page 0, so the callback resets pageNum and rebuilds mList from scratch.
        if (type == 0) getdzData(0) else getzzData(0)
    }
}
