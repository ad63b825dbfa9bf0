/*
 * Shows a filterable, paged list of purchase orders and lets the user cancel an order, submit it
 * for review, or open its details. Tab selection, the search box and the date-range dialog each
 * write one filter field (mState, mKeyWord, mBeginDate, mEndDate) and then call updateList.
 * updateList clears the list, requests per-status counts through orderCount and reloads page 0
 * through getData, which reads those same fields. Each order appears as three adapter rows
 * (header, goods, footer) bound by SlimAdapter. An external "buyOrderModify" event and the success
 * of any order operation also funnel into updateList.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBuyBinding
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadRoundedImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Screen that owns the filter state; mList, mAdapter, pageNum and isLoadingMore are used here but
 * declared by BaseActivity.
 */
class QFReportBuyActivity : BaseActivity(R.layout.activity_report_buy) {

    /**
     * Bound lazily from rootView, so it must not be touched before the base class has inflated the
     * layout.
     */
    val mBinding by lazy { ActivityReportBuyBinding.bind(rootView) }

    /**
     * Order-status filter sent with every list request; the "all" tab stores an empty string.
     */
    var mState = ""
    /**
     * Search keyword, trimmed; an empty string is what a cleared search box stores.
     */
    var mKeyWord = ""
    /**
     * Date-range bounds are filled only by the time-range dialog and stay empty until the user
     * picks a range.
     */
    var mBeginDate = ""
    var mEndDate = ""

    override fun initData() {
        setToolbarVisibility(false)
        initTabLayout()
        initLayout()
        initSearch()

        // Any post on this bus key reloads the list while the activity's lifecycle is active; the
        // payload itself is ignored.
        LiveEventBus.get("buyOrderModify", String::class.java)
                .observe(this) { updateList() }

    }

    private fun initTabLayout() {
        // The listener is installed before the tabs are added, so adding tab0 as selected below
        // goes through it and triggers the first updateList.
        mBinding.buyTab.onTabSelectedListener {
            onTabSelected {
                // 按选中的标签切换订单状态
                mState = when (it?.position) {
                    // Position maps to the status key sent to the server, e.g. tapping the fourth
                    // tab (position 3) stores "unshipped"; position 0 or a null tab falls to the
                    // empty "all" filter.
                    1 -> "rejected"
                    2 -> "unpaid"
                    3 -> "unshipped"
                    4 -> "shipped"
                    5 -> "completed"
                    else -> ""
                }
                updateList()
            }
        }
        // The six tabs are built in the same order as the position mapping above; reordering them
        // here without changing that mapping would send the wrong status.
        val tab0 = mBinding.buyTab.newTab()
        tab0.setCustomView(R.layout.tablayout_item_custom)
        tab0.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
        // Only this tab is added with selected = true, which fires onTabSelected once for the
        // initial load.
        mBinding.buyTab.addTab(tab0,true)
        val tab1 = mBinding.buyTab.newTab()
        tab1.setCustomView(R.layout.tablayout_item_custom)
        tab1.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已驳回"
        mBinding.buyTab.addTab(tab1,false)
        val tab2 = mBinding.buyTab.newTab()
        tab2.setCustomView(R.layout.tablayout_item_custom)
        tab2.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
        mBinding.buyTab.addTab(tab2,false)
        val tab3 = mBinding.buyTab.newTab()
        tab3.setCustomView(R.layout.tablayout_item_custom)
        tab3.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待发货"
        mBinding.buyTab.addTab(tab3,false)
        val tab4 = mBinding.buyTab.newTab()
        tab4.setCustomView(R.layout.tablayout_item_custom)
        tab4.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已发货"
        mBinding.buyTab.addTab(tab4,false)
        val tab5 = mBinding.buyTab.newTab()
        tab5.setCustomView(R.layout.tablayout_item_custom)
        tab5.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
        mBinding.buyTab.addTab(tab5,false)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"

            // Pull-to-refresh reloads both the counts and page 0; the last lambda is the load-more
            // callback.
            recycleList.loadLinear(swipeRefresh, {
                orderCount()
                getData(0)
            }, null, {
                // isLoadingMore blocks a second page request while one is in flight; getData's
                // second callback clears it.
                if (!isLoadingMore){
                    isLoadingMore = true
                    // pageNum is the index of the next page to fetch, kept current by getData.
                    getData(pageNum)
                }
            })
        }

        // Each order is spread across a QFOrderHeader, one or more QFOrderGoods and a
        // QFOrderFooter row; the first two types navigate to the details on click.
        mAdapter = SlimAdapter.creator()
                .register<QFOrderHeader>(R.layout.item_order_list_title) { injector, data, pos ->
                    injector
                            .text(R.id.item_order_time, data.hint + data.time)
                            .text(R.id.item_order_status, data.status_hint)
                            .clicked {
                                // Header rows open the order details.
                                goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                            }
                }.register<QFOrderGoods>(R.layout.item_order_list_content) { injector, data, pos ->
                    injector
                            .text(R.id.item_order_name, data.name)
                            .text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
                            .text(R.id.item_order_price, "单价: ${data.price.formatDecimal()}元")
                            .text(R.id.item_order_num, "x${data.quantity}")
                            .with<ImageView>(R.id.item_order_img) {
                                // A blank thumbnail gets the default image instead of a load
                                // attempt.
                                if (data.thumbnail.isBlank()) {
                                    it.setEmptyImage(R.mipmap.img_default)
                                } else {
                                    it.loadRoundedImage(data.thumbnail)
                                }
                            }
                            .with<ImageView>(R.id.item_order_img_type) {
                                // The badge is shown only when type equals "2"; every other value
                                // hides it, so recycled views do not keep a stale badge.
                                if (data.type == "2") {
                                    it.contentDescription = "付费品"
                                    it.visibility = View.VISIBLE
                                }else{
                                    it.visibility = View.GONE
                                }
                            }
                            .clicked {
                                goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                            }
                }.register<QFOrderFooter>(R.layout.item_qf_order_list_foot) { injector, data, pos ->
                    injector
                            .gone(R.id.item_order_memo)
                            .gone(R.id.item_order_hope)
                            .text(R.id.item_order_count, data.total_num)
                            .text(R.id.item_order_total, data.amount.formatDecimal())
                            .text(R.id.item_order_name, data.name)
                            .text(R.id.item_order_phone, data.phone)
                            .text(R.id.item_order_addr, data.address)
                            .text(R.id.item_order_bo, data.rejectMemo)
                            .visibility(R.id.item_order_bo_ll, if (data.rejectMemo.isEmpty()) View.GONE else View.VISIBLE)
                            .with<TextView>(R.id.item_order_pei){
                                // When delivery_mode is "2" the fee line is hidden; otherwise it
                                // shows delivery_fee formatted.
                                if (data.delivery_mode == "2"){
                                    it.visibility = View.GONE
                                }else{
                                    it.text = "配送费 ${data.delivery_fee.formatDecimal()}"
                                    it.visibility = View.VISIBLE
                                }
                            }
                            .with<TextView>(R.id.item_order_btn1) {
                                // The cancel button is visible only when stat is "05"; the click
                                // listener is set regardless but can only be reached while the
                                // button is visible.
                                when (data.stat) {
                                    "05" -> {
                                        it.text = "取消订单"
                                        it.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        it.visibility = View.GONE
                                    }
                                }
                                // The row index is looked up at click time, so it reflects the
                                // list as it is when tapped.
                                it.setOnClickListener { cancelOrder(data.orderSN, mList.indexOf(data)) }
                            }
                            .with<TextView>(R.id.item_order_btn2) {
                                // The submit-for-review button shares the same "05" condition as
                                // cancel.
                                when (data.stat) {
                                    "05" -> {
                                        it.text = "提交审核"
                                        it.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        it.visibility = View.GONE
                                    }
                                }
                                it.setOnClickListener { verifyOrder(data.orderSN) }
                            }
                            .with<TextView>(R.id.item_order_btn3) {
                                // This button is only toggled for stat "01" and gets no click
                                // listener here.
                                when (data.stat) {
                                    "01" -> {
                                        it.text = "已核销信息"
                                        it.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        it.visibility = View.GONE
                                    }
                                }
                            }
                            .clicked {
                                // Footer clicks open the details only for stat "01"; other footers
                                // ignore taps.
                                if (data.stat == "01") {
                                    goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                                }
                            }
                }.attachTo(mBinding.listLayout.recycleList)
    }

    private fun initSearch() {
        mBinding.buySearch.searchEdit.hint = "请输入收货人、电话、地址"
        // The clear icon tracks whether the field has text.
        mBinding.buySearch.searchEdit.doOnTextChanged { text, _, _, _ ->
            mBinding.buySearch.searchClose.visibility =
                    if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Emptying the field reloads only if a keyword was active, so deleting characters in
            // an unsubmitted search does not trigger requests.
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        mBinding.buySearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this)
                // A blank submission keeps the previous keyword and shows a toast instead of
                // searching.
                if (mBinding.buySearch.searchEdit.text.isBlank()) {
                    showToast("请输入收货人、电话、地址")
                } else {
                    val text = mBinding.buySearch.searchEdit.text
                    // Stores the trimmed text, e.g. "  Li  " becomes "Li".
                    mKeyWord = if (text.isNullOrEmpty()) "" else text.trim().toString()
                    updateList()
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }
        // throttleFirst drops repeated taps within one second; clearing the text goes through the
        // text watcher above, which resets the keyword and reloads.
        mBinding.buySearch.searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    mBinding.buySearch.searchEdit.setText("")
                }, { })
        mBinding.buySearch.searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Tapping the placeholder swaps it for the real input and opens the keyboard
                    // on it.
                    mBinding.buySearch.run {
                        searchHint.visibility = View.GONE
                        searchEdit.visibility = View.VISIBLE
                        searchEdit.requestFocus()
                        KeyboardUtil.showSoftInput(this@QFReportBuyActivity)
                    }
                }, { })
    }

    //点击时间
    override fun initListener() {
        // Taps are throttled to one per second so the range dialog cannot be opened twice.
        mBinding.buyTime.timeLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    showTimeRangeDialog { begin, end ->
                        mBeginDate = begin
                        mEndDate = end
                        updateList()
                    }
                }, { })
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the repeated
     * getViewModel() calls below all share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this)[QFBuyViewModel::class.java]

    // 各状态订单数量
    fun orderCount() {
        // Result is parsed as a JSON object; isNull is true for both missing keys and JSON null,
        // so, e.g., {"rejected":3,"unpaid":null} yields "3" and "", and the four values are handed
        // with the tab layout to updateNum.
        getViewModel().orderCount()
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    val jsonObj = JSONObject(it)
                    getViewModel().updateNum(
                            if (jsonObj.isNull("rejected")) "" else jsonObj.optString("rejected", ""),
                            if (jsonObj.isNull("unpaid")) "" else jsonObj.optString("unpaid", ""),
                            if (jsonObj.isNull("unshipped")) "" else jsonObj.optString("unshipped", ""),
                            if (jsonObj.isNull("shipped")) "" else jsonObj.optString("shipped", ""), mBinding.buyTab
                    )

                })
    }

    /**
     * Page 0 replaces the list, any other index appends to it.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderList(index, mState, mKeyWord, mBeginDate, mEndDate, {
            // A first-page result resets pageNum before the increment below, so a full first page
            // leaves pageNum at 1 for the next load-more.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            // pageNum advances only when the page had items, so an empty page makes the next
            // load-more request the same index again.
            if (it.count() > 0) pageNum++
            mAdapter.setDataList(mList)
        }, {
            // Second callback resets the load-more guard, stops the refresh spinner and shows the
            // empty view when nothing is in the list.
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * After the user confirms, posts the order number to the review endpoint and reloads the list
     * on success.
     */
    fun verifyOrder(orderSN: String) {
        showHintDialog("提交审核", hint = "确定要发起订单审核吗？", onSure = {
            getViewModel().operateOrder("http://app.example/weex/member/phstockqf/verify.jhtml", orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        updateList()
                    })
        })
    }

    /**
     * Sends the order number to ReportUrl.baseUrl.reportDel after confirmation and reloads on
     * success; the index argument is not read.
     */
    fun cancelOrder(orderSN: String, index: Int) {
        showHintDialog("取消订单", hint = "确定要取消订单吗？", onSure = {
            getViewModel().operateOrder(ReportUrl.baseUrl.reportDel, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        updateList()
                    })
        })
    }

    /**
     * Single entry point for every filter change and order operation: shows the spinner, hides the
     * empty view and clears old rows before refetching.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            // The adapter is notified only when rows were actually removed.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }

            // cancelRequest is called before orderCount and getData(0) start new requests for the
            // current filters.
            getViewModel().cancelRequest()
            orderCount()
            getData(0)
        }
    }

}
