/*
 * Shows the order list for one of six status tabs, with search, sorting and batch entry buttons,
 * and lets the user act on single orders. Each order is held in mList as a header row, its goods
 * rows and a footer row, which share one position value and are drawn by a SlimAdapter that has
 * one binder per row type. getData asks OrderViewModel.orderList for a page using the current
 * filter fields, then either replaces mList or appends to it. updateList reloads page 0 together
 * with the tab counts from orderCount. Order actions confirm in a dialog and call the view model;
 * on success they either reload the list or use callbacks that patch or remove the order's rows
 * through operateDone.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.base.showOrHideLoadTail
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 订单页
 */
class OrderActivity : BaseActivity(R.layout.activity_order) {

    /**
     * getData passes this.type == 1 to orderList as a flag, so the flag is false while type keeps
     * its starting value of 0.
     */
    private var type = 0

    /**
     * Bound lazily to rootView, so it must not be read before rootView exists; initData and
     * initListener both read it.
     */
    val mBinding by lazy { ActivityOrderBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this).get(OrderViewModel::class.java)

    /**
     * Status filter passed to orderList. operateDone treats an empty value or "completed" as a
     * list where a changed order stays in place, and any other value as a list the order must
     * leave.
     */
    var mState = ""

    /**
     * Search keyword passed to orderList; set only from the IME search action, as trimmed text.
     */
    var mKeyWord = ""

    /**
     * Read from preferences in initData and checked by substring with contains for "memberPhone",
     * "orderRefund" and "orderReturn"; the whole string is also sent with every orderList request.
     */
    var permissions = ""

    /**
     * Both pxtype and orderProperty start empty and are sent unchanged to orderList as extra
     * filters.
     */
    var pxtype =""

    var orderProperty=""

    /**
     * Permissions are loaded first, so the tab setup, the list binders and any load that follows
     * all see the stored value.
     */
    override fun initData() {
        setToolbarVisibility(false)
        permissions = PreferencesHelper.get(this, "permissions", "")
        initTabLayout()
        initLayout()
        initSearch()
    }

    private fun initTabLayout() {
        // The "index" extra picks which of the six tabs is added as selected, 0 for all through 5
        // for completed; a value outside 0 to 5 marks none of them selected here.
        val index = intent.getIntExtra("index", 0)
        // The listener is registered before the tabs are added, so the selection made inside
        // addTab is already delivered to OrderTabSelected.
        mBinding.orderTab.onTabSelectedListener { onTabSelected(OrderTabSelected(this@OrderActivity)) }
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                // requireViewById throws if the custom tab layout lacks item_tab_title, so every
                // tab depends on that id being present.
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
            }, index == 0
        )  // 全部
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待付款"
            }, index == 1
        )  // 待付款
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待发货"
            }, index == 2
        )  // 待发货
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已发货"
            }, index == 3
        )  // 已发货
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待退款"
            }, index == 4
        )  // 待退款
        mBinding.orderTab.addTab(
            mBinding.orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
            }, index == 5
        )  // 已完成
    }

    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"
        // A pull to refresh reloads the tab counts and page 0. The load-more callback is guarded
        // by isLoadingMore, which getData's second callback clears, so only one next-page request
        // runs at a time.
        mBinding.listLayout.recycleList.loadLinear(mBinding.listLayout.swipeRefresh, {
            orderCount()
            getData(0)
        }, null, {
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })
        // Binders are matched by row class, so mList may hold OrderHeader, OrderGoods and
        // OrderFooter objects mixed in display order; each click handler is built with the row's
        // own data.
        mAdapter = SlimAdapter.creator()
            .register<OrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
                injector.text(R.id.item_order_time, "${data.hint}${data.time}")
                injector.text(R.id.item_order_status, data.status_hint)
                injector.clicked(headerClicked(this@OrderActivity, data))
            }.register<OrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                injector.text(R.id.item_order_name, data.name)
                injector.text(R.id.item_order_type, "规格：${data.spec.orEmpty()}")
                injector.text(R.id.item_order_price, "单价：${data.price.formatDecimal()}元")
                injector.text(R.id.item_order_num, "x${data.quantity}")
                // The label image is shown only on goods rows whose first flag is set.
                injector.visibility(R.id.item_order_img_label, if (data.first) View.VISIBLE else View.GONE)
                injector.with<ImageView>(R.id.item_order_img, goodsImageAction(data))
                injector.with<ImageView>(R.id.item_order_img_type, goodsTypeAction(data))
                injector.with<ImageView>(R.id.item_order_img_status, goodsStatusAction(data))
                injector.clicked(goodsClicked(this@OrderActivity, data))
            }.register<OrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->

                // 订单数量及金额
                injector.text(R.id.item_order_count, data.total_num)
                injector.text(R.id.item_order_total, data.amount.formatDecimal())
                injector.text(R.id.item_order_total_hint, data.amountHint)
                // 收货人信息
                injector.text(R.id.item_order_name, data.name)
                injector.text(R.id.item_order_shop, data.meituanShopName)
                // The full phone number is shown when permissions contains "memberPhone" or the
                // privacy status is "off"; in every other case it is masked by
                // RegexUtil.phoneReplaceWithStar.
                injector.text(
                    R.id.item_order_phone,
                    if (permissions.contains("memberPhone") || getPrivacyStatus(this@OrderActivity) == "off") {
                        data.phone
                    } else {
                        RegexUtil.phoneReplaceWithStar(data.phone)
                    }
                )
                injector.text(R.id.item_order_addr, data.address)
                // 最近送货信息
                injector.text(R.id.item_order_done, data.estimateDate)
                injector.with<TextView>(R.id.item_order_yu, footerYuAction(data))
                injector.text(R.id.item_order_cmemo, data.cardMemo)
                injector.text(R.id.item_order_bmemo, data.memo)
                injector.text(R.id.item_order_barrel, data.borrow.toString())
                // The shop row is hidden when meituanShopName is empty.
                injector.getView<View>(R.id.item_order_shop_ll).visibility = if (data.meituanShopName.isEmpty()) View.GONE else View.VISIBLE
                // Example: with deliveryDate "" and estimateDate set, the yu row is shown and the
                // done row hidden; once deliveryDate is set, the yu row hides and the done row
                // shows.
                injector.getView<View>(R.id.item_order_yu_ll).visibility = if (data.deliveryDate.isEmpty() && data.estimateDate.isNotEmpty()) View.VISIBLE else View.GONE
                injector.getView<View>(R.id.item_order_done_ll).visibility = if (data.deliveryDate.isEmpty()) View.GONE else View.VISIBLE
                injector.getView<View>(R.id.item_order_cmemo_ll).visibility = if (data.cardMemo.isEmpty()) View.GONE else View.VISIBLE
                injector.getView<View>(R.id.item_order_bmemo_ll).visibility = if (data.memo.isNotEmpty()) View.VISIBLE else View.GONE
                injector.with<TextView>(R.id.item_order_pei, footerPeiAction(data))
                injector.with<LinearLayout>(R.id.item_order_barrel_ll, footerBarrelAction(data, this@OrderActivity))
                injector.with<Button>(R.id.item_order_btn1, footerBtn1Action(data, this@OrderActivity))
                injector.with<Button>(R.id.item_order_btn2, footerBtn2Action(data, this@OrderActivity))
                injector.with<Button>(R.id.item_order_btn3, footerBtn3Action(data, this@OrderActivity))
                // 其他事件
                injector.clicked(footerClicked(this@OrderActivity, data))
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    /**
     * The search hint doubles as the toast text that appears when a blank search is submitted.
     */
    private fun initSearch() {
        mBinding.searchLayout.searchEdit.hint = "请输入收货人、电话、地址"
        mBinding.searchLayout.searchEdit.addTextChangedListener(
            OrderActivityInitSearchTextWatcher(
                mBinding.searchLayout,
                this
            )
        )
        mBinding.searchLayout.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this)
                // A blank submit only shows a toast and leaves mKeyWord and the list unchanged.
                // Returning false leaves the editor action unconsumed.
                if (mBinding.searchLayout.searchEdit.text.isBlank()) {
                    showToast("请输入收货人、电话、地址")
                } else {
                    // The ?: "" fallback covers a null editor text.
                    mKeyWord = mBinding.searchLayout.searchEdit.text?.run {
                        if (isEmpty()) "" else trim().toString()
                    } ?: ""
                    updateList()
                }
            }
            false
        }
        // throttleFirst keeps the first tap and drops further taps within one second; the second
        // subscribe argument handles errors from the stream.
        mBinding.searchLayout.searchClose.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OrderSearchClearClick(mBinding.searchLayout.searchClose, mBinding.searchLayout), OrderSearchClearErrorLogger)

        mBinding.searchLayout.searchHint.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OrderSearchSubmitClick(mBinding.searchLayout.searchHint, mBinding.searchLayout,this), OrderSearchSubmitErrorLogger)
    }

    /**
     * Every entry button uses the same one-second tap throttle; the count observer gets mBinding
     * so it can update the views.
     */
    override fun initListener() {
        mBinding.lltime.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OrderTimeSortClick(mBinding.lltime,this,mBinding), OrderTimeSortErrorLogger)

        mBinding.orderBatch.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OpenOrderBatchClick(mBinding.orderBatch,this), OpenOrderBatchErrorLogger)
        mBinding.orderVisual.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OpenOrderShipMapClick(mBinding.orderVisual,this), OpenOrderShipMapErrorLogger)
        mBinding.orderWarn.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OpenOrderWarnClick(mBinding.orderWarn,this), OpenOrderWarnErrorLogger)


        mBinding.orderBatchsend.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OpenOrderBatchsendClick(mBinding.orderBatchsend,this), OpenOrderBatchsendErrorLogger)



        viewModel.mCountAllEvent.observe(lifecycleOwner, CountAllHandler(mBinding))

        // The text carried by "orderWarn" and "orderList" events is not used; each event only
        // schedules work through viewModel.delay.
        val textEvent = LiveEventBus.get("orderWarn", String::class.java)
        textEvent.observe(this) { text ->
            viewModel.delay { OrderActivityInitListener3Lambda(this).invoke() }
        }

        val textEvent1 = LiveEventBus.get("orderList", String::class.java)
        textEvent1.observe(this) { text ->
            viewModel.delay { OrderActivityInitTabLayoutLambda(this).invoke() }
        }
    }


    /**
     * The dialog opens with the current amount; on success UpdatePriceCallback receives the
     * entered value and the order's position.
     */
    fun updatePrice(orderSN: String, amount: String, index: Int) {
        showPriceDialog("订单改价", default = amount) {
            viewModel.updateOrder(orderSN, it).bindLifeCycle(lifecycleOwner).subscribeBySuccess(viewModel, onSuccess = UpdatePriceCallback(this,it,index))
        }
    }

    /**
     * On success the whole list is reloaded, so index is not used here; dummyOrder behaves the
     * same way.
     */
    fun cancelOrder(orderSN: String, index: Int) {
        showHintDialog("取消订单", "确定要取消订单吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/cancel.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = { showToast("取消订单成功！"); updateList() })
        })
    }

    /**
     * Throw, refund, return, refund-confirm and revoke hand index to their callbacks, so the
     * order's rows can be updated in place instead of reloading the list.
     */
    fun throwOrder(orderSN: String, index: Int) {
        showHintDialog("抛单", "确定要抛出订单吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/throw.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = ThrowOrderCallback(this,index))
        })
    }

    fun refundOrder(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要退款吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = RefundOrderCallback(this,index))
        })
    }

    fun refuseOrder(orderSN: String, index: Int) {
        showHintDialog("退货退款", "确定要退货退款吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/returns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = RefuseOrderCallback(this,index))
        })
    }

    /**
     * Posts to the same endpoint as refundOrder but uses a different prompt and a different
     * success callback.
     */
    fun refundConfirm(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要同意退款吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = RefundConfirmCallback(this,index))
        })
    }

    fun revokeOrder(orderSN: String, index: Int) {
        showHintDialog("撤销退款", "确定要撤销退款吗？", onSure = {
            viewModel.operateOrder("https://shop.example/weex/member/order/unReturns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = RevokeOrderCallback(this,index))
        })
    }

    fun dummyOrder(orderSN: String, index: Int) {
        showHintDialog("核销订单", "确定要核销订单吗？", onSure = {
            viewModel.dummyOrder(orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = { showToast("订单核销成功！"); updateList() })
        })
    }


    /**
     * Example: with mState "" and flag "shipped", the header shows "已发货" and the footer stores
     * adminName, btn1 becomes "退货退款" only with the orderReturn permission, btn2 "转派" and btn3
     * empty. An unknown flag leaves both rows unchanged but still refreshes the adapter.
     */
    fun operateDone(flag: String, index: Int, adminName:String="") {
        // Both itemHeader and itemFooter require rows with this position to exist in mList, or the
        // cast fails.
        if (mState.isEmpty() || mState == "completed") { // 状态变更
            itemHeader(index).apply {
                when (flag) {
                    "unshipped" -> status_hint = "待发货"
                    "shipped" -> status_hint = "已发货"
                    "review" -> status_hint = "待评价"
                    "returned" -> status_hint = "已退款"
                }
            }
            itemFooter(index).apply {
                when (flag) {
                    "unshipped" -> {
                        status = flag
                        hint_btn1 = "发货"
                        // An empty button text is set when the permission is missing.
                        hint_btn2 = if (permissions.contains("orderRefund")) "退款" else ""

                        // The throw button text is set only when the footer's allowRob is true.
                        hint_btn3 = if (allowRob) "抛单" else ""


                    }
                    "shipped" -> {
                        status = flag
                        this.adminName=adminName

                        hint_btn1 = if (permissions.contains("orderReturn")) "退货退款" else ""
                        hint_btn2 = "转派"
                        hint_btn3 = ""
                    }
                    "returned" -> {
                        status = flag
                        hint_btn1 = ""
                        hint_btn2 = ""
                        hint_btn3 = ""
                    }

                    "review" -> {
                        status = flag
                        hint_btn1 = ""
                        hint_btn2 = ""
                        hint_btn3 = ""
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        } else {
            // The order's header, goods and footer rows (they share this position) are removed,
            // and the empty view then follows whatever is left in mList.
            mList.removeAll(OperateDoneFilter(index))
            mAdapter.notifyDataSetChanged()
            mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }


    /**
     * firstOrNull returns null when no header has this position, and the cast of null to the
     * non-null OrderHeader then throws; itemFooter has the same rule.
     */
    private fun itemHeader(index: Int) =
        mList.firstOrNull { it is OrderHeader && it.position == index } as OrderHeader

    fun itemFooter(index: Int) =
        mList.firstOrNull { it is OrderFooter && it.position == index } as OrderFooter

    /**
     * isNull is true for a missing key or a JSON null, so either case becomes "" for that count;
     * the four counts and the tab layout are passed to updateNum.
     */
    private fun orderCount() {
        viewModel.orderCount().bindLifeCycle(lifecycleOwner).subscribeBySuccess(viewModel, onSuccess = {
            val obj = JSONObject(it)
            viewModel.updateNum(
                if (obj.isNull("unpaid")) "" else obj.optString("unpaid", ""),
                if (obj.isNull("unshipped")) "" else obj.optString("unshipped", ""),
                if (obj.isNull("shipped")) "" else obj.optString("shipped", ""),
                if (obj.isNull("refund")) "" else obj.optString("refund", ""),
                mBinding.orderTab
            )
        })
    }

    /**
     * index is the page to fetch. Page 0 clears mList and resets pageNum, and pageNum grows only
     * when a page returns items. Example: a first page of ten items sets pageNum to 1, load-more
     * then requests page 1, and an empty page leaves pageNum unchanged.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.orderList(index, mState, this.type==1,permissions,mKeyWord,orderProperty, pxtype,
            {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                if (it.isNotEmpty()) {
                    pageNum++
                }
                mAdapter.setDataList(mList)
            }, {
                // The second callback clears the load-more guard, stops the refresh spinner and
                // shows the empty view only when mList has no rows.
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                // The load tail is updated after an 800 ms delay, and only when the adapter holds
                // data.
                lifecycleScope.launch {
                    if (mAdapter.dataList.isNotEmpty()) {
                        delay(800)
                        mBinding.listLayout.recycleList.showOrHideLoadTail(pageNum)
                    }
                }
            })
    }

    /**
     * Shows the spinner, hides the empty view and clears old rows at once so stale orders
     * disappear before the reload. getData(0) clears mList again when the first page arrives.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        orderCount()
        getData(0)
    }

}
