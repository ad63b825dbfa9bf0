/*
 * Shows a searchable, paged list of orders and lets the user change an order's price, cancel it or
 * mark it redeemed from its footer row. initData reads the stored permissions, builds the adapter
 * and search bar, hides the tab, batch and warning areas and starts the first load. getData asks
 * OrderViewModel for a page and appends the results to mList, whose OrderHeader, OrderGoods and
 * OrderFooter entries the adapter draws with one layout each. updateList clears mList and reloads
 * from page 0. It runs on search changes, on a tap of the time row, on an "orderList" bus message
 * and after a cancel or redeem succeeds.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.order.OrderDetailActivity
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class PickupOrderActivity : BaseActivity(R.layout.activity_order) {

    /**
     * Bound lazily, so rootView is first resolved when initData or a later callback touches the
     * binding.
     */
    internal val mBinding: ActivityOrderBinding by lazy { ActivityOrderBinding.bind(rootView) }
    /**
     * Read once in initData and sent with every list request; it defaults to an empty string when
     * nothing is stored.
     */
    private var permissions: String = ""

    /**
     * Trimmed search text sent with each request; an empty value means the list is unfiltered.
     */
    internal var mKeyWord = ""
    internal var pxtype: String = ""
    internal var orderProperty = ""

    /**
     * ViewModelProvider keyed to this activity hands back the same OrderViewModel on each call, so
     * repeated calls share one instance.
     */
    override fun getViewModel(): OrderViewModel =
            ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)

        // Read before the first getData call so that request already carries the permissions.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()
        initSearch()
        mBinding.apply {
            orderTab.visibility = View.GONE
            orderBatch.visibility = View.GONE
            orderWarnFl.visibility = View.GONE
            // Starting the spinner from code does not fire onRefresh, so the first load is
            // requested directly. getData resets pageNum only when it is given index 0.
            listLayout.swipeRefresh.isRefreshing = true
            getData(pageNum)
        }
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"
            // Pull-to-refresh reloads from page 0, while scrolling to the end loads pageNum.
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = {
                    getData(0)
                },
                onLoad = {
                    if (!isLoadingMore) {
                        // Guards against duplicate page requests from repeated scroll-end
                        // callbacks; getData's onFinally clears the flag.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            // Every row type opens OrderDetailActivity with the same "orderSn" extra, so a tap
            // anywhere in an order leads to its detail.
            mAdapter = SlimAdapter.creator()
                    .register<OrderHeader>(R.layout.item_order_list_title) { injector, data, position ->
                        injector
                                .text(R.id.item_order_time, "${data.hint}${data.time}")
                                .text(R.id.item_order_status, data.status_hint)
                                .visibility(R.id.item_order_divider, if (position == 0) View.VISIBLE else View.GONE)
                                .clicked {
                                    startActivity(
                                            Intent(this@PickupOrderActivity, OrderDetailActivity::class.java)
                                                    .putExtra("orderSn", data.orderSN)
                                    )
                                }
                    }
                    .register<OrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                        injector
                                .text(R.id.item_order_name, data.name)
                                .text(R.id.item_order_type, "规格：${data.spec.orEmpty()}")
                                .text(R.id.item_order_price, "单价：${data.price.formatDecimal()}元")
                                .text(R.id.item_order_num, "x${data.quantity}")
                                .with<ImageView>(R.id.item_order_img) {
                                    Glide.with(it).load(data.thumbnail).into(it)
                                }
                                .with<ImageView>(R.id.item_order_img_type) {
                                    // type may be null and is checked with isNullOrEmpty. status
                                    // is tested with isEmpty, so it is expected to be non-null.
                                    it.visibility = if (data.type.isNullOrEmpty()) View.GONE else View.VISIBLE
                                }
                                .with<ImageView>(R.id.item_order_img_status) {
                                    it.visibility = if (data.status.isEmpty()) View.GONE else View.VISIBLE
                                }
                                .clicked {
                                    startActivity(
                                            Intent(this@PickupOrderActivity, OrderDetailActivity::class.java)
                                                    .putExtra("orderSn", data.orderSN)
                                    )
                                }
                    }
                    .register<OrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->
                        injector
                                .text(R.id.item_order_count, data.total_num)
                                .text(R.id.item_order_total, data.amount.formatDecimal())
                                .text(R.id.item_order_total_hint, data.amountHint)
                                .text(R.id.item_order_name, data.name)
                                .text(R.id.item_order_phone, data.phone)
                                .text(R.id.item_order_addr, data.address)
                                .text(R.id.item_order_yu, data.estimateDate)
                                .text(R.id.item_order_cmemo, data.cardMemo)
                                .text(R.id.item_order_bmemo, data.memo)
                                .visibility(R.id.item_order_yu_ll, if (data.estimateDate.isEmpty()) View.GONE else View.VISIBLE)
                                .visibility(R.id.item_order_cmemo_ll, if (data.cardMemo.isEmpty()) View.GONE else View.VISIBLE)
                                .visibility(R.id.item_order_bmemo_ll, if (data.memo.isEmpty()) View.GONE else View.VISIBLE)
                                .with<TextView>(R.id.item_order_pei) {
                                    it.text = data.shippingMethod
                                }
                                .with<Button>(R.id.item_order_btn1) {
                                    it.text = "改价"
                                    // data.position is the key that updatePrice later uses to find
                                    // this same footer in mList.
                                    it.setOnClickListener { updatePrice(data.orderSN, data.amount, data.position) }
                                }
                                .with<Button>(R.id.item_order_btn2) {
                                    it.text = "取消订单"
                                    it.setOnClickListener { cancelOrder(data.orderSN, data.position) }
                                }
                                .with<Button>(R.id.item_order_btn3) {
                                    it.text = "核销"
                                    // The third button sends the order to dummyOrder, which
                                    // confirms and then performs the redemption.
                                    it.setOnClickListener { dummyOrder(data.orderSN, data.position) }
                                }
                                .clicked {
                                    startActivity(
                                            Intent(this@PickupOrderActivity, OrderDetailActivity::class.java)
                                                    .putExtra("orderSn", data.orderSN)
                                    )
                                }
                    }
                    .attachTo(recycleList)
        }

    }

    /**
     * 初始化搜索栏
     */
    private fun initSearch() {
        mBinding.searchLayout.apply {
            searchEdit.hint = "请输入收货人、电话、地址"
            // Typing alone never searches. Clearing the field after a search has set mKeyWord
            // drops the filter and reloads, and the mKeyWord check skips reloads while no filter
            // is active.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@PickupOrderActivity)

                    // Blank input only shows a toast and keeps the previous keyword and list.
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入收货人、电话、地址")
                    } else {
                        // Only the trimmed text is stored, so leading or trailing spaces never
                        // reach the request.
                        mKeyWord = searchEdit.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
                        updateList()
                    }
                }
                // Returning false reports the action as not consumed, so the default IME handling
                // still runs.
                false
            }
            // throttleFirst keeps the first tap and drops others within one second. Setting empty
            // text fires doOnTextChanged, which clears mKeyWord and reloads.
            searchClose
                    .clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({ searchEdit.setText("") }, { })
            // The hint overlay hides itself and hands focus to the edit field.
            searchHint
                    .clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        searchHint.visibility = View.GONE
                        searchEdit.requestFocus()
                    }, { })
        }
    }

    override fun initListener() {
        // A throttled tap on the time row reloads the list from page 0.
        mBinding.lltime
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ updateList() }, { })
        // Any String posted to "orderList" triggers a full reload, but the observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get("orderList", String::class.java)
                .observe(this, Observer {
                    updateList()
                })
    }

    /**
     * 调整金额
     * @param orderSN String 订单編號
     * @param amount String 订单金额
     * @param index Int 处理项位置
     */
    internal fun updatePrice(orderSN: String, amount: String, index: Int) {
        // The dialog opens with the current amount. On success the matching footer's amount is
        // patched in place and redrawn instead of refetching. If no footer has that position, the
        // safe cast skips the update.
        showPriceDialog(
                "订单改价",
                default = amount,
                onSure = { price ->
                    viewModel.updateOrder(orderSN, price)
                            .bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(
                                    viewModel, onSuccess = {
                                        (mList.firstOrNull { it is OrderFooter && it.position == index } as? OrderFooter)?.amount = price
                                        mAdapter.notifyDataSetChanged()
                                    }
                            )
                }
        )
    }

    /**
     * 取消订单
     * @param orderSN String 订单編號
     * @param index Int 处理项位置
     */
    internal fun cancelOrder(orderSN: String, index: Int) {
        // After confirmation the order is posted to the cancel endpoint, and a full reload follows
        // success.
        showHintDialog("取消订单", "确定要取消订单吗？") {
            viewModel.operateOrder("https://order-service.example/weex/member/order/cancel.jhtml", orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                            viewModel, onSuccess = { updateList() }
                    )
        }
    }

    /**
     * 核销订单
     * @param orderSN String 订单編號
     * @param index Int 处理项位置
     */
    internal fun dummyOrder(orderSN: String, index: Int) {
        showHintDialog("核销订单", "确定要核销订单吗？") {
            // Reloads from page 0 after success, so the redeemed order's new state comes from the
            // server.
            viewModel.dummyOrder(orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                            viewModel, onSuccess = { updateList() }
                    )
        }
    }

    /**
     * 订单确认退款
     * @param orderSN String 订单編號
     * @param index Int 处理项位置
     */
    private fun refundOrder(orderSN: String, index: Int) {
        // Uses the same confirm, post and reload pattern as cancelOrder, with the refund endpoint.
        showHintDialog("确认退款", "确定要退款吗？") {
            viewModel.operateOrder("https://order-service.example/weex/member/order/refunds.jhtml", orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                            viewModel, onSuccess = { updateList() }
                    )
        }
    }

    /**
     * 取标题项
     * @param index Int
     * @return OrderHeader
     */
    internal fun itemHeader(index: Int): OrderHeader {
        // firstOrNull yields null when no header has that position, and the non-null cast then
        // throws, so callers must pass a position present in mList.
        return mList.firstOrNull { it is OrderHeader && it.position == index } as OrderHeader
    }

    /**
     * 取尾项
     * @param index Int
     * @return OrderFooter
     */
    internal fun itemFooter(index: Int): OrderFooter {
        // Has the same precondition as itemHeader: the non-null cast throws unless a footer with
        // that position exists.
        return mList.firstOrNull { it is OrderFooter && it.position == index } as OrderFooter
    }



    /**
     * Index 0 means refresh: mList and pageNum are reset before appending, so refresh and
     * updateList replace the list rather than extend it. pageNum grows only on a non-empty page.
     * From pageNum 0, a page of results makes it 1, and an empty page 1 leaves it at 1, so the
     * next scroll asks for page 1 again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
         viewModel.orderList(
                   index, "", false, permissions,mKeyWord,orderProperty, pxtype,
                    onSuccess = { result ->
                        if (index == 0) {
                            mList.clear()
                            pageNum = 0
                        }
                        mList.addItems(result)
                        if (result.isNotEmpty()) pageNum++
                        mAdapter.setDataList(mList)
                    },
                    onFinally = {
                        isLoadingMore = false
                        mBinding.listLayout.apply {
                            // The spinner stops and the empty view reflects mList, which stays
                            // empty when a refresh returns nothing.
                            swipeRefresh.isRefreshing = false
                            emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
            )
    }

    /**
     * 更新信息
     */
    internal fun updateList() {
        // Stale rows are cleared and the empty view is hidden before the request, so the old list
        // does not linger and "no orders" does not flash while page 0 loads.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
