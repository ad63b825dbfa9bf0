/*
 * Shows a paged, filterable list of orders and lets the user cancel, print, transfer or ship each
 * one. The selected tab, the search keyword and a date range are kept in string fields, and any
 * change to them goes through updateList. updateList clears the rows, refreshes the per-status
 * counts and reloads page 0 through getData. Each order appears as header, goods and footer rows
 * that share a position value, which removeItem uses to drop the whole order after an action
 * succeeds. The transfer and ship buttons first reload mShipList through getShipList, and their
 * dialogs then pick a station from it by index.
 */
package com.bravetec.sbl.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderShipData
import com.bravetec.sbl.other.getShopId
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportOrderViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 订单页面
 */
class ReportOrderActivity : BaseActivity(R.layout.activity_report_order) {

    /**
     * Bound lazily from rootView on first access, so it must not be read before rootView is
     * available; every init method below reads it.
     */
    val mBinding by lazy { ActivityReportOrderBinding.bind(rootView) }

    /**
     * Refilled by getShipList before each transfer or ship dialog. The dialogs turn the tapped
     * index back into an entry here, so its order must match the names list shown.
     */
    val mShipList = arrayListOf<OrderShipData>()

    /**
     * Status filter sent with every list request; it is empty for the first tab and for any
     * unmapped position.
     */
    var mState = ""

    /**
     * Set only by the search action, as trimmed text, and reset to empty when the field is
     * emptied.
     */
    var mKeyWord = ""

    /**
     * Set together with mEndDate by the time-range dialog; nothing in this class clears either one
     * again.
     */
    var mBeginDate = ""

    var mEndDate = ""

    /**
     * A new provider is built on each call, but it returns the one ViewModel scoped to this
     * activity, so all getViewModel() calls below share state.
     */
    override fun getViewModel(): ReportOrderViewModel =
        ViewModelProvider(this).get(ReportOrderViewModel::class.java)

    /**
     * initTabLayout runs before initLayout. Its first selected tab starts updateList while mList
     * is still empty, so the adapter is not touched before initLayout assigns it.
     */
    override fun initData() {
        setToolbarVisibility(false)

        initTabLayout()
        initLayout()
        initSearch()
    }

    private fun initTabLayout() {
        mBinding.apply {
            // Chooses the starting tab, with 0 by default. A value outside 0 to 6 selects no tab
            // here, so this method then starts no load.
            val index = intent.getIntExtra("index", 0)

            // 切换标签时按状态刷新列表
            orderTab.onTabSelectedListener {
                // Only positions 1 to 6 map to a state; any other position, or a null tab, leaves
                // mState empty.
                onTabSelected { tab ->
                    mState = when (tab?.position) {
                        // Positions follow the order in which the tabs are added below, so
                        // reordering those blocks changes which state each tab sends.
                        1 -> "unpaid"
                        2 -> "unshipped"
                        3 -> "revoked"
                        4 -> "shipped"
                        5 -> "refunding"
                        6 -> "completed"
                        else -> ""
                    }
                    // Each selection, including the one made while the tabs are being added,
                    // reloads page 0 and the counts.
                    updateList()
                }
            }

            // The listener above is registered before any tab exists because addTab with true
            // selects the tab and fires onTabSelected. That call sets mState and runs the first
            // load.
            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                // If customView is null the title is skipped; requireViewById throws if the custom
                // layout lacks item_tab_title.
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "全部"
                // 初始化标签
                orderTab.addTab(this, index == 0)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "待确认"
                // 初始化标签
                orderTab.addTab(this, index == 1)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "待发货"
                // 初始化标签
                orderTab.addTab(this, index == 2)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "已撤回"
                // 初始化标签
                orderTab.addTab(this, index == 3)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "已发货"
                // 初始化标签
                orderTab.addTab(this, index == 4)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "待退款"
                // 初始化标签
                orderTab.addTab(this, index == 5)
            }

            orderTab.newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }
                    ?.text = "已完成"
                // 初始化标签
                orderTab.addTab(this, index == 6)
            }
        }
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            // 初始化列表
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"

            // The refresh lambda reloads the counts and page 0. The load-more lambda asks for the
            // next page only when no other page request is pending.
            recycleList.loadLinear(swipeRefresh, {
                // 刷新
                orderCount()
                getData(0)
            }, null, {
                // 加载更多
                if (!isLoadingMore) {
                    // Cleared again in getData's second callback, so repeated scroll-end events
                    // during one request do not start a duplicate page load.
                    isLoadingMore = true
                    // pageNum counts the non-empty pages loaded since the last reset. After two
                    // full pages it is 2, so this requests index 2.
                    getData(pageNum)
                }
            })

            // 列表数据绑定
            mAdapter = SlimAdapter.creator()
                .register<OrderHeader>(R.layout.item_order_list_title) { jector, data, _ ->
                    jector.apply {
                        // The hint and time are joined with no separator, so any spacing must
                        // already be part of data.hint.
                        text(R.id.item_order_time, data.hint + data.time)
                        text(R.id.item_order_status, data.status_hint)

                        // 订单详情
                        clicked {
                            // The header, goods and footer rows all open the same detail screen
                            // with orderSN, so tapping any part of an order opens it.
                            startActivity(
                                Intent(this@ReportOrderActivity, ReportOrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .register<OrderGoods>(R.layout.item_order_list_content) { jector, data, _ ->
                    jector.apply {
                        text(R.id.item_order_name, data.name)
                        // orEmpty keeps a missing spec from showing as text after the label.
                        text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
                        text(R.id.item_order_price, "单价: ${data.price.formatDecimal()}元")
                        text(R.id.item_order_num, "x${data.quantity}")

                        // 商品图片
                        with<ImageView>(R.id.item_order_img) {
                            Glide.with(it).load(data.thumbnail).into(it)
                        }
                        // 商品类型
                        with<ImageView>(R.id.item_order_img_type) {
                            // The type badge appears only for goods whose type is non-empty.
                            it.isVisible = !data.type.isNullOrEmpty()
                        }

                        // 订单详情
                        clicked {
                            startActivity(
                                Intent(this@ReportOrderActivity, ReportOrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .register<OrderFooter>(R.layout.item_order_list_foot) { jector, data, _ ->
                    jector.apply {
                        // This list never shows the item_order_hope view from the shared footer
                        // layout.
                        gone(R.id.item_order_hope)

                        text(R.id.item_order_count, data.total_num)
                        text(R.id.item_order_total, data.amount.formatDecimal())
                        text(R.id.item_order_name, data.name)
                        text(R.id.item_order_phone, data.phone)
                        text(R.id.item_order_addr, data.address)

                        // 配送信息
                        with<TextView>(R.id.item_order_pei) {
                            // Delivery info is shown only when the order already has a shippingSn.
                            it.isVisible = !data.shippingSn.isNullOrEmpty()
                        }

                        // 取消订单
                        with<TextView>(R.id.item_order_btn1) {
                            it.text = "取消订单"
                            // data.position is passed so that a successful cancel can remove every
                            // row of this order.
                            it.setOnClickListener { cancelOrder(data.orderSN, data.position) }
                        }
                        // 打印订单
                        with<TextView>(R.id.item_order_btn2) {
                            it.text = "打印订单"
                            it.setOnClickListener { printOrder(data.orderSN, data.position) }
                        }
                        // 转单
                        with<TextView>(R.id.item_order_btn3) {
                            it.text = "转单"
                            it.setOnClickListener {
                                // Transfer identifies the order by shippingSn, while shipping
                                // below uses orderSN.
                                getShipList { showTransDialog(data.shippingSn, data.position) }
                            }
                        }
                        // 发货
                        with<TextView>(R.id.item_order_btn4) {
                            it.text = "发货"
                            it.setOnClickListener {
                                // The station list is fetched fresh on every tap, and the dialog
                                // opens only from getShipList's callback.
                                getShipList { showSendDialog(data.orderSN, data.position) }
                            }
                        }

                        // 订单详情
                        clicked {
                            startActivity(
                                Intent(this@ReportOrderActivity, ReportOrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    /**
     * The Disposables from subscribe are not kept, which is what the suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun initSearch() {
        mBinding.orderSearch.apply {
            // 搜索区域
            searchEdit.hint = "请输入收货人、电话、地址"
            // The clear button tracks whether the field has any text.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()

                // 清空关键字后恢复列表
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    // Only a search that was actually applied is undone here, so ordinary typing
                    // never reloads the list.
                    mKeyWord = ""
                    updateList()
                }
            }
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtil.hideSoftInput(this@ReportOrderActivity)

                    // A blank query only shows a toast, so mKeyWord keeps its previous value.
                    if (searchEdit.text.isBlank()) {
                        this@ReportOrderActivity.showToast("请输入收货人、电话、地址")
                    } else {
                        mKeyWord = searchEdit.text?.trim()?.toString().orEmpty()
                        updateList()
                    }
                }

                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling.
                false
            }

            // throttleFirst passes the first click in each 1000 ms window, and the empty error
            // handler drops errors. Setting empty text fires doOnTextChanged, which reloads if a
            // keyword was active.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })

            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The hint overlay is removed for good, and focus moves to the field with the
                    // keyboard shown.
                    searchHint.visibility = View.GONE
                    searchEdit.requestFocus()
                    KeyboardUtil.showSoftInput(this@ReportOrderActivity)
                }, { })
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // 时间筛选
        mBinding.orderTime.apply {
            timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Both bounds are replaced together, and the label shows them as "start ~ end"
                    // before the list reloads.
                    showTimeRangeDialog { start, end ->
                        mBeginDate = start
                        mEndDate = end
                        timeHint.text = "$start ~ $end"
                        updateList()
                    }
                }, { })
        }

        // 打印
        mBinding.orderPrint.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivity(Intent(this, ReportOrderPrintActivity::class.java))
            }, { })

        // 发货
        mBinding.orderSend.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivity(Intent(this, ReportOrderShipActivity::class.java))
            }, { })

        // Any post on "orderModify" reloads the list; the String payload is ignored, and
        // observation is tied to this activity's lifecycle.
        LiveEventBus.get("orderModify", String::class.java).observe(this) {
            updateList()
        }
    }

    /**
     * 获取订单数量
     */
    private fun orderCount() {
        // isNull is true for both a missing key and a JSON null, so both become "" instead of the
        // "null" text optString would give for JSON null. Four counts are passed, together with
        // the tab layout, to updateNum.
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val json = JSONObject(it)
                getViewModel().updateNum(
                    if (json.isNull("unpaid")) "" else json.optString("unpaid", ""),
                    if (json.isNull("unshipped")) "" else json.optString("unshipped", ""),
                    if (json.isNull("revoked")) "" else json.optString("revoked", ""),
                    if (json.isNull("shipped")) "" else json.optString("shipped", ""),
                    mBinding.orderTab
                )
            })
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderSN: String, index: Int) {
        // The request runs only after the dialog is confirmed. On success, removeItem drops the
        // order's rows and refreshes the counts.
        showHintDialog("取消订单", "确定要取消订单吗？") {
            getViewModel().operateOrder(ReportUrl.baseUrl.reportDel, orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    removeItem(index)
                })
        }
    }

    /**
     * 打印订单
     */
    fun printOrder(orderSN: String, index: Int) {
        showHintDialog("打印订单", "确定要打印订单吗？") {
            // Printing uses the same operateOrder call with another URL, and a successful print
            // also removes the order from this list.
            getViewModel().operateOrder(ReportUrl.baseUrl.reportPrt, orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    removeItem(index)
                })
        }
    }

    /**
     * 转单
     */
    fun showTransDialog(shippingSn: String, index: Int) {
        // The preselected entry is 0. itemIndex indexes mShipList directly, because the names were
        // mapped from it in the same order.
        showListDialog("请选择配送站", 0, mShipList.map { it.name }) { itemIndex, _ ->
            getViewModel().requestBind(
                requestUrl = ReportUrl.baseUrl.reportDis,
                params = arrayOf(
                    "sn" to shippingSn,
                    "shopId" to mShipList[itemIndex].id,
                    "memo" to "",
                )
            ).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    removeItem(index)
                })
        }
    }

    /**
     * 发货
     */
    fun showSendDialog(orderSn: String, index: Int) {
        // 选中默认配送站
        val defaultPosition =
            mShipList.indexOfFirst { bean -> bean.id == getShopId() }

        // defaultPosition is -1 when no station id equals getShopId().
        showListDialog(
            "请选择配送站",
            defaultPosition,
            mShipList.map { it.name }
        ) { itemPosition, _ ->
            getViewModel().requestBind(
                requestUrl = ReportUrl.baseUrl.rptShip,
                params = arrayOf(
                    "sn" to orderSn,
                    "shopId" to mShipList[itemPosition].id,
                    "shippingMethod" to "warehouse",
                )
            ).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    removeItem(index)
                })
        }
    }

    /**
     * Removes every header, goods and footer row whose position equals index and leaves rows of
     * other types alone. Positions are not renumbered, so the remaining orders keep their own
     * values.
     */
    fun removeItem(index: Int) {
        // 移除该订单的全部条目
        mList.removeAll {
            when (it) {
                is OrderHeader -> it.position == index
                is OrderGoods -> it.position == index
                is OrderFooter -> it.position == index
                else -> false
            }
        }
        // A full refresh is used because the removed rows are found by filter, not at known
        // adapter positions.
        mAdapter.notifyDataSetChanged()

        // 空布局
        mBinding.listLayout.apply {
            // Removing the last order shows the empty layout.
            emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }

        // 更新数量
        orderCount()
    }

    /**
     * 获取配送站信息
     */
    fun getShipList(block: () -> Unit) {
        // mShipList is cleared and rebuilt only in onSuccess, with null name, linkman and
        // telephone stored as "". block is passed as onFinally, so the dialog opens after that
        // callback.
        getViewModel().requestModel(
            true,
            requestUrl = ReportUrl.baseUrl.rptWhere,
            requestMethod = HttpMethod.GET,
            onSuccess = { result: ArrayList<CommonData> ->
                mShipList.clear()
                result.forEach { bean ->
                    mShipList.add(
                        OrderShipData(
                            bean.id,
                            bean.name.orEmpty(),
                            bean.linkman.orEmpty(),
                            bean.telephone.orEmpty(),
                        )
                    )
                }
            },
            onFinally = block
        )
    }

    /**
     * 获取订单列表
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // The current tab state, keyword and date range are sent with every page request.
        getViewModel().orderList(index, mState, mKeyWord, mBeginDate, mEndDate,
            {
                // Page 0 replaces the rows and restarts the page count, while other indexes
                // append.
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }

                mList.addItems(it)
                // An empty page leaves pageNum unchanged, so the next load-more asks for the same
                // index again.
                if (it.count() > 0) pageNum++

                mAdapter.setDataList(mList)
            },
            {
                // This callback clears the load-more guard, stops the refresh indicator and shows
                // the empty layout when no rows remain.
                isLoadingMore = false

                // 刷新完成
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false

                    // 空布局
                    emptyLayout.emptyView.visibility =
                        if (!mList.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * 更新列表
     */
    fun updateList() {
        // 显示刷新
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // The empty layout is hidden while loading so it does not flash before the response
        // arrives.
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE

        // The old rows are cleared at once so results from the previous filter do not stay visible
        // during the reload.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        // 更新数量
        orderCount()

        // 刷新订单列表
        getData(0)
    }

}
