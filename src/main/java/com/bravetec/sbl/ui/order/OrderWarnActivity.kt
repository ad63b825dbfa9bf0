/*
 * Shows a paged list of overdue orders under two tabs, rendering each order as a header row, goods
 * rows and a footer row with up to three action buttons. OrderViewModel supplies the data:
 * orderWarnList fills the shared mList one page at a time, warnCount drives the two tab badges,
 * and mMemberEvent supplies the staff list for the filter. Pull to refresh, the staff filter and
 * updateList all restart from page 0 using the current mAdminId and mState. Order actions first
 * ask for confirmation in a dialog, then call the view model. operateDone rewrites a row's header
 * and footer in place by its position index.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderWarnBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 超时订单
 */
class OrderWarnActivity : BaseActivity(R.layout.activity_order_warn) {

    /**
     * Bound lazily, so rootView is only touched the first time the binding is used.
     */
    private val mBinding: ActivityOrderWarnBinding by lazy {
        ActivityOrderWarnBinding.bind(rootView)
    }
    /**
     * The first entry is checked by default, so before any member is picked the filter shows the
     * all-staff choice; member entries are appended after it.
     */
    internal val mMemberList = arrayListOf(FilterData("全部", isChecked = true))
    /**
     * Passed as the state argument to orderWarnList on every page request; it is empty until
     * something assigns it.
     */
    var mState = ""
    /**
     * Empty until a filter entry is chosen. It is then passed to both warnCount and orderWarnList,
     * so the badges and the list use the same staff filter. The appended unassigned entry carries
     * "-1".
     */
    private var mAdminId = ""
    /**
     * Permission names held as one string and tested with contains, so each check is a substring
     * match rather than a list lookup.
     */
    private var permissions = ""

    override fun initData() {
        initTitle("超时订单", "员工筛选")
        // Read before the list is set up, because the footer binder and operateDone both test this
        // string.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initTabLayout()
        initLayout()
    }

    private fun initTabLayout() {
        mBinding.orderTab.apply {
            // The listener is registered before any tab is added, so the addTab calls below happen
            // with the handler already attached.
            onTabSelectedListener { onTabSelected(OrderWarnTabSelectedAction(this@OrderWarnActivity)) }

            val tab1 = newTab()
            tab1.setCustomView(com.bravetec.sbl.R.layout.tablayout_item_custom)
            // The tab title is set on the custom layout's TextView. The badge lookups in
            // initListener depend on this same custom view.
            tab1.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "预超时"
            // The true flag makes the first tab the selected one; the second tab is added
            // unselected.
            addTab(tab1, true)

            val tab2 = newTab()
            tab2.setCustomView(com.bravetec.sbl.R.layout.tablayout_item_custom)
            tab2.customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已超时"
            addTab(tab2, false)
        }
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"

            recycleList.apply {
                // The refresh lambda reloads the badge counts and page 0. The last lambda loads
                // the next page.
                loadLinear(swipeRefresh, {
                    //订单数量
                    getViewModel().warnCount(mAdminId)
                    //订单列表
                    getData(0)
                }, null, {
                    // isLoadingMore stays true until getData's completion callback clears it, so
                    // repeated scroll triggers only start one request at a time.
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

                mAdapter = SlimAdapter.creator()
                    //订单头部
                    .register<OrderHeader>(R.layout.item_order_list_title) { injector, bean, _ ->
                        injector.apply {
                            // Hint and time are joined with no separator, so any spacing has to
                            // come from the data.
                            text(R.id.item_order_time, bean.hint + bean.time)
                            text(R.id.item_order_status, bean.status_hint)

                            clicked(OrderHeaderClickAction(this@OrderWarnActivity, bean))
                        }
                    }
                    //订单内容
                    .register<OrderGoods>(R.layout.item_order_list_content) { injector, bean, _ ->
                        injector.apply {
                            text(R.id.item_order_name, bean.name)
                            text(R.id.item_order_type, "规格：${bean.spec.orEmpty()}")
                            text(R.id.item_order_price, "单价：${bean.price.formatDecimal()}元")
                            text(R.id.item_order_num, "x${bean.quantity}")
                            // Only goods rows whose first flag is set show the label image; all
                            // other goods rows hide it completely.
                            visibility(R.id.item_order_img_label, if (bean.first) View.VISIBLE else View.GONE)

                            with(R.id.item_order_img, ContentImgAction(bean))
                            with(R.id.item_order_img_type, ContentImgTypeAction(bean))
                            with(R.id.item_order_img_status, ContentImgStatusAction(bean))

                            clicked(ContentClickAction(this@OrderWarnActivity, bean))
                        }
                    }
                    //订单脚部
                    .register<OrderFooter>(R.layout.item_order_list_foot) { injector, bean, _ ->
                        injector.apply {
                            text(R.id.item_order_count, bean.total_num)
                            text(R.id.item_order_total, bean.amount.formatDecimal())
                            text(R.id.item_order_total_hint, bean.amountHint)
                            text(R.id.item_order_name, bean.name)
                            text(
                                R.id.item_order_phone,
                                if (permissions.contains("memberPhone") || getPrivacyStatus() == "off") {
                                    bean.phone
                                } else {
                                    RegexUtil.phoneReplaceWithStar(bean.phone)
                                }
                            )
                            text(R.id.item_order_addr, bean.address)
                            text(R.id.item_order_done, bean.deliveryDate)
                            text(R.id.item_order_cmemo, bean.cardMemo)
                            text(R.id.item_order_bmemo, bean.memo)
                            getView<View>(R.id.item_order_yu_ll).visibility =
                                if (bean.deliveryDate.isEmpty() && bean.estimateDate.isNotEmpty()) View.VISIBLE else View.GONE
                            getView<View>(R.id.item_order_done_ll).visibility =
                                if (bean.deliveryDate.isEmpty()) View.GONE else View.VISIBLE
                            getView<View>(R.id.item_order_cmemo_ll).visibility =
                                if (bean.cardMemo.isEmpty()) View.GONE else View.VISIBLE
                            getView<View>(R.id.item_order_bmemo_ll).visibility =
                                if (bean.memo.isEmpty()) View.GONE else View.VISIBLE

                            with(R.id.item_order_yu, FooterYuAction(bean, this@OrderWarnActivity))
                            with(R.id.item_order_pei, FooterPeiAction(bean))
                            with(R.id.item_order_btn1, FooterBtn1Action(bean, this@OrderWarnActivity))
                            with(R.id.item_order_btn2, FooterBtn2Action(bean, this@OrderWarnActivity))
                            with(R.id.item_order_btn3, FooterBtn3Action(bean, this@OrderWarnActivity))

                            clicked(FooterClickAction(this@OrderWarnActivity, bean))
                        }
                    }
                    .attachTo(this)
            }
        }

        //员工筛选
        tvRight?.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe(OrderWarnStaffFilterClick(tvRight!!, this), OneClickErrorConsumer)
    }

    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so every
     * getViewModel call here shares one OrderViewModel and its events.
     */
    override fun getViewModel() = ViewModelProvider(this)[OrderViewModel::class.java]

    override fun initListener() {
        // Each emission appends one entry per member, labelled with name and mobile and keyed by
        // id, then the unassigned entry with id "-1", and then opens the drop filter.
        getViewModel().mMemberEvent.observe(this) {
            it.forEach { m ->
                mMemberList += FilterData("${m.name}  ${m.mobile}", m.id)
            }
            mMemberList += FilterData("未指派订单", "-1")
            showActionFilter()
        }
        getViewModel().mCountOneEvent.observe(this) { count ->
            mBinding.orderTab.getTabAt(0)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(count)
        }
        getViewModel().mCountTwoEvent.observe(this) { count ->
            mBinding.orderTab.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(count)
        }

        //订单详情通知
        LiveEventBus.get("orderDetail", String::class.java).observe(this) {
            // Each orderDetail broadcast is routed through the view model's delay before
            // OrderDetailDelayAction runs.
            getViewModel().delay(onResult = OrderDetailDelayAction(this@OrderWarnActivity))
        }
    }

    //员工筛选
    internal fun showActionFilter() {
        // Picking an entry stores its id as the staff filter and reloads both the counts and the
        // list from page 0.
        getViewModel().showDropFilter(iContext, tvRight!!, mMemberList) {
            mAdminId = it.id
            updateList()
        }
    }

    //改价
    internal fun updatePrice(orderSN: String, amount: String, index: Int) {
        showPriceDialog("订单改价", "", amount) {
            // The amount entered in the dialog is sent to updateOrder and also handed to the
            // result action together with the row index.
            getViewModel().updateOrder(orderSN, it)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = UpdatePriceResultAction(this@OrderWarnActivity, it, index))
        }
    }

    //取消
    internal fun cancelOrder(orderSN: String, index: Int) {
        showHintDialog("取消订单", "确定要取消订单吗？") {
            // The confirm lambda runs only after the user accepts the dialog. The result action
            // receives the row index so it can find the order in mList.
            getViewModel().operateOrder("http://mall.example/weex/member/order/cancel.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = CancelOrderResultAction(this@OrderWarnActivity, index))
        }
    }

    //抛单
    internal fun throwOrder(orderSN: String, index: Int) {
        showHintDialog("抛单", "确定要抛出订单吗？") {
            getViewModel().operateOrder("http://mall.example/weex/member/order/throw.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = ThrowOrderResultAction(this@OrderWarnActivity, index))
        }
    }

    //退款
    internal fun refundOrder(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要退款吗？") {
            getViewModel().operateOrder("http://mall.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = RefundOrderResultAction(this@OrderWarnActivity, index))
        }
    }

    //退货退款
    internal fun refuseOrder(orderSN: String, index: Int) {
        showHintDialog("退货退款", "确定要退货退款吗？") {
            getViewModel().operateOrder("http://mall.example/weex/member/order/returns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = RefuseOrderResultAction(this@OrderWarnActivity, index))
        }
    }

    //同意
    internal fun refundConfirm(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要同意退款吗？") {
            getViewModel().operateOrder("http://mall.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = RefundConfirmResultAction(this@OrderWarnActivity, index))
        }
    }

    //撤销
    internal fun revokeOrder(orderSN: String, index: Int) {
        showHintDialog("撤销退款", "确定要撤销退款吗？") {
            getViewModel().operateOrder("http://mall.example/weex/member/order/unReturns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = RevokeOrderResultAction(this@OrderWarnActivity, index))
        }
    }

    //操作完成后更新订单状态
    internal fun operateDone(flag: String, index: Int, extra: String = "") {
        // The index must match the position of an OrderHeader and an OrderFooter already in mList;
        // the casts require both rows to be present.
        val header = mList.find { it is OrderHeader && it.position == index } as OrderHeader
        val footer = mList.find { it is OrderFooter && it.position == index } as OrderFooter
        when (flag) {
            "unshipped" -> {
                //待发货
                header.status_hint = "待发货"
                footer.apply {
                    status = flag
                    hint_btn1 = "发货"
                    // The refund button gets a label only with the orderRefund permission, and the
                    // throw button only when the footer's allowRob is true. An empty label is
                    // given for a hidden button.
                    hint_btn2 = if (permissions.contains("orderRefund")) "退款" else ""
                    hint_btn3 = if (allowRob) "抛单" else ""
                }
            }
            "shipped" -> {
                //已发货
                header.status_hint = "已发货"
                footer.apply {
                    status = flag
                    // extra is stored as the admin name only for the shipped state; the other
                    // branches ignore it.
                    adminName = extra
                    hint_btn1 = if (permissions.contains("orderReturn")) "退货退款" else ""
                    hint_btn2 = "转派"
                    hint_btn3 = ""
                }
            }
            "returned" -> {
                //已退款
                header.status_hint = "已退款"
                footer.apply {
                    status = flag
                    hint_btn1 = ""
                    hint_btn2 = ""
                    hint_btn3 = ""
                }
            }
            "review" -> {
                //待评价
                header.status_hint = "待评价"
                footer.apply {
                    status = flag
                    hint_btn1 = ""
                    hint_btn2 = ""
                    hint_btn3 = ""
                }
            }
        }
        // An unmatched flag changes nothing, but the adapter is still redrawn and the broadcast
        // below is still sent.
        mAdapter.notifyDataSetChanged()
        // Posts "refresh" on the orderWarn bus after every call.
        LiveEventBus.get<Any>("orderWarn").post("refresh")
    }

    //订单列表
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().orderWarnList(index, mState, permissions, mAdminId, {
            mList.apply {
                // A request for page 0 empties the list and resets pageNum, so refreshes and
                // filter changes replace the rows instead of appending to them.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }
                addItems(it)
                // pageNum advances only when the page returned rows. Page 0 with rows leaves
                // pageNum at 1, so the next load-more asks for page 1. An empty page keeps the
                // same number to retry.
                if (it.count() > 0) {
                    //数据加载成功，页数+1
                    pageNum++
                }
            }
            //刷新
            mAdapter.setDataList(mList)
        }, {
            // The completion callback resets the load-more guard, stops the spinner and shows the
            // empty view only when mList has no rows.
            isLoadingMore = false

            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    //更新列表
    internal fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }
        // Clearing and notifying first removes stale rows from the screen while the new filter's
        // data loads.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        //订单数量
        getViewModel().warnCount(mAdminId)
        //订单列表
        getData(0)
    }
}
