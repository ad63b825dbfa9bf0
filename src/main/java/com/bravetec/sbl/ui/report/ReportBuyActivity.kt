/*
 * Shows the purchase-order report as a tabbed, searchable and date-filterable list with
 * pull-to-refresh and paging. The public filter fields mState, mKeyWord, mBeginDate and mEndDate
 * are passed to BuyViewModel.orderList on every load. updateList is the single reload path: it
 * clears the shown rows, refreshes the per-status tab counts through orderCount, and requests page
 * 0 through getData. getData then rebuilds mList and advances pageNum, and the load-more callback
 * keeps requesting pages while isLoadingMore guards against overlapping requests.
 */
package com.bravetec.sbl.ui.report

import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBuyBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.BuyViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ReportBuyActivity :
    BaseActivity(R.layout.activity_report_buy) {

    /**
     * Bound lazily from rootView, so it must not be read before the base class has inflated the
     * layout.
     */
    val mBinding: ActivityReportBuyBinding by lazy {
        ActivityReportBuyBinding.bind(rootView)
    }

    /**
     * ViewModelProvider returns the same BuyViewModel instance for this activity on every call, so
     * the repeated getViewModel() calls below share one instance.
     */
    override fun getViewModel(): BuyViewModel =
        ViewModelProvider(this)[BuyViewModel::class.java]

    /**
     * Filter values sent with every orderList request. An empty string is the default for each
     * one, and the fields are public so helper objects holding this activity can change them
     * before calling updateList.
     */
    var mState = ""
    var mKeyWord = ""
    var mBeginDate = ""
    var mEndDate = ""

    /**
     * The tabs, list and search are set up before subscribing, so a "buyOrderModify" event always
     * finds the binding and adapter ready. Any value posted on that event reloads the whole list
     * and the tab counts.
     */
    override fun initData() {
        setToolbarVisibility(false)
        initTabLayout()
        initLayout()
        initSearch()
        LiveEventBus.get("buyOrderModify", String::class.java)
            .observe(this) {
                updateList()
            }
    }

    private fun initTabLayout() {
        val tabLayout = mBinding.buyTab

        // The listener is attached before any tab is added, so the selection made by addTab(…,
        // true) below can reach it.
        tabLayout.onTabSelectedListener { onTabSelected(ReportBuyTabSelected(this@ReportBuyActivity)) }
        val customFive = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
        }
        val customOne = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
        }
        val customTwo = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待发货"
        }
        val customThree = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已发货"
        }
        val customFour = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待退款"
        }
        val customSix = tabLayout.newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
        }
        // Tab positions follow the order of these addTab calls, not the variable names. Position 0
        // is the default selection, and the other tabs are added unselected.
        tabLayout.addTab(customFive, true)//默认选中
        tabLayout.addTab(customOne, false)
        tabLayout.addTab(customTwo, false)
        tabLayout.addTab(customThree, false)
        tabLayout.addTab(customFour, false)
        tabLayout.addTab(customSix, false)
    }

    private fun initLayout() {
        val mLayout = mBinding.listLayout
        mLayout.emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
        mLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"

        // A pull-to-refresh reloads the counts and page 0. Load-more asks for the current pageNum
        // only when no page request is pending, and getData's onFinally clears the flag again.
        mLayout.recycleList.loadLinear(mLayout.swipeRefresh, {
            orderCount()
            getData(0)
        }, onLoad = {
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })

        // mList holds three row types: each order appears as an OrderHeader, its OrderGoods rows
        // and an OrderFooter. Each type is bound with its own layout, and each has its own click
        // handler.
        mAdapter = SlimAdapter.creator()
            .register<OrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
                injector.text(R.id.item_order_time, data.hint + data.time)
                    .text(R.id.item_order_status, data.status_hint)
                    .clicked(headerClick(this@ReportBuyActivity, data))
            }
            .register<OrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                injector.text(R.id.item_order_name, data.name)
                    .text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
                    .text(R.id.item_order_price, "单价: ${data.price.formatDecimal()}元")
                    .text(R.id.item_order_num, "x${data.quantity}")
                    .with<ImageView>(R.id.item_order_img) { view ->
                        OrderGoodsThumbnailLoader(data)(view)
                    }
                    .with<ImageView>(R.id.item_order_img_type) { view ->
                        OrderGoodsPromotionBadge(data)(view)
                    }
                    .clicked(contentClick(this@ReportBuyActivity, data))
            }
            .register<OrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->
                injector.gone(R.id.item_order_hope)
                    .text(R.id.item_order_count, data.total_num)
                    .text(R.id.item_order_total, data.amount.formatDecimal())
                    .text(R.id.item_order_name, data.name)
                    .text(R.id.item_order_phone, data.phone)
                    .text(R.id.item_order_addr, data.address)
                    .with<TextView>(R.id.item_order_pei) { view ->
                        OrderFooterDeliveryText(data)(view)
                    }
                    .with<TextView>(R.id.item_order_btn1) { view ->
                        view.footerBtn1(data, this@ReportBuyActivity)
                    }
                    .with<TextView>(R.id.item_order_btn2) { view ->
                        ReportBuyFooterBtn2Setter(data, this@ReportBuyActivity)(view)
                    }
                    .clicked(ReportBuyOrderDetailAction(this@ReportBuyActivity, data))

            }
            .attachTo(mLayout.recycleList)
    }

    private fun initSearch() {
        val mLayout = mBinding.buySearch
        mLayout.searchEdit.hint = "请输入收货人、电话、地址"
        // Runs on every text change. The IME search action below is what commits the keyword.
        mLayout.searchEdit.addTextChangedListener(ReportBuySearchTextWatcher(mLayout, this))

        // Both branches return false, so the editor's default action handling still runs after
        // this listener. A blank entry only shows a toast and leaves mKeyWord unchanged, while a
        // non-blank entry is trimmed, stored and triggers a reload.
        mLayout.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this)
                if (mLayout.searchEdit.text.isNullOrBlank()) {
                    showToast("请输入收货人、电话、地址")
                } else {
                    mKeyWord = mLayout.searchEdit.text?.run {
                        if (isNotEmpty()) trim().toString()
                        else ""
                    } ?: ""
                    updateList()
                }
                false
            } else false
        }

        // throttleFirst keeps only the first click in each one-second window. For example, taps at
        // 0.0 s, 0.4 s and 1.2 s produce handler calls at 0.0 s and 1.2 s.
        mLayout.searchClose.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                ReportBuySearchClearClick(mLayout.searchClose, mLayout),
                ReportBuySearchClearErrorHandler
            )

        mLayout.searchHint.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                ReportBuySearchSubmitClick(mLayout.searchHint, mLayout, this),
                ReportBuySearchSubmitErrorHandler
            )
    }

    /**
     * The date-range filter row uses the same one-second click throttling as the search buttons.
     */
    override fun initListener() {
        val mLayout = mBinding.buyTime
        mLayout.timeLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                ReportBuyTimeFilterClick(mLayout.timeLayout, this, mLayout),
                ReportBuyTimeFilterErrorHandler
            )
    }

    /**
     * Reads the per-status counts from the JSON reply. org.json isNull is true for both a missing
     * key and a JSON null, so either case becomes an empty string. The three counts are then
     * handed to updateNum together with the tab layout.
     */
    fun orderCount() {

        getViewModel().orderCount().bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                JSONObject(it).apply {
                    val confirmCount = if (isNull("unpaid")) "" else optString("unpaid", "")
                    val payCount = if (isNull("unshipped")) "" else optString("unshipped", "")
                    val shippingCount = if (isNull("shipped")) "" else optString("shipped", "")

                    getViewModel().updateNum(
                        confirmCount,
                        payCount,
                        shippingCount,
                        mBinding.buyTab
                    )
                }
            })
    }

    /**
     * Nothing is sent until the user confirms the dialog. The row index is passed to the success
     * handler together with the order serial number.
     */
    fun cancelOrder(orderSN: String, index: Int) {
        showHintDialog("取消订单", "确定要取消订单吗？") {
            getViewModel().operateOrder(
                ReportUrl.baseUrl.reportDel,
                orderSN
            ).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(),
                    onSuccess = cancelOrderSuccess(this, index))
        }
    }

    /**
     * An index of 0 means a refresh: the list is cleared and pageNum reset before the results are
     * added. pageNum advances only when a page returns items. For example, after page 0 returns
     * rows pageNum is 1, so the next load-more requests 1. If that page is empty, pageNum stays 1
     * and the next load-more asks for page 1 again. onFinally runs for both outcomes, so the
     * loading flag, the refresh spinner and the empty view are always reset.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderList(index, mState, mKeyWord,mBeginDate,mEndDate, onSuccess = {
            mList.apply {
                if (index == 0) {
                    clear()
                    pageNum = 0
                }

                addItems(it)
                if (it.count() > 0) pageNum++

                mAdapter.setDataList(mList)
            }
        }, onFinally = {
            isLoadingMore = false
            mBinding.listLayout.swipeRefresh.isRefreshing = false

            mBinding.listLayout.emptyLayout.emptyView.isVisible =
                mList.isNullOrEmpty()
        })
    }

    /**
     * The spinner is shown and the empty view hidden before the request, so neither stale rows nor
     * a stale empty hint appear while loading. onFinally in getData restores both.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.isGone = true

        // The notify call is skipped when the list is already empty, since there are no rows to
        // remove.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        orderCount()
        getData(0)
    }

}
