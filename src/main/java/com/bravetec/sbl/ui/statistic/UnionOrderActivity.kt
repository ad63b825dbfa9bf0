/*
 * Shows a pull-to-refresh, paged list of orders filtered by direction, enterprise and date range,
 * plus count and amount totals for the same filters. initListener reads the filters from the
 * intent, marks the matching entries in the view model's type and time lists, and wires throttled
 * clicks to consumers that receive this activity and its binding. getData and getStationList read
 * the filter fields, so those must be set before either runs. Both responses end in updateSummary,
 * which works in either arrival order; updateList reloads from page zero after a filter change.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.UnionFilter
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 描述：订单统计相关列表
 */
class UnionOrderActivity : BaseActivity(R.layout.activity_union_order) {

    /**
     * Created on first use from rootView, so it can only be touched once rootView exists.
     */
    private val mBinding by lazy { ActivityUnionOrderBinding.bind(rootView) }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the checked
     * flags set on mTypeList and mFilterTime persist between calls.
     */
    override fun getViewModel(): StatisticUnionViewModel =
        ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    /**
     * Holds "in" or "out" after initListener; any other value is turned into "out". The footer's
     * settlement row depends on it.
     */
    var mOrderType: String = ""
    var mEnterpriseId: String = ""
    var mEnterpriseName: String = ""
    /**
     * Only read inside initListener, right after it is assigned; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDateMode: String
    /**
     * Passed to both the order and the station requests; when the date mode is unrecognised,
     * initListener replaces both values with the current month's bounds.
     */
    var mBeginDate: String = ""
    var mEndDate: String = ""

    /**
     * Raw stations from the last station response; updateSummary computes its totals from this
     * list.
     */
    private val mStationList = arrayListOf<UnionFilter>()
    /**
     * Rebuilt on every station response: an "全部" entry with an empty id comes first, then one
     * entry per station.
     */
    val mFilterList = arrayListOf<FilterData>()

    override fun initData() {
        initTitle("订单统计")
        initLayout()

        // The first load does not come from a swipe, so the spinner is turned on by hand;
        // getData's second callback turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
        getStationList()
    }

    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"

        // Pull-to-refresh reloads page 0. Load-more is guarded by isLoadingMore, which only
        // getData's second callback clears, so only one page request runs at a time.
        mBinding.listLayout.recycleList.loadLinear(
                refresh = mBinding.listLayout.swipeRefresh,
                onRefresh = { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
        )

        // mList mixes three row classes, and each one is bound to its own layout. Footer rows show
        // the settlement block only for "out" orders and hide each optional date or memo row when
        // its text is empty.
        mAdapter = SlimAdapter.creator()
            .register<OrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
                injector.text(R.id.item_order_time, data.hint + data.time)
                        .text(R.id.item_order_status, data.status_hint)
                        .clicked(OrderHeaderClickAction(this@UnionOrderActivity, data))
            }
            .register<OrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                injector.text(R.id.item_order_name, data.name)
                        .text(R.id.item_order_type, "规格：${data.spec.orEmpty()}")
                        .text(R.id.item_order_price, "单价：${data.price.formatDecimal()}元")
                        .text(R.id.item_order_num, "x${data.quantity}")
                        .visibility(R.id.item_order_img_label, if (data.first) View.VISIBLE else View.GONE)
                        .with(R.id.item_order_img, GoodsImageAction(data))
                        .with(R.id.item_order_img_type, GoodsImageTypeAction(data))
                        .with(R.id.item_order_img_status, GoodsImageStatusAction(data))
                        .clicked(GoodsClickAction(this@UnionOrderActivity, data))
            }
            .register<OrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->
                injector.visible(R.id.item_order_settle_ll)
                        .text(R.id.item_order_count, data.total_num)
                        .text(R.id.item_order_total, data.amount.formatDecimal())
                        .text(R.id.item_order_total_hint, data.amountHint)
                        .text(R.id.item_order_settle, data.settlementPrice)
                        .text(R.id.item_order_name, data.name)
                        .text(R.id.item_order_phone, data.phone)
                        .text(R.id.item_order_addr, data.address)
                        .text(R.id.item_order_yu, data.estimateDate)
                        .text(R.id.item_order_cmemo, data.cardMemo)
                        .text(R.id.item_order_bmemo, data.memo)
                        .text(R.id.item_order_smemo, data.shipMemo)
                        .visibility(R.id.item_order_settle_ll, if (mOrderType == "out") View.VISIBLE else View.GONE)
                        .visibility(R.id.item_order_yu_ll, if (data.estimateDate.isEmpty()) View.GONE else View.VISIBLE)
                        .visibility(R.id.item_order_cmemo_ll, if (data.cardMemo.isEmpty()) View.GONE else View.VISIBLE)
                        .visibility(R.id.item_order_bmemo_ll, if (data.memo.isEmpty()) View.GONE else View.VISIBLE)
                        .visibility(R.id.item_order_smemo_ll, if (data.shipMemo.isNotEmpty()) View.VISIBLE else View.GONE)
                        .with(R.id.item_order_pei, FooterPeiAction(this@UnionOrderActivity, data))
                        .clicked(FooterPeiClickAction(this@UnionOrderActivity, data))
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    override fun initListener() {
        // Filters come only from the intent; later changes go through the click consumers.
        mOrderType = IntendExtend.getExtra(intent, "type")
        mEnterpriseId = IntendExtend.getExtra(intent, "enterpriseId")
        mEnterpriseName = IntendExtend.getExtra(intent, "enterpriseName")
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.run {
            // Index 1 of mTypeList stands for "in" and index 0 for "out", matching this branch.
            if (mOrderType == "in") {
                orderType.text = "接收订单"
                getViewModel().mTypeList[1].checked = true
            } else {
                // A missing or unknown type falls back to "out".
                mOrderType = "out"
                orderType.text = "转出订单"
                getViewModel().mTypeList[0].checked = true
            }

            // An enterprise preselected through the intent is shown by name, in the accent colour
            // and with a different arrow icon.
            if (mEnterpriseId.isNotEmpty()) {
                orderZhan.run {
                    text = mEnterpriseName
                    setTextColor(this@UnionOrderActivity.getColorEx(R.color.colorAccent))
                }
                orderZhanArrow.setImageResource(R.mipmap.icon_member02)
            }

            // Mode n checks mFilterTime[n - 1]. For example, "3" checks index 2. Mode "4" and any
            // unknown mode reach the else branch and become the current month at index 3. Only
            // that branch overrides the intent's dates.
            when (mDateMode) {
                "1" -> {
                    orderTime.text = "今日"
                    getViewModel().mFilterTime[0].checked = true
                }
                "2" -> {
                    orderTime.text = "昨日"
                    getViewModel().mFilterTime[1].checked = true
                }
                "3" -> {
                    orderTime.text = "近7天"
                    getViewModel().mFilterTime[2].checked = true
                }
                "5" -> {
                    orderTime.text = "上月"
                    getViewModel().mFilterTime[4].checked = true
                }
                "6" -> {
                    orderTime.text = "本年"
                    getViewModel().mFilterTime[5].checked = true
                }
                "7" -> {
                    orderTime.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mFilterTime[6].checked = true
                }
                else -> {
                    mBeginDate = getFirstDate()
                    mEndDate = getEndDate()
                    orderTime.text = "本月"
                    getViewModel().mFilterTime[3].checked = true
                }
            }

            // throttleFirst passes the first click and then drops any further clicks for 1000 ms,
            // so a double tap opens only one picker.
            orderTypeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(OrderTypeClickConsumer(orderTypeLl, this@UnionOrderActivity, mBinding),
                    UnionOrderTypeErrorLogger)
            orderZhanLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(UnionOrderFilterClickConsumer(orderZhanLl, this@UnionOrderActivity, mBinding),
                    UnionOrderFilterErrorLogger)
            orderTimeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(UnionOrderTimeClickConsumer(orderTimeLl, this@UnionOrderActivity, mBinding),
                    UnionOrderTimeErrorLogger)
        }
    }

    /**
     * Fetches stations for the current direction and date range. The enterprise filter is not sent
     * here; it is applied locally.
     */
    fun getStationList() {
        getViewModel().stationList(mOrderType, mBeginDate, mEndDate, {
            mStationList.clear()
            mStationList.addItems(it)

            mFilterList.clear()
            // "全部" is checked only when no enterprise is selected.
            mFilterList.add(
                FilterData("全部",
                    "",
                    "选择站点",
                    mEnterpriseId.isEmpty()))
            mStationList.forEach { station ->
                mFilterList.add(FilterData(station.name.orEmpty(),
                    station.enterpriseId,
                    station.name.orEmpty()))
            }

            // Makes sure the selected enterprise appears and is checked. For example, if the id
            // "12" is not among the stations, an entry named after mEnterpriseName is appended
            // instead of being lost.
            if (mEnterpriseId.isNotEmpty()) {
                val item = mFilterList.firstOrNull { it.id == mEnterpriseId }
                if (item != null) {
                    item.name = mEnterpriseName
                    item.hint = mEnterpriseName
                    item.checked = true
                } else {
                    mFilterList.add(
                        FilterData(mEnterpriseName, mEnterpriseId, mEnterpriseName, true))
                }
            }
            // Totals depend on mStationList, so they are refreshed whenever the list changes.
            updateSummary()
        })
    }

    /**
     * Index 0 resets the list and pageNum. pageNum rises only when a page returns items. For
     * example, loading index 0 with rows sets pageNum to 1, so the next load-more asks for 1; an
     * empty page leaves pageNum unchanged, so the same index is asked for again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderList(index, mOrderType, mEnterpriseId, mBeginDate, mEndDate, { total, items ->
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(items)
            if (items.isNotEmpty()) pageNum++

            mBinding.orderCount.text = total.toString()
            // Also called here because the order response may arrive after the station response.
            updateSummary()
            mAdapter.setDataList(mList)
        }, {
            // Clears the load-more guard and the spinner, and shows the empty view only when no
            // rows remain.
            isLoadingMore = false
            mBinding.listLayout.swipeRefresh.isRefreshing = false
            mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * With an enterprise selected, the totals come from that station's own subtotals, or zeros if
     * it is not in the station list. Otherwise every station is summed.
     */
    private fun updateSummary() {
        if (mEnterpriseId.isNotEmpty()) {
            val item = mStationList.firstOrNull { it.enterpriseId == mEnterpriseId }
            if (item != null) {
                mBinding.orderNum.text = item.subQuantity
                mBinding.orderPrice.text = item.subPrice.formatDecimal()
            } else {
                mBinding.orderNum.text = "0"
                mBinding.orderPrice.text = "0.00"
            }
        } else {
            // Unparseable or null values count as 0. For example, quantities "3", "x" and null sum
            // to 3, and prices "1.5" and "2" sum to 3.5 before formatting.
            var num = 0
            mStationList.forEach {
                num += it.subQuantity?.toIntOrNull() ?: 0
            }
            var price = 0.0
            mStationList.forEach {
                price += it.subPrice?.toDoubleOrNull() ?: 0.0
            }

            mBinding.orderNum.text = num.toString()
            mBinding.orderPrice.text = price.formatDecimal()
        }
    }

    /**
     * Called after a filter changes. Clearing the list and notifying the adapter right away keeps
     * old rows from showing during the request. getData(0) then also resets pageNum.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
