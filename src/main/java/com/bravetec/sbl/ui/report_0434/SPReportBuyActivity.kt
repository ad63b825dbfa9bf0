/*
 * Shows a buyer's order list with status tabs, a keyword search box, a time filter and a paged
 * pull-to-refresh list whose rows are order headers, goods and footers. Tab changes, confirmed
 * searches and "buyOrderModify" events on LiveEventBus all lead to updateList, which clears the
 * list, reloads the per-status counts and fetches page 0. Scrolling to the end fetches the next
 * page through getData(pageNum). The four filter fields are read again on every request, so
 * changing one has no effect until the next updateList or page load.
 */
package com.bravetec.sbl.ui.report_0434

import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBuyBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.report.OrderFooterDeliveryText
import com.bravetec.sbl.ui.report.OrderGoodsPromotionBadge
import com.bravetec.sbl.ui.report.OrderGoodsThumbnailLoader
import com.bravetec.sbl.ui.report.other.ReportUrl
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
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SPReportBuyActivity : BaseActivity(R.layout.activity_report_buy) {

    /**
     * Created on first access by binding rootView, so it can only be used once rootView exists.
     */
    val mBinding: ActivityReportBuyBinding by lazy {
        ActivityReportBuyBinding.bind(rootView)
    }
    override fun getViewModel(): SPBuyViewModel = ViewModelProvider(this).get(SPBuyViewModel::class.java)

    /**
     * Sent as-is to orderList; the "all" tab and the initial state leave it as an empty string.
     */
    var mState: String = ""     //订单状态
    var mKeyWord: String = ""   //关键词
    var mBeginDate: String = "" //开始时间
    var mEndDate: String = "" //结束时间

    override fun initData() {
        //隐藏原头部布局
        setToolbarVisibility(false)
        initTabLayout() //初始化Tab
        initLayout()    //初始化列表和适配器
        initSearch()    //初始化搜索框

        // Any string posted on this channel triggers a full reload, and it only does so while this
        // activity's lifecycle is active.
        LiveEventBus.get("buyOrderModify", String::class.java).observe(this, {
            updateList()
        })
    }

    //初始化Tab
    private fun initTabLayout() {
        mBinding.buyTab.run {
            onTabSelectedListener {
                onTabSelected {
                    //选择改变订单状态
                    mState = when (it?.position) {
                        // Maps tab position to the status code: position 0 ("全部") gives "",
                        // position 2 ("待发货") gives "0", and position 5 ("已完成") gives "3".
                        1 -> "-1"
                        2 -> "0"
                        3 -> "1"
                        4 -> "2"
                        5 -> "3"
                        else -> ""
                    }
                    // Each tab switch reloads from page 0 with the new status and keeps the
                    // current keyword and dates.
                    updateList()
                }
            }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                // Sets the label on the custom view's title TextView; if the custom view is null,
                // the safe calls skip setting the text.
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
            }.run { addTab(this, true) }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
            }.run { addTab(this, false) }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待发货"
            }.run { addTab(this, false) }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已发货"
            }.run { addTab(this, false) }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待退款"
            }.run { addTab(this, false) }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
            }.run { addTab(this, false) }
        }
    }

    //初始化列表和适配器
    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.run {
            emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100F)
            emptyHint.text = "暂无相关订单信息！"
        }

        // On pull-to-refresh, the counts and page 0 are reloaded together.
        recycleList.loadLinear(swipeRefresh, { //刷新事件
            orderCount()
            getData(0)
        }, null, { //加载事件
            // The flag stops a second load-more request while one is in flight; the completion
            // callback in getData clears it.
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })

        mAdapter = SlimAdapter.creator()
            .register<OrderHeader>(R.layout.item_order_list_title) { injector, item, _ ->
                injector.text(R.id.item_order_time, item.hint + item.time)
                injector.text(R.id.item_order_status, item.status_hint)
                injector.clicked(OrderHeaderClick(this@SPReportBuyActivity, item))
            }
            .register<OrderGoods>(R.layout.item_order_list_content) { injector, item, _ ->
                injector.text(R.id.item_order_name, item.name)
                injector.text(R.id.item_order_type, "规格: ${item.spec.orEmpty()}")
                injector.text(R.id.item_order_price, "单价: ${item.price.formatDecimal()}元")
                injector.text(R.id.item_order_num, "x${item.quantity}")

                injector.with<ImageView>(R.id.item_order_img, OrderGoodsThumbnailLoader(item))
                injector.with<ImageView>(R.id.item_order_img_type, OrderGoodsPromotionBadge(item))

                injector.clicked(OrderGoodsClick(this@SPReportBuyActivity, item))
            }
            .register<OrderFooter>(R.layout.item_order_list_foot) { injector, it, _ ->
                injector.gone(R.id.item_order_hope)

                injector.text(R.id.item_order_count, it.total_num)
                // The total is passed through formatDecimal, like the unit price on goods rows.
                injector.text(R.id.item_order_total, it.amount.formatDecimal())

                injector.text(R.id.item_order_name, it.name)        //收件人
                injector.text(R.id.item_order_phone, it.phone)      //收件人联系方式
                injector.text(R.id.item_order_addr, it.address)     //收件地址

                injector.with<TextView>(R.id.item_order_pei, OrderFooterDeliveryText(it))

                // The two action buttons are configured per footer by handler objects that receive
                // the footer and this activity.
                injector.with<TextView>(R.id.item_order_btn1, OrderBtn1Handler(it, this@SPReportBuyActivity))
                injector.with<TextView>(R.id.item_order_btn2, OrderBtn2Handler(it, this@SPReportBuyActivity))

                injector.clicked(OrderDetailClick(this@SPReportBuyActivity, it))
            }.attachTo(recycleList)
    }

    //初始化搜索框
    private fun initSearch() {
        mBinding.buySearch.run {
            // The hint is reused as the toast shown when a blank search is submitted.
            searchEdit.hint = "请输入收货人、电话、地址"

            //监听搜索文字变化
            searchEdit.addTextChangedListener(SearchTextWatcher(this, this@SPReportBuyActivity))

            //监听软键盘点击
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@SPReportBuyActivity)
                    val searchContent = searchEdit.text
                    // A blank query shows a toast and leaves mKeyWord and the list unchanged.
                    if (searchContent.isBlank()) showToast("请输入收货人、电话、地址")
                    else {
                        mKeyWord = searchEdit.text.toString().trim()
                        updateList()
                    }
                }
                // Returning false leaves the event unconsumed, so the IME's default handling still
                // runs after the search.
                false
            }

            //点击关闭
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(SearchClearClick(searchClose, this), SearchClearErrorHandler)

            //点击搜索
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(SearchApplyClick(searchHint, this, this@SPReportBuyActivity), SearchApplyErrorHandler)
        }
    }

    override fun initListener() {
        mBinding.buyTime.run {
            timeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(TimeFilterClick(timeLayout, this@SPReportBuyActivity, this), TimeFilterErrorHandler)
        }
    }

    //订单统计
    internal fun orderCount() {
        // The response is parsed as a JSON object with unpaid, unshipped and shipped fields, which
        // go to updateNum along with the tab layout.
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val obj = JSONObject(it)
                getViewModel().updateNum(
                    if (obj.isNull("unpaid")) "" else obj.optString("unpaid", ""),
                    if (obj.isNull("unshipped")) "" else obj.optString("unshipped", ""),
                    if (obj.isNull("shipped")) "" else obj.optString("shipped", ""),
                    mBinding.buyTab
                )
            })
    }

    //取消订单
    internal fun cancelOrder(orderSN: String, index: Int) {
        // The request runs only after the user confirms the dialog, and the row index goes to the
        // success handler.
        showHintDialog(
            "取消订单", "确定要取消订单吗？",
            onSure = {
                getViewModel().operateOrder(ReportUrl.baseUrl.reportDel, orderSN)
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = CancelOrderSuccess(this, index))
            }
        )
    }

    //刷新、加载获取网络请求
    override fun getData(index: Int, isLoading: Boolean) {
        // The first callback gets the page's items, and the second runs when the request finishes,
        // resetting the loading state.
        getViewModel().orderList(index, mState, mKeyWord, mBeginDate, mEndDate, {
            // Index 0 is a refresh: the old rows are dropped and paging restarts.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)

            // pageNum only advances on a non-empty page. A refresh returning 10 items sets it to
            // 1, so the next load-more asks for page 1. An empty page leaves it unchanged, so the
            // next scroll asks for the same page again.
            if (it.count() > 0) pageNum++
            mAdapter.setDataList(mList)
        }, {
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                // The empty view appears only after a request finishes with no rows at all.
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    //更新列表
    internal fun updateList() {
        mBinding.listLayout.run {
            // The spinner is shown and the empty view hidden while reloading, so the empty hint
            // does not flash before results arrive.
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isVisible = false
        }

        // Rows from the previous filter are cleared at once, rather than staying on screen until
        // the response arrives.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        // The counts and the list are requested separately, so either one may update first.
        orderCount()
        getData(0)
    }
}
