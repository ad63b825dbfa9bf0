/*
 * Shows delivery orders in a paged list split across four status tabs, with keyword search,
 * printing and revoking. Picking a tab sets mState, and searching sets mKeyWord. Both then go
 * through updateList, which clears the shown rows, reloads the tab counts through orderCount and
 * asks getData for page 0. getData appends each page to the shared mList and moves pageNum
 * forward. Pull-to-refresh, load-more, the "deliverModify" event and a successful revoke all
 * reload the list through these same paths.
 */
package com.bravetec.sbl.ui.report_0434

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDeliverBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SPReportDeliverActivity : BaseActivity(R.layout.activity_report_deliver) {

    /**
     * Bound lazily to the root view, so the first access has to come after the layout is inflated,
     * as it is once initData runs.
     */
    private val mBinding by lazy { ActivityReportDeliverBinding.bind(getRootView()) }

    /**
     * Status key sent with every list request; only a tab selection sets it, and it stays empty
     * until one happens.
     */
    private var mState = ""
    /**
     * Trimmed search text sent with list requests; an empty value means no keyword filter.
     */
    private var mKeyWord = ""

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the repeated
     * getViewModel() calls all share one view model.
     */
    override fun getViewModel(): SPDeliverViewModel = ViewModelProvider(this)[SPDeliverViewModel::class.java]

    override fun initData() {

        setToolbarVisibility(false)

        initTabLayout()
        initLayout()
        initSearch()

        // Any event on the "deliverModify" channel reloads the counts and page 0; the observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get("deliverModify", String::class.java).observe(this) { updateList() }

    }

    private fun initTabLayout() {

        // The extra counts from 1 and defaults to 1, so the tab whose number equals it is added as
        // selected. The listener is registered before the tabs are added, so that selection
        // triggers the first load; a value outside 1 to 4 selects no tab here.
        val index = intent.getIntExtra("index", 1)

        mBinding.deliverTab.run {

            onTabSelectedListener {
                onTabSelected {
                    it?.run {
                        // Maps tab position to the status key; for example index 2 selects
                        // position 1, which gives "dispatch".
                        mState = when (position) {
                            0 -> "unconfirmed"
                            1 -> "dispatch"
                            2 -> "delivery"
                            3 -> "refunding"
                            else -> ""
                        }
                        // Cancels the view model's pending request before the reload is deferred
                        // through delay, so quick tab switches start from a fresh request.
                        getViewModel().cancelRequest()
                        getViewModel().delay { updateList() }
                    }
                }
            }

            // Each tab uses the custom item layout with its title set on item_tab_title; the
            // boolean marks the initially selected tab.
            addTab(
                newTab().setCustomView(R.layout.tablayout_item_custom)
                    .apply { customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认" },
                index == 1
            )
            addTab(
                newTab().setCustomView(R.layout.tablayout_item_custom)
                    .apply { customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "配送中" },
                index == 2
            )
            addTab(
                newTab().setCustomView(R.layout.tablayout_item_custom)
                    .apply { customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已送达" },
                index == 3
            )
            addTab(
                newTab().setCustomView(R.layout.tablayout_item_custom)
                    .apply { customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已核销" },
                index == 4
            )
        }

    }

    private fun initLayout() {

        mBinding.listLayout.run {

            // This placeholder is shown by getData's completion callback whenever mList ends up
            // empty.
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关运单信息！"

            // Refresh reloads the counts and page 0. Load-more asks for pageNum, guarded by
            // isLoadingMore so only one page request runs at a time; getData's completion callback
            // clears the flag.
            recycleList.loadLinear(
                swipeRefresh,
                {
                    orderCount()
                    getData(0)
                },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            // An order is drawn as a header row, its goods rows and a footer row, each carrying
            // the same orderSN and position. A tap on any of them opens the same detail screen.
            mAdapter = SlimAdapter.creator()
                .register<OrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
                    injector
                        .text(R.id.item_order_time, data.hint + data.time)
                        .text(R.id.item_order_status, data.status_hint)
                        .clicked { goToOrderDetail(this@SPReportDeliverActivity, "title" to "运单详情", "orderSn" to data.orderSN, "index" to data.position) }
                }
                .register<OrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                    injector
                        .text(R.id.item_order_name, data.name)
                        .text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
                        .text(R.id.item_order_price, "")
                        .text(R.id.item_order_num, "x${data.quantity}")
                        .with<ImageView>(R.id.item_order_img) {
                            // The badge is hidden explicitly when the method is not "promotion",
                            // because recycled views would otherwise keep it from an earlier row.
                            it.loadImage(data.thumbnail)
                        }
                        .with<ImageView>(R.id.item_order_img_type) {
                            if (data.methodDescr == "promotion") {
                                it.visibility = View.VISIBLE
                                it.setImageResource(R.mipmap.icon_report_v2_03)
                            } else
                                it.visibility = View.GONE
                        }
                        .clicked { goToOrderDetail(this@SPReportDeliverActivity, "title" to "运单详情", "orderSn" to data.orderSN, "index" to data.position) }
                }
                .register<OrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->
                    injector
                        .gone(R.id.item_order_hope)
                        .gone(R.id.item_order_layout)
                        .text(R.id.item_order_count, data.total_num)
                        .text(R.id.item_order_name, data.name)
                        .text(R.id.item_order_phone, data.phone)
                        .text(R.id.item_order_addr, data.address)
                        .with<TextView>(R.id.item_order_pei) {
                            // With adminName "A" and adminPhone "138", the text is "配送员：A 138".
                            // Without a phone there is no trailing space, and the whole line is
                            // hidden when the name is empty.
                            it.text = "配送员：${data.adminName}${if (!data.adminPhone.isNullOrEmpty()) " ${data.adminPhone}" else ""}"
                            it.visibility = if (data.adminName.isEmpty()) View.GONE else View.VISIBLE
                        }
                        .with<TextView>(R.id.item_order_btn1) { btn1 ->
                            btn1.text = data.hint_btn1
                            // An empty hint hides the button, so the footer data decides which
                            // actions appear.
                            btn1.visibility = if (data.hint_btn1.isEmpty()) View.GONE else View.VISIBLE
                            // throttleFirst keeps the first tap and drops any further taps within
                            // 1000 ms; the first button asks to print.
                            btn1.clicks()
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe({
                                    printOrder(data.orderSN, data.position)
                                }, Throwable::printStackTrace)
                        }
                        .with<TextView>(R.id.item_order_btn2) { btn2 ->
                            btn2.text = data.hint_btn2
                            btn2.visibility = if (data.hint_btn2.isEmpty()) View.GONE else View.VISIBLE
                            btn2.clicks()
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe({
                                    // The second button asks to revoke the order.
                                    revokeOrder(data.orderSN)
                                }, Throwable::printStackTrace)
                        }
                        .clicked { goToOrderDetail(this@SPReportDeliverActivity, "title" to "运单详情", "orderSn" to data.orderSN, "index" to data.position) }
                }
                .attachTo(recycleList)

        }

    }

    private fun initSearch() {

        mBinding.deliverSearch.run {

            searchEdit.hint = "请输入收货人、电话、地址"
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.run {
                        // The close icon appears only while there is text.
                        searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                        // Clearing the field, by hand or through the close icon, reloads only if a
                        // keyword had been applied. Clearing text that was never searched causes
                        // no request.
                        if (s.isEmpty() && mKeyWord.isNotEmpty()) {
                            mKeyWord = ""
                            updateList()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Only the search action is handled; returning false leaves the event unconsumed.
            searchEdit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@SPReportDeliverActivity)
                    if (searchEdit.text.isBlank()) showToast("请输入收货人、电话、地址")
                    else {
                        // Blank input was rejected above, so this stores the trimmed text.
                        mKeyWord = searchEdit.text?.run { if (isNotEmpty()) trim().toString() else "" } ?: ""
                        updateList()
                    }
                }
                false
            }
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Clearing the text fires onTextChanged above, which resets the keyword and
                    // reloads.
                    searchEdit.setText("")
                }, Throwable::printStackTrace)
            // Tapping the hint area searches the same way as the keyboard action, but leaves the
            // keyboard open.
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (searchEdit.text.isBlank()) showToast("请输入收货人、电话、地址")
                    else {
                        mKeyWord = searchEdit.text?.run { if (isNotEmpty()) trim().toString() else "" } ?: ""
                        updateList()
                    }
                }, Throwable::printStackTrace)

        }

    }

    private fun orderCount() {

        // The response keys map as "unconfirmed" to dispatch, "confirmed" to delivery and
        // "completed" to completed. A null or missing key gives "", and updateNum receives these
        // values together with the tab layout.
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val json = JSONObject(it)
                    val dispatch = if (json.isNull("unconfirmed")) "" else json.optString("unconfirmed", "")
                    val delivery = if (json.isNull("confirmed")) "" else json.optString("confirmed", "")
                    val completed = if (json.isNull("completed")) "" else json.optString("completed", "")

                    getViewModel().updateNum(
                        dispatch,
                        delivery,
                        completed,
                        mBinding.deliverTab
                    )
                }
            )

    }

    private fun revokeOrder(orderSN: String) {

        // After confirmation, the request goes to rptDeliverRoe, and on success the whole list and
        // the counts reload.
        showHintDialog(
            title = "订单撤销",
            hint = "确定要撤回无法配送的订单吗？",
            onSure = {
                getViewModel().operateDeliver(ReportUrl.baseUrl.rptDeliverRoe, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                        getViewModel(),
                        onSuccess = {
                            showToast("撤销成功！")
                            updateList()
                        }
                    )
            }
        )

    }

    private fun printOrder(orderSN: String, index: Int) {

        // On success, the matching footer is patched in place instead of reloading.
        showHintDialog(
            title = "订单打印",
            hint = "确定要打印订单吗？",
            onSure = {

                getViewModel().operateDeliver(ReportUrl.baseUrl.reportPrt, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                        getViewModel(),
                        onSuccess = {
                            showToast("订单打印成功！")

                            (mList.firstOrNull { it is OrderFooter && it.position == index } as? OrderFooter)?.run {
                                // Clearing hint_btn2 hides the revoke button when the rows are
                                // bound again by notifyDataSetChanged.
                                printStatus = "confirmed"
                                hint_btn2 = ""
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    )

            }
        )

    }

    /**
     * index is the page to fetch; 0 means a fresh load.
     */
    override fun getData(index: Int, isLoading: Boolean) {

        getViewModel().deliverList(index, mState, mKeyWord, {
            // A page-0 result replaces the list and restarts paging.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            // pageNum advances only when a page returns items. For example, page 0 with items sets
            // it to 1, and the next load-more asks for page 1; an empty page leaves it unchanged.
            if (it.count() > 0) pageNum++
            mAdapter.setDataList(mList)
        }, {
            // The second callback ends the refresh and loading state and shows the empty view if
            // nothing is listed.
            isLoadingMore = false
            mBinding.listLayout.swipeRefresh.isRefreshing = false
            mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
        })

    }

    /**
     * Shows the spinner and drops the old rows at once, so stale results for the previous tab or
     * keyword are not shown while the new page loads.
     */
    private fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        orderCount()
        getData(0)
    }

}
