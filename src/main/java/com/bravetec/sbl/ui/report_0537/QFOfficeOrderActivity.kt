/*
 * Shows a report list of orders that can be filtered by status tab, keyword and date range, and
 * lets the user dispatch an order to a delivery station or reassign it to another. The four filter
 * fields mState, mKeyWord, mBeginDate and mEndDate are shared state that getData reads on every
 * request. Filter changes, dispatch results and the "orderModify" bus event all go through
 * updateList, which cancels the pending request, reloads the per-tab counts through orderCount and
 * fetches page 0 again. Each order is drawn as a header row, goods rows and a footer row. The
 * footer button loads the station list through getShipList the first time it is needed and then
 * opens the dispatch or reassign dialog.
 */
package com.bravetec.sbl.ui.report_0537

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
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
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
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**经营报表-办单
 * */
class QFOfficeOrderActivity
    : BaseActivity(R.layout.activity_report_order) {

    // Created on first access from rootView. Every view reference below goes through this one
    // binding instance.
    private val mBinding: ActivityReportOrderBinding by lazy {
        ActivityReportOrderBinding.bind(rootView)
    }

    // Cache of delivery stations, filled by getShipList. The station request is only made while
    // this list is empty. The index the user picks in a station dialog is used directly as an
    // index into this list.
    private val mShipList = arrayListOf<QFShipData>()//配送站

    // Status key sent to orderList. It is empty for the first tab and is otherwise set by the tab
    // listener in initTabLayout.
    private var mState = ""//类型
    private var mKeyWord = ""//搜索关键字
    // The start and end dates are always set together. Both are empty when no time filter is
    // active.
    private var mBeginDate = ""   //开始日期
    private var mEndDate = ""     //结束日期

    override fun getViewModel() = ViewModelProvider(this)[QFReportOrderViewModel::class.java]

    // The tab listener is registered before any tab is added, so adding the first tab as selected
    // already reaches onTabSelected, which schedules the first load.
    override fun initData() {
        setToolbarVisibility(false)

        initTabLayout()
        initLayout()
        initSearch()

        // A post on the "orderModify" channel reloads the list and counts whatever its string
        // payload is. It is observed with this activity as lifecycle owner.
        LiveEventBus.get("orderModify", String::class.java).observe(this) {
            updateList()
        }
    }

    private fun initTabLayout() {
        with(mBinding.orderTab) {
            onTabSelectedListener {
                onTabSelected {
                    if (it == null) return@onTabSelected
                    // Tab positions map to status keys in the same order the tabs are added below.
                    // Position 0, or any unmatched position, gives "" (all orders). For example,
                    // the third tab has position 2 and gives "revoked".
                    mState = when (it.position) {
                        1 -> "unshipped"
                        2 -> "revoked"
                        3 -> "shipped"
                        4 -> "completed"
                        else -> ""
                    }

                    // Changing tab resets the time filter to the first entry of mAllTimeList and
                    // clears both dates, so the new tab starts with no time filter. This requires
                    // mAllTimeList to hold at least one entry.
                    getViewModel().mAllTimeList.forEach { it.checked = false }
                    getViewModel().mAllTimeList[0].checked = true
                    mBeginDate = ""
                    mEndDate = ""
                    mBinding.orderTime.timeHint.text = getViewModel().mAllTimeList[0].name
                    // The pending request is cancelled before the reload is scheduled, so a
                    // response for the previous tab cannot be shown under the new tab.
                    getViewModel().apply {
                        cancelRequest()
                        delay { updateList() }
                    }
                }
            }

            // All five tabs are built the same way, and only the first is added as selected. The
            // order of the titles must match the position-to-status mapping in onTabSelected.
            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
                addTab(this, true)
            }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待派单"
                addTab(this, false)
            }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已撤回"
                addTab(this, false)
            }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已派单"
                addTab(this, false)
            }

            newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
                addTab(this, false)
            }
        }
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            // This empty view is shown or hidden by getData's onFinally, based on whether mList
            // has any rows.
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"

            // Pull-to-refresh reloads the counts and page 0 but, unlike updateList, keeps the
            // current rows until the response arrives. Load-more requests pageNum and is guarded
            // by isLoadingMore, which getData's onFinally resets.
            recycleList.loadLinear(
                swipeRefresh, onRefresh = {
                    orderCount()
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            // Each order is registered as three row types: a header, one row per item, and a
            // footer. Tapping any of these rows opens the order detail with that row's orderSN and
            // position.
            mAdapter = SlimAdapter.creator()
                .register<QFOrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
                    with(injector) {
                        // The header text is the label and the time joined with no separator.
                        text(R.id.item_order_time, data.hint + data.time)
                        text(R.id.item_order_status, data.status_hint)
                        clicked {
                            goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                        }
                    }
                }
                .register<QFOrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
                    with(injector) {
                        text(R.id.item_order_name, data.name)
                        text(R.id.item_order_type, "规格: " + data.spec.orEmpty())
                        text(R.id.item_order_price, "单价: " + data.price.formatDecimal() + "元")
                        text(R.id.item_order_num, "x" + data.quantity)
                        with<ImageView>(R.id.item_order_img) { it.loadImage(data.thumbnail) }
                        with<ImageView>(R.id.item_order_img_type) {
                            // The badge is shown only when methodDescr equals "promotion".
                            // Otherwise it is set to GONE explicitly, so a recycled row does not
                            // keep a badge from an earlier order.
                            if (data.methodDescr == "promotion") {
                                it.visibility = View.VISIBLE
                                it.setImageResource(R.mipmap.icon_report_v2_03)
                            } else {
                                it.visibility = View.GONE
                            }
                        }
                        clicked {
                            goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                        }
                    }
                }
                .register<QFOrderFooter>(R.layout.item_order_list_foot) { injector, data, _ ->
                    with(injector) {
                        // The item_order_hope view is always hidden on this screen.
                        gone(R.id.item_order_hope)
                        text(R.id.item_order_count, data.total_num)
                        text(R.id.item_order_total, data.amount.formatDecimal())
                        text(R.id.item_order_name, data.name)
                        text(R.id.item_order_phone, data.phone)
                        text(R.id.item_order_addr, data.address)
                        with<TextView>(R.id.item_order_pei) {
                            // The text is the label, then adminName, then " phone" only if
                            // adminPhone is not null or empty. For example, adminName "Li" with
                            // adminPhone "138" gives "配送员：Li 138". The whole line is hidden when
                            // adminName is empty.
                            it.text = StringBuilder("配送员：").append(data.adminName).append(
                                if (data.adminPhone.isNullOrEmpty()) {
                                    ""
                                } else {
                                    " ${data.adminPhone}"
                                }
                            ).toString()
                            it.visibility = if (data.adminName.isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        with<TextView>(R.id.item_order_btn1) {
                            it.text = data.hint_btn1
                            // The action button shows hint_btn1 and is hidden when that text is
                            // empty.
                            it.visibility = if (data.hint_btn1.isEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            // throttleFirst keeps only the first tap within each one-second
                            // window, so a double tap cannot open two dialogs.
                            it.clicks()
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe({
                                    // The action depends on the order status. "unshipped"
                                    // dispatches by order SN, while "revoked" and "shipped"
                                    // reassign by shippingSn. Any other status does nothing on
                                    // tap.
                                    when (data.status) {
                                        "unshipped" -> {//待派单：派单
                                            // The stations are fetched only on first need. The
                                            // dialog opens from the callback, which getShipList
                                            // runs only if the list is not empty afterwards.
                                            if (mShipList.isEmpty()) {
                                                getShipList {
                                                    showSendDialog(data.orderSN)
                                                }
                                            } else {
                                                showSendDialog(data.orderSN)
                                            }
                                        }
                                        "revoked",
                                        "shipped" -> {//已派单、已撤回：转派
                                            val shippingSn = data.shippingSn
                                            // Without a shippingSn a reassign request has no
                                            // target, so the tap is ignored.
                                            if (shippingSn.isNullOrEmpty()) return@subscribe
                                            if (mShipList.isEmpty()) {
                                                getShipList {
                                                    showTransDialog(shippingSn)
                                                }
                                            } else {
                                                showTransDialog(shippingSn)
                                            }
                                        }
                                    }
                                }, {
                                    it.printStackTrace()
                                })
                        }
                        clicked {
                            goToOrderDetail("orderSn" to data.orderSN, "index" to data.position)
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        with(mBinding.orderSearch) {
            searchEdit.hint = "请输入收货人、电话、地址"
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Typing never runs a query. The only exception is clearing the box: if a keyword
                // search was active, this resets mKeyWord and reloads the unfiltered list.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) return
                    searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE

                    if (s.isEmpty() && mKeyWord.isNotEmpty()) {
                        mKeyWord = ""
                        this@QFOfficeOrderActivity.updateList()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // A search runs on the keyboard search action. Blank input shows a toast instead, and
            // the keyword is stored trimmed. Returning false leaves the event for further default
            // handling.
            searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@QFOfficeOrderActivity)
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入收货人、电话、地址")
                    } else {
                        mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                        this@QFOfficeOrderActivity.updateList()
                    }
                }

                return@OnEditorActionListener false
            })

            searchClose.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Setting the text to empty triggers onTextChanged above, which hides this
                    // button and reloads if a keyword was active.
                    searchEdit.setText("")
                }, {
                    it.printStackTrace()
                })

            searchHint.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Tapping the hint applies the same rules as the keyboard search action: blank
                    // input shows a toast, otherwise the trimmed text becomes the keyword and the
                    // list reloads.
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入收货人、电话、地址")
                    } else {
                        mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                        this@QFOfficeOrderActivity.updateList()
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun initListener() {
        with(mBinding.orderTime) {
            // Opens the time dropdown built by the view model from mAllTimeList. The callback
            // receives the chosen entry.
            timeLayout.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    getViewModel().apply {
                        showDropTimeFilter(
                            iContext, timeHint, timeHintArrow, timeLayout,
                            mAllTimeList
                        ) { bean ->
                            if (bean.id != "7") {
                                mAllTimeList.last().name = "自定义时间"
                            }

                            // Entries "0" to "6" set both dates from the date helpers and reload.
                            // "0" clears the dates, and "3", for example, runs from getMondayDate
                            // to getSundayDate. Entry "7" reloads only after the range dialog
                            // returns, so cancelling the dialog leaves the previous dates in
                            // place.
                            when (bean.id) {
                                "0" -> {
                                    mBeginDate = ""
                                    mEndDate = ""
                                    updateList()
                                }
                                "1" -> {
                                    mBeginDate = getTodayDate()
                                    mEndDate = getTodayDate()
                                    updateList()
                                }
                                "2" -> {
                                    mBeginDate = getBeforeDate()
                                    mEndDate = getBeforeDate()
                                    updateList()
                                }
                                "3" -> {
                                    mBeginDate = getMondayDate()
                                    mEndDate = getSundayDate()
                                    updateList()
                                }
                                "4" -> {
                                    mBeginDate = getFirstDate()
                                    mEndDate = getEndDate()
                                    updateList()
                                }
                                "5" -> {
                                    mBeginDate = getBeforeFirstDate()
                                    mEndDate = getBeforeEndDate()
                                    updateList()
                                }
                                "6" -> {
                                    mBeginDate = getYearFirstDate()
                                    mEndDate = getYearEndDate()
                                    updateList()
                                }
                                "7" -> {
                                    showTimeRangeDialog(
                                        isCurrentDate = true,
                                        isAfterLimited = true
                                    ) { start, end ->
                                        mAllTimeList.forEach {
                                            it.checked = false
                                        }
                                        mAllTimeList.last().checked = true
                                        mBeginDate = start
                                        mEndDate = end
                                        bean.name = "$mBeginDate ~ $mEndDate"
                                        this@with.timeHint.text = bean.name

                                        updateList()
                                    }
                                }
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun orderCount() {
        // Each count is read from the JSON response. A key that is missing or holds JSON null
        // gives "", so a partial response still updates all three tabs. The counts are passed with
        // orderTab so the view model can show them on the tabs.
        getViewModel().orderCount().bindLifeCycle(lifecycleOwner).subscribeBySuccess(
            getViewModel(),
            onSuccess = {
                val result = JSONObject(it)
                getViewModel().updateOfficeNum(
                    if (result.isNull("unshipped")) "" else result.optString("unshipped", ""),
                    if (result.isNull("revoked")) "" else result.optString("revoked", ""),
                    if (result.isNull("shipped")) "" else result.optString("shipped", ""),
                    mBinding.orderTab
                )
            }
        )
    }

    //转派
    private fun showTransDialog(shippingSn: String) {
        // The index the user picks maps straight into mShipList. On success, reassignment posts
        // sn, the station id as shopId and an empty memo to reportDis, then shows a toast and
        // reloads.
        showListDialog(
            title = "请选择配送站", items = mShipList.map {
                it.name
            }
        ) { index, _ ->
            getViewModel().requestBind(
                requestUrl = ReportUrl.baseUrl.reportDis,
                params = arrayOf(
                    "sn" to shippingSn,
                    "shopId" to mShipList[index].id,
                    "memo" to ""
                )
            ).bindLifeCycle(lifecycleOwner).subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    showToast("转派成功！")
                    updateList()
                }
            )
        }
    }

    //派单
    private fun showSendDialog(orderSn: String) {
        // The same station dialog as reassignment is used, but here shipOrder is called with the
        // order SN and the id of the chosen station. On success it shows a toast and reloads.
        showListDialog(
            title = "请选择配送站", items = mShipList.map {
                it.name
            }
        ) { index, _ ->
            getViewModel().shipOrder(orderSn, mShipList[index].id)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                    getViewModel(),
                    onSuccess = {
                        showToast("派单成功！")
                        updateList()
                    }
                )
        }
    }

    //配送站列表
    private fun getShipList(onNext: () -> Unit) {
        // Sends a GET to rptWhere. On success the cache is replaced with each station's id and
        // name, where a null name becomes empty. onNext is only called if the cache is non-empty
        // when the request finishes.
        getViewModel().requestModel(
            true,
            requestUrl = ReportUrl.baseUrl.rptWhere,
            requestMethod = HttpMethod.GET,
            onSuccess = { list: ArrayList<CommonData> ->
                mShipList.clear()
                list.forEach { data ->
                    mShipList.add(QFShipData(data.id, data.name.orEmpty()))
                }
            },
            onFinally = { if (mShipList.isNotEmpty()) onNext() }
        )
    }

    // Index 0 means a fresh load: the rows are cleared and pageNum is reset. pageNum then advances
    // only for a page that returned items. For example, a refresh with items sets pageNum to 1, a
    // load-more with items sets it to 2, and an empty page leaves it at 2, so the next load-more
    // asks for page 2 again.
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderList(
            index,
            mState,
            this.getUserRole(),
            mKeyWord,
            mBeginDate,
            mEndDate,
            onSuccess = {
                mList.run {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }

                    addItems(it)
                    if (it.count() > 0) pageNum++

                    mAdapter.setDataList(mList)
                }
            },
            onFinally = {
                isLoadingMore = false
                with(mBinding.listLayout) {
                    // This runs when the request finishes. It stops the refresh spinner, releases
                    // the load-more guard, and shows the empty view only if no rows remain.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        )
    }

    // Common reload path for every filter change and completed action. It shows the spinner and
    // clears the current rows right away, so old orders are not shown under the new filters while
    // the request is running.
    private fun updateList() {
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }

        // The pending request is cancelled before new ones start, so an older response cannot
        // overwrite results for the current filters.
        getViewModel().cancelRequest()
        orderCount()
        getData(0)
    }

}
