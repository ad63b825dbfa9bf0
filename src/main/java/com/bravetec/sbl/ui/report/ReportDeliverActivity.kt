/*
 * Shows delivery orders split into four status tabs, with keyword search, pull-to-refresh, paged
 * loading and per-order revoke and print actions. Picking a tab sets mState and submitting a
 * search sets mKeyWord. Both then call updateList, which clears the list and requests the tab
 * counts and page 0. getData appends each returned page to mList, and the adapter draws it as
 * OrderHeader, OrderGoods and OrderFooter rows. Any post on the "deliverModify" event bus channel
 * reloads the list the same way.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDeliverBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDeliverViewModel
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
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class ReportDeliverActivity : BaseActivity(R.layout.activity_report_deliver) {

    private val mBinding by lazy { ActivityReportDeliverBinding.bind(rootView) }

    override fun getViewModel(): ReportDeliverViewModel =
        ViewModelProvider(this).get(ReportDeliverViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)

        // The tab listener is attached inside initTabLayout before the tabs are added, so adding
        // the preselected tab can trigger the first load through that listener.
        initTabLayout()
        initLayout()
        initSearch()

        // The posted String is ignored; any message on this channel, observed while this
        // activity's lifecycle allows, causes a full reload.
        LiveEventBus.get("deliverModify", String::class.java).observe(this, Observer {
            updateList()
        })
    }

    private fun initTabLayout() {
        // The extra is 1-based while tab positions are 0-based. The default of 1 selects the first
        // tab, and index 3 selects the third tab, which maps to "completed".
        val index = intent.getIntExtra("index", 1)
        mBinding.deliverTab.onTabSelectedListener {
            onTabSelected {
                // A null tab or an unknown position gives an empty state string, which is still
                // sent to deliverList as the filter.
                mState = when (it?.position) {
                    0 -> "unconfirmed"
                    1 -> "confirmed"
                    2 -> "completed"
                    3 -> "finished"
                    else -> ""
                }

                updateList()
            }
        }

        mBinding.deliverTab.run {
            addTab(newTab().setCustomView(R.layout.tablayout_item_custom).apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
            }, index == 1)
            addTab(newTab().setCustomView(R.layout.tablayout_item_custom).apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "配送中"
            }, index == 2)
            addTab(newTab().setCustomView(R.layout.tablayout_item_custom).apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已送达"
            }, index == 3)
            addTab(newTab().setCustomView(R.layout.tablayout_item_custom).apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已核销"
            }, index == 4)
        }
    }

    /**
     * The status filter sent with every list request; it stays empty until a tab is selected.
     */
    var mState = ""
    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.run {
                emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100F)
                emptyHint.text = "暂无相关运单信息！"
            }

            // Refreshing reloads the counts and page 0. Load-more is guarded by isLoadingMore,
            // which only getData's onFinally clears, so only one next-page request runs at a time.
            recycleList.loadLinear(swipeRefresh, { orderCount();getData(0) }, null, {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            // One adapter serves three row classes, so one order appears as a header, its goods
            // lines and a footer. Clicking a header or goods row opens the detail screen with the
            // order number and position.
            mAdapter = SlimAdapter.creator()
                .register<OrderHeader>(R.layout.item_order_list_title) { jector, bean, _ ->
                    jector.text(R.id.item_order_time, bean.hint + bean.time)
                    jector.text(R.id.item_order_status, bean.status_hint)
                    jector.clicked { goToOrderDetail("title" to "运单详情", "orderSn" to bean.orderSN, "index" to bean.position) }
                }
                .register<OrderGoods>(R.layout.item_order_list_content) { jector, bean, _ ->
                    jector.text(R.id.item_order_name, bean.name)
                    jector.text(R.id.item_order_type, "规格: ${bean.spec.orEmpty()}")
                    // The price field is always blanked in this list.
                    jector.text(R.id.item_order_price, "")
                    jector.text(R.id.item_order_num, "x${bean.quantity}")
                    jector.with<ImageView>(R.id.item_order_img) {
                        Glide.with(it).load(bean.thumbnail).into(it)
                    }
                    jector.with<ImageView>(R.id.item_order_img_type) {
                        // The type marker is shown only when the goods item has a non-empty type.
                        it.visibility = if (bean.type.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    jector.clicked { goToOrderDetail("title" to "运单详情", "orderSn" to bean.orderSN, "index" to bean.position) }
                }
                .register<OrderFooter>(R.layout.item_order_list_foot) { jector, bean, _ ->
                    jector.gone(R.id.item_order_hope)
                    jector.gone(R.id.item_order_layout)
                    jector.text(R.id.item_order_count, bean.total_num)
                    jector.text(R.id.item_order_name, bean.name)
                    jector.text(R.id.item_order_phone, bean.phone)
                    jector.text(R.id.item_order_addr, bean.address)
                    jector.with<TextView>(R.id.item_order_pei) {
                        it.text = "配送员: ${bean.shipping_name.orEmpty()}"
                    }
                    jector.with<TextView>(R.id.item_order_btn1) {
                        it.text = "撤销"
                        it.setOnClickListener { revokeOrder(bean.orderSN.orEmpty()) }
                    }
                    jector.with<TextView>(R.id.item_order_btn2) {
                        it.text = "打印"
                        // The row position is looked up in mList when the button is clicked, so
                        // after printing, the footer can be redrawn at its current position.
                        it.setOnClickListener { printOrder(bean.orderSN.orEmpty(), mList.indexOf(bean)) }
                    }
                    jector.with<TextView>(R.id.item_order_btn3) {
                        it.visibility = View.GONE
                    }
                    jector.with<TextView>(R.id.item_order_btn4) {
                        it.visibility = View.GONE
                    }
                    // Taps on the footer row itself go to DeliverDetailClick, separately from its
                    // two buttons.
                    jector.clicked(DeliverDetailClick(this@ReportDeliverActivity, bean))
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        mBinding.deliverSearch.run {
            searchEdit.hint = "请输入收货人、电话、地址"
            // Typing alone never searches. Only clearing the box while a keyword is active resets
            // the keyword and reloads, so clearing an unsubmitted query does not trigger a
            // request.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }

            // Only the keyboard search action submits. A blank query shows a toast instead of
            // searching. Returning false lets the default editor handling continue.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@ReportDeliverActivity)
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入收货人、电话、地址")
                    } else {
                        // The keyword is stored trimmed, so surrounding spaces are not sent.
                        mKeyWord = if (searchEdit.text.isNullOrEmpty()) "" else searchEdit.text.trim().toString()
                        updateList()
                    }
                }
                false
            }

            // throttleFirst drops repeat taps within one second. The empty error handler keeps a
            // stream error from reaching RxJava's global handler.
            searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })

            searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchHint.visibility = View.GONE
                    searchEdit.requestFocus()
                    KeyboardUtil.showSoftInput(this@ReportDeliverActivity)
                }, { })
        }
    }

    /**
     * JSONObject.isNull is true for both a missing key and a JSON null, so either case becomes an
     * empty count. Only three counts are passed to updateNum along with the tab layout; the fourth
     * tab gets no count.
     */
    private fun orderCount() {
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val data = JSONObject(it)
                getViewModel().updateNum(
                    if (data.isNull("unconfirmed")) "" else data.optString("unconfirmed", ""),
                    if (data.isNull("confirmed")) "" else data.optString("confirmed", ""),
                    if (data.isNull("completed")) "" else data.optString("completed", ""),
                    mBinding.deliverTab
                )
            })
    }

    // 订单撤销
    internal fun revokeOrder(orderSN: String) {
        // Revoking runs only after the user confirms. On success the whole list and the counts are
        // reloaded, because the order may leave the current tab.
        showHintDialog(
            title = "订单撤销",
            hint = "确定要撤回无法配送的订单吗？",
            onSure = {
                getViewModel().operateDeliver(ReportUrl.baseUrl.rptDeliverRoe, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        showToast("订单撤销成功！")
                        updateList()
                    })
            })
    }

    // 订单打印
    internal fun printOrder(orderSN: String, index: Int) {
        // Printing runs only after the user confirms. On success only that one row is redrawn,
        // with no reload.
        showHintDialog(
            title = "订单打印",
            hint = "确定要打印订单吗？",
            onSure = {
                getViewModel().operateDeliver(ReportUrl.baseUrl.reportPrt, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        showToast("订单打印成功！")
                        mAdapter.notifyItemChanged(index)
                    })
            })
    }

    /**
     * index is the page number. Page 0 clears mList and resets pageNum. pageNum advances only when
     * a page returns items, so an empty page makes the next load-more request the same page again.
     * For example, after pages 0 and 1 both return items, pageNum is 2.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().deliverList(
            index,
            mState,
            mKeyWord,
            onSuccess = {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                if (it.count() > 0)
                    pageNum++

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // onFinally resets the spinner and loading flag. The empty view is decided
                    // only after the request ends, so it shows whenever the final list is empty.
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }

    /**
     * The submitted search keyword; empty means no keyword filter.
     */
    var mKeyWord = ""
    internal fun updateList() {
        mBinding.listLayout.run {
            // The spinner is shown and the empty view hidden while the request is in flight.
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        // Old rows are cleared and the adapter notified before the request, so results from the
        // previous tab or search are not shown while the new page loads.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        // The counts and page 0 are requested together on every reload, so the tab numbers stay in
        // step with the list.
        orderCount()
        getData(0)
    }

}
