/*
 * Shows delivery orders in a paged list whose rows are order headers, goods lines and footers,
 * filtered by one of five status tabs and a search keyword. Picking a tab, submitting a search,
 * choosing a date or finishing most order operations goes through updateList, which clears the
 * rows, requests the per-status counts and loads page 0 through getData. The paging state (mList,
 * pageNum, isLoadingMore) is shared by the refresh and load-more callbacks and reset whenever
 * index 0 is requested. Each order operation calls the view model and then reloads the list, and a
 * "deliverList" bus event also reloads page 0.
 */
package com.bravetec.sbl.ui.order

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONObject

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class DeliverActivity : BaseActivity(R.layout.activity_deliver) {

    val mBinding by lazy { ActivityDeliverBinding.bind(getRootView()) }
    /**
     * ViewModelProvider scopes the view model to this activity, so every getViewModel() call gets
     * back the same DeliverViewModel instance.
     */
    override fun getViewModel(): DeliverViewModel = ViewModelProvider(this).get(DeliverViewModel::class.java)

    /**
     * Status key of the selected tab, sent as state with every list request; it is "" until a tab
     * is selected.
     */
    var mState = ""
    /**
     * Trimmed search text, set only on a non-blank IME search and also handed to the route map
     * screen.
     */
    var mKeyWord = ""
    /**
     * Read from preferences in initData, then sent with list requests and checked by substring to
     * decide whether phone numbers are masked.
     */
    var permissions = ""
    /**
     * These start empty and are passed through unchanged as orderProperty and orderDirection in
     * getData.
     */
    var orderProperty = ""
    var pxtype = ""

    override fun initData() {
        setToolbarVisibility(false)

        // Loaded before the tabs and list are built, because the list requests and the row binding
        // both read it.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initTabLayout()
        initLayout()
        initSearch()
    }

    private fun initTabLayout() {
        // The extra is 1-based: tab i in the loop below is asked to be selected when i ==
        // position. The default of 2 therefore marks the second tab, "undispatch", and a value
        // outside 1..5 asks for no tab.
        val position = intent.getIntExtra("index", 2)
        mBinding.deliverTab.apply {
            onTabSelectedListener {
                onTabSelected {
                    // The tab position maps to a status key. A null tab or an unknown position
                    // gives "", which sends an empty state.
                    mState = when (it?.position) {
                        0 -> "unconfirmed"
                        1 -> "undispatch"
                        2 -> "dispatch"
                        3 -> "delivery"
                        4 -> "completed"
                        else -> ""
                    }
                    // Each selection, including the one made by addTab below, restarts the list
                    // and the counts for the new state.
                    updateList()
                }
            }

            for (i in 1..5) {
                val tab = newTab()
                tab.setCustomView(R.layout.tablayout_item_custom)
                // The title goes into the custom view's TextView. If the custom view were missing,
                // the text would not be set.
                tab.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = when (i) {
                    1 -> "待确认"
                    2 -> "待配送"
                    3 -> "配送中"
                    4 -> "已送达"
                    5 -> "已核销"
                    else -> ""
                }
                addTab(tab, i == position)
            }
        }
    }

    private fun initLayout() {

        mBinding.listLayout.apply {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关运单信息！"

            recycleList.apply {

                // Pull-to-refresh reloads both the tab counts and page 0. Load-more is guarded by
                // isLoadingMore, which is set here before the request and cleared only in
                // getData's onFinally, so scrolling can't start overlapping page requests.
                loadLinear(swipeRefresh, {
                    orderCount()
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

                // The data list mixes three bean types, and each is registered with its own
                // layout. Actions and images are bound through helper objects built from the bean.
                mAdapter = SlimAdapter.creator()
                    .register<OrderHeader>(R.layout.item_order_list_title) { _, jector, bean, _ ->
                        jector.text(R.id.item_order_time, "${bean.hint}${bean.time}")
                        jector.text(R.id.item_order_status, bean.status_hint)
                        jector.clicked(HeaderClickAction(this@DeliverActivity, bean))
                    }
                    .register<OrderGoods>(R.layout.item_order_list_content) { _, jector, bean, _ ->
                        jector.text(R.id.item_order_name, bean.name)
                        jector.text(R.id.item_order_type, "规格：${bean.spec.orEmpty()}")
                        // The price field is always cleared instead of being filled from the bean.
                        jector.text(R.id.item_order_price, "")
                        jector.text(R.id.item_order_num, "x${bean.quantity}")
                        // The label shows only on goods whose first flag is set.
                        jector.visibility(R.id.item_order_img_label, if (bean.first) View.VISIBLE else View.GONE)
                        jector.with<ImageView>(R.id.item_order_img, OrderGoodsThumbnailLoader(bean))
                        jector.with<ImageView>(R.id.item_order_img_type, ImageTypeAction(bean))
                        jector.with<ImageView>(R.id.item_order_img_status, ImageStatusAction(bean))
                        jector.clicked(GoodsClickAction(this@DeliverActivity, bean))
                    }
                    .register<OrderFooter>(R.layout.item_order_list_foot) { _, jector, bean, _ ->
                        jector.text(R.id.item_order_count, bean.total_num)
                        jector.gone(R.id.item_order_layout)
                        jector.text(R.id.item_order_name, bean.name)
                        // 美团收单地址
                        jector.text(R.id.item_order_shop, bean.meituanShopName)
                        // 客户手机号码
                        jector.text(R.id.item_order_phone, if (permissions.contains("memberPhone") || getPrivacyStatus(this@DeliverActivity) == "off") bean.phone else RegexUtil.phoneReplaceWithStar(bean.phone))
                        jector.text(R.id.item_order_addr, bean.address)
                        jector.text(R.id.item_order_done, bean.deliveryDate)
                        jector.text(R.id.item_order_cmemo, bean.cardMemo)
                        jector.text(R.id.item_order_bmemo, bean.memo)
                        jector.text(R.id.item_order_smemo, bean.shipMemo)
                        jector.text(R.id.item_order_barrel, bean.borrow.toString())
                        // 美团收单地址显示
                        jector.getView<View>(R.id.item_order_shop_ll).visibility = if(bean.meituanShopName.isEmpty()) View.GONE else View.VISIBLE
                        // The estimate row shows only while there is no delivery date but there is
                        // an estimate. Together with the next line, at most one of the two rows is
                        // visible.
                        jector.getView<View>(R.id.item_order_yu_ll).visibility = if(bean.deliveryDate.isEmpty() && bean.estimateDate.isNotEmpty()) View.VISIBLE else View.GONE // 预计送达
                        jector.getView<View>(R.id.item_order_done_ll).visibility = if(bean.deliveryDate.isEmpty()) View.GONE else View.VISIBLE
                        jector.getView<View>(R.id.item_order_cmemo_ll).visibility = if(bean.cardMemo.isEmpty()) View.GONE else View.VISIBLE
                        jector.getView<View>(R.id.item_order_bmemo_ll).visibility = if(bean.memo.isEmpty()) View.GONE else View.VISIBLE
                        // This is a substring check on the joined status list. For example, mState
                        // "dispatch" or "undispatch" shows the ship memo, while "delivery" hides
                        // it. An empty mState also matches, so the memo is shown before any tab is
                        // selected.
                        jector.getView<View>(R.id.item_order_smemo_ll).visibility = if(bean.shipMemo.isEmpty() || !"unconfirmed,undispatch,dispatch".contains(mState)) View.GONE else View.VISIBLE
                        jector.with<TextView>(R.id.item_order_yu, YuAction(bean, this@DeliverActivity))
                        jector.with<LinearLayout>(R.id.item_order_barrel_ll, BarrelAction(bean, this@DeliverActivity))
                        jector.with<TextView>(R.id.item_order_pei, PeiAction(bean))

                        jector.with<TextView>(R.id.item_order_btn1, Btn1Action(bean, this@DeliverActivity))
                        jector.with<TextView>(R.id.item_order_btn2, Btn2Action(bean, this@DeliverActivity))
                        jector.with<TextView>(R.id.item_order_btn3, Btn3Action(bean, this@DeliverActivity))
                        jector.clicked(FootClickAction(this@DeliverActivity, bean))
                    }
                    .attachTo(this)
            }
        }

    }

    /**
     * Typing is handled by DeliverSearchTextWatcher, while the keyword is applied only when the
     * IME search action fires.
     */
    private fun initSearch() {
        mBinding.searchLayout.apply {

            searchEdit.hint = "请输入收货人、电话、地址"
            searchEdit.addTextChangedListener(
                DeliverSearchTextWatcher(this,
                  this@DeliverActivity
                )
            )
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@DeliverActivity)
                    // Blank input only shows a toast and leaves the previous mKeyWord and list as
                    // they are.
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入收货人、电话、地址")
                    } else {
                        mKeyWord = searchEdit.text?.trim()?.toString() ?: ""
                        updateList()
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                false
            }

            // throttleFirst passes the first tap and drops further taps within one second; the
            // same one-second throttle guards every click stream in this class.
            searchClose.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
              .subscribe({
                    // This clears only the edit text; mKeyWord is not changed here.
                    searchEdit.setText("")
                }, { it.printStackTrace() })

            searchHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
              .subscribe({
                    KeyboardUtil.showSoftInput(searchEdit)
                    // The consumer is built on each tap with the hint view, the search layout and
                    // this activity, and runs once right away.
                    DeliverSearchConsumer(searchHint, this, this@DeliverActivity).accept(Unit)
                }, { it.printStackTrace() })
        }
    }

    override fun initListener() {

        mBinding.apply {
            //期望送达
            lltime.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The picked date is kept as the view's tag and shown in tvTime, and then the
                    // list and counts are reloaded.
                    chooseDate(this@DeliverActivity) {
                        lltime.setTag(it)
                        tvTime.text = it

                        updateList()
                    }
                }, { it.printStackTrace() })

            //拣货
            deliverBatch.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity<DeliverBatchActivity>()
                }, { it.printStackTrace() })

            //地图查看
            deliverRoute.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The current search keyword is passed so the route screen opens with the same
                    // filter.
                    startActivity<SelectDeliverRouteActivity>(
                        "keyword" to mKeyWord
                    )
                }, { it.printStackTrace() })
        }

        // Any String posted on "deliverList" while this activity's lifecycle is active reloads
        // page 0 through the view model's delay. The tab counts are not requested here.
        LiveEventBus.get("deliverList", String::class.java)
            .observe(this@DeliverActivity, {
                getViewModel().delay { getData(0, false) }
            })
    }


    /** 操作网络 **/

    //抢单
    fun grabOrder(orderSN: String) {
        showHintDialog(
            title = "抢单", hint = "确定要抢该订单吗？"
        ) {
            // On success, paging restarts from page 0. On failure, the whole list and counts are refreshed, so
            // the order's new status is shown.
            getViewModel().operateOrder(
                url = "http://api.example/weex/member/shipping/scanDispatch.jhtml",
                shippingSN = orderSN
            )
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                  getViewModel(), onSuccess = {
                    pageNum = 0
                    getData(pageNum, false)
                }, onFailed = { _, _ ->
                    updateList()
                })
        }
    }

    //取消单
    fun cancelOrder(orderSN: String) {
        // After confirmation, a successful reject shows a toast and runs a full updateList; no
        // failure callback is given.
        showHintDialog(
            title = "派单驳回", hint = "确定要取消派单并驳回吗？"
        ) {
            getViewModel().operateOrder(
                url = "http://api.example/weex/member/order/reject.jhtml",
                shippingSN = orderSN
            )
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                  getViewModel(), onSuccess = {
                    showToast("操作成功！")
                    updateList()
                })
        }
    }

    //送达
    fun songdaOrder(shipId:String, orderSN: String) {
        // Confirming does not call the server here. It only opens the dispatch screen with the
        // ship id and shipping number.
        showHintDialog(
            title = "送达", hint = "不是本人配送订单确定要送达吗？"
        ) {
            startActivity<DeliverDispatchActivity>(
                "shipId" to shipId, "shippingSn" to orderSN
            )
        }
    }

    //派单
    fun dispatchOrder(orderSN: String) {
        // Unlike the other operations, this runs at once without a confirmation dialog; on success
        // it shows a toast and reloads.
        getViewModel().operateOrder(
            url = "http://api.example/weex/member/shipping/dispatching.jhtml",
            shippingSN = orderSN
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(), onSuccess = {
                    showToast("操作成功！")
                    updateList()

                })
    }

    //送达失败
    fun rejectOrder(orderSN: String) {
        // canEmpty = false makes the dialog require a reason, which is sent as memo with the
        // order's sn. On success, only page 0 is reloaded and the tab counts are not requested.
        showMemoDialog(
            title = "运单驳回", hint = "请输入驳回原因",
            inputType = "longText", canEmpty = false
        ) {
            getViewModel().requestBind(
                requestUrl = "http://api.example/weex/member/shipping/reject.jhtml",
                params = arrayOf(
                    "sn" to orderSN,
                    "memo" to it
                )
            )
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                  getViewModel(), onSuccess = {
                    pageNum = 0
                    getData(pageNum, false)
                })
        }
    }


    /** 网络请求 **/
    private fun orderCount() {
        // JSONObject.isNull is true both for a missing key and for JSON null, so each count
        // becomes "" in either case. For example, {"unconfirmed":3} gives "3", "" and "". The tab
        // layout is passed so the view model can update it.
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
              getViewModel(), onSuccess = {
                val jsonObject = JSONObject(it)
                getViewModel().updateNum(
                    unconfirmed = if (jsonObject.isNull("unconfirmed")) "" else jsonObject.optString("unconfirmed", ""),
                    undispatch = if (jsonObject.isNull("undispatch")) "" else jsonObject.optString("undispatch", ""),
                    confirmed = if (jsonObject.isNull("confirmed")) "" else jsonObject.optString("confirmed", ""),
                    mBinding.deliverTab
                )
            })
    }

    /**
     * index is the page to fetch. On success, index 0 replaces mList and resets pageNum to 0, and
     * any other index appends. pageNum grows only when a page has items. For example, 0 gives 10
     * items and pageNum 1, then 1 gives 10 items and pageNum 2, and an empty page leaves it at 2,
     * so the same page is asked for next time.
     */
    override fun getData(index: Int, isLoading: Boolean) {


        getViewModel().deliverList(
            index, userId = PreferencesHelper.get(this, "uid", ""),
            permissions=permissions,
            serviceId = getServiceId(this@DeliverActivity),
            state = mState, keyWord = mKeyWord,
            orderProperty = orderProperty,
            orderDirection = pxtype,
            onSuccess = {
                mList.run {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.isNotEmpty()) pageNum++
                }
                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // onFinally runs for both success and failure, so the refresh spinner stops,
                    // load-more is unlocked and the empty view follows the current mList.
                    emptyLayout.emptyView.visibility =
                  if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * The refresh spinner is shown and the empty view hidden before the request, so an empty
     * result doesn't flash while loading.
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // Old rows are cleared and the adapter notified at once, so rows from the previous
            // state or keyword aren't shown while page 0 loads.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            orderCount()
            getData(0)
        }
    }
}
