/*
 * Shows a paged, tabbed list of orders filtered by state, keyword and date range, and reloads it
 * when any of these filters change. Tab selection, search input, the date picker, an orderModify
 * bus event and a successful rejection all lead to updateList. updateList clears the list, cancels
 * the pending request, refreshes the per-state counts and fetches page 0 through getData. getData
 * appends each page to the inherited list and advances pageNum, while swipe-to-refresh and
 * load-more call it directly. The four filter fields are read on every request, so they must be
 * set before updateList runs.
 */
package com.bravetec.sbl.ui.report_0537

import android.annotation.SuppressLint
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
import com.bravetec.sbl.databinding.ActivityReportOrderBinding
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.ui.report_023.FooterDeliveryBinder
import com.bravetec.sbl.ui.report_023.GoodsPromotionBadge
import com.bravetec.sbl.ui.report_023.GoodsThumbnailLoader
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
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class QFFinanceOrderActivity : BaseActivity(R.layout.activity_report_order) {

    val mBinding by lazy { ActivityReportOrderBinding.bind(rootView) }

    /**
     * Order state sent with each request, set from the tab position; empty means every state.
     */
    var mState = ""
    /**
     * Trimmed search keyword; empty means no keyword filter.
     */
    var mKeyWord = ""

    /**
     * Date range bounds from the picker, cleared on every tab change; empty means no date range.
     */
    var mBeginDate = ""
    var mEndDate = ""
    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so every
     * getViewModel() call here shares one view model.
     */
    override fun getViewModel(): QFReportOrderViewModel {
        return ViewModelProvider(this).get(QFReportOrderViewModel::class.java)
    }

    override fun initData() {
        setToolbarVisibility(false)

        initTabLayout()
        initLayout()
        initSearch()

        // Observed against this activity's lifecycle; each orderModify event reloads the list and
        // counts.
        LiveEventBus.get("orderModify", String::class.java).observe(this, {
            updateList()
        })
    }

    private fun initTabLayout() = mBinding.orderTab.run {
        // The listener is registered before the tabs are added, so the selection made by the first
        // addTab reaches it.
        onTabSelectedListener {
            onTabSelected {
                // A null tab and position 0 map to the empty state, so the first tab lists all
                // orders; for example, position 3 sends unshipped.
                mState = when (it?.position) {
                    1 -> "unpaid"
                    2 -> "rejected"
                    3 -> "unshipped"
                    4 -> "shipped"
                    5 -> "recipient"
                    else -> ""
                }

                // Switching tabs drops the date range but keeps the keyword.
                mBeginDate = ""
                mEndDate = ""

                updateList()
            }
        }

        // The true flag selects this tab as it is added, which fires onTabSelected above and
        // triggers the first load.
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
        }, true)
        // The order of the tabs must match the position mapping in onTabSelected.
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
        })
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已驳回"
        })
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待发货"
        })
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已发货"
        })
        addTab(newTab().apply {
            setCustomView(R.layout.tablayout_item_custom)
            customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
        })
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100F)
        emptyLayout.emptyHint.text = "暂无相关订单信息！"

        // Pull-to-refresh reloads counts and page 0 without clearing rows first. Load-more asks
        // for pageNum and is guarded by isLoadingMore, so only one page request runs at a time;
        // getData's second callback resets the flag.
        recycleList.loadLinear(
            swipeRefresh, onRefresh = {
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

        // Rows form one flat list of three types: a header, goods lines and a footer, each with
        // its own layout and click handler. The footer's rejection row is shown only when
        // rejectMemo is non-empty.
        mAdapter = SlimAdapter.creator().register<QFOrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
            injector.text(R.id.item_order_time, data.hint + data.time)
                .text(R.id.item_order_status, data.status_hint)
                .clicked { orderHeaderClickHandler(data) }
        }.register<QFOrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
            injector.text(R.id.item_order_name, data.name)
                .text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
                .text(R.id.item_order_price, "单价: ${data.price.formatDecimal()}元")
                .text(R.id.item_order_num, "x${data.quantity}")
                .with<ImageView>(R.id.item_order_img) {
                    GoodsThumbnailLoader(data)(it)
                }
                .with<ImageView>(R.id.item_order_img_type) {
                    GoodsPromotionBadge(data)(it)
                }
                .clicked { goodsClickHandler(data) }
        }.register<QFOrderFooter>(R.layout.item_qf_order_list_foot) { injector, data, _ ->
            injector.gone(R.id.item_order_memo)
                .gone(R.id.item_order_hope)
                .text(R.id.item_order_count, data.total_num)
                .text(R.id.item_order_total, data.amount.formatDecimal())
                .text(R.id.item_order_name, data.name)
                .text(R.id.item_order_phone, data.phone)
                .text(R.id.item_order_addr, data.address)
                .text(R.id.item_order_bo, data.rejectMemo)
                .visibility(R.id.item_order_bo_ll, if (data.rejectMemo.isEmpty()) View.GONE else View.VISIBLE)
                .with<TextView>(R.id.item_order_pei) {
                    FooterDeliveryBinder(data)(it)
                }
                .with<TextView>(R.id.item_order_btn1) {
                    it.footerBtn1Handler(data, this@QFFinanceOrderActivity)
                }
                .with<TextView>(R.id.item_order_btn2) {
                    it.footerBtn2Handler(data, this@QFFinanceOrderActivity)
                }
                .clicked { footerClickHandler(data) }
        }.attachTo(recycleList)
    }

    @SuppressLint("CheckResult")
    private fun initSearch() = mBinding.orderSearch.run {
        searchEdit.hint = "请输入收货人、电话、地址"
        searchEdit.doOnTextChanged { text, _, _, _ ->
            // clearing the input drops the keyword filter
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                // The guard reloads only when a keyword was applied, so typing or clearing an
                // already empty field sends no request.
                mKeyWord = ""
                updateList()
            }
        }
        // Only the search action applies the keyword; returning false leaves the event to default
        // handling.
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this@QFFinanceOrderActivity)
                // A blank entry shows the prompt toast and keeps the current keyword.
                if (searchEdit.text.isNullOrBlank()) {
                    showToast("请输入收货人、电话、地址")
                } else {
                    mKeyWord = searchEdit.text.toString().trim()
                    updateList()
                }
            }
            false
        }
        // Taps are throttled to one per second, and the empty error consumer swallows stream
        // errors. Clearing the text here runs the text watcher above, which reloads if a keyword
        // was active.
        searchClose.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            searchClose.visibility = View.GONE
            searchEdit.visibility = View.GONE
            searchHint.visibility = View.VISIBLE

            searchEdit.setText("")
        }, {})
        searchHint.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            searchClose.visibility = View.VISIBLE
            searchEdit.visibility = View.VISIBLE
            searchHint.visibility = View.GONE

            KeyboardUtil.showSoftInput(searchEdit)
        }, {})
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        mBinding.orderTime.run {
            timeLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                // 请选择需要搜索的日期范围
                showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { beginDate, endDate ->
                    mBeginDate = beginDate
                    mEndDate = endDate

                    // An empty bound means the picker returned no range, so the hint resets and
                    // the list reloads without date filtering.
                    if (beginDate.isEmpty() || endDate.isEmpty()) {
                        timeHint.text = "全部"
                        updateList()
                    } else {
                        // reject a range whose end date precedes its start date
                        if (endDate.isNotEmpty()) {
                            // Removing the separators turns each date string into one integer, and
                            // text that won't parse becomes 0. Both values are scaled by the same
                            // factor, so day is end minus start plus one. For example, strings
                            // that reduce to 500 and 499 give day 0 and are rejected, while equal
                            // strings give 1.
                            val start = (beginDate.replace("。", "")
                                .replace("-", "").toIntOrNull() ?: 0) * 86400000L
                            val end = (endDate.replace("。", "")
                                .replace("-", "").toIntOrNull() ?: 0) * 86400000L
                            val day = (((end - start) / 86400000L) + 1)

                            if (day < 1) {
                                showToast("查询时间错误！")
                                // Returning from the dialog callback leaves the hint and list
                                // unchanged.
                                return@showTimeRangeDialog
                            }
                        }

                        timeHint.text = "$beginDate 至 $endDate"
                        updateList()
                    }
                }

            }, {})
        }
    }


    private fun orderCount() {
        // The counts arrive as a JSON string; a missing or null key becomes an empty string. Only
        // four states are read, so the last tab receives no count. The tab layout is passed to the
        // view model with the values.
        getViewModel().orderCount().bindLifeCycle(lifecycleOwner).subscribeBySuccess(
            getViewModel(), onSuccess = {
                val obj = JSONObject(it)

                getViewModel().updateFinanceNum(
                    if (obj.isNull("unpaid")) "" else obj.optString("unpaid", ""),
                    if (obj.isNull("rejected")) "" else obj.optString("rejected", ""),
                    if (obj.isNull("unshipped")) "" else obj.optString("unshipped", ""),
                    if (obj.isNull("shipped")) "" else obj.optString("shipped", ""),
                    mBinding.orderTab
                )
            }
        )
    }

    fun rejectOrder(orderSN: String) {
        // The reason cannot be empty. On success the list and counts reload through updateList.
        showMemoDialog("订单驳回", "请输入驳回原因", inputType = "longText", canEmpty = false) {
            getViewModel().refuseOrder(orderSN, it).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    showToast("操作成功！")
                    updateList()
                })
        }
    }


    /**
     * Index 0 replaces the list and resets pageNum; later pages append. pageNum advances only when
     * a page returns items, so after an empty page the next load-more asks for the same index. The
     * second callback stops the refresh spinner, releases the load-more guard and shows the empty
     * view when nothing is loaded.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderList(
            index, mState, getUserRole(), mKeyWord, mBeginDate, mEndDate, {
                mList.apply {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.count() > 0) pageNum++
                }
                mAdapter.setDataList(mList)
            }
        ) {
            isLoadingMore = false

            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Shows the spinner and clears the rows at once, so orders from the previous filter are not
     * left on screen. The pending request is cancelled before counts and page 0 are fetched with
     * the current filter fields.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getViewModel().cancelRequest()
        orderCount()

        getData(0)
    }
}
