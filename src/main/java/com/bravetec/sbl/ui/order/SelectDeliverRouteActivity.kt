/*
 * Shows the courier's waybills (OrderData) in a paged, pull-to-refresh list loaded through
 * DeliverViewModel.routeselectList, filtered by orderProperty and the time filter pxtype. Each row
 * shows the order's contact, address, goods and a deadline coloured by how close it is to being
 * overdue. Rows can be checked one by one or all at once through batchAll. The send button passes
 * the checked orders and their goods to DeliverRouteActivity. The shared mList, pageNum and
 * isLoadingMore connect the loaders with the adapter: getData fills mList, and each reload path
 * clears it first, so stale rows never mix with a new filter.
 */
package com.bravetec.sbl.ui.order

import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySelectDeliverRotueBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.formatTime
import android.content.Intent
import com.bravetec.sbl.other.getDiffTime
import com.bravetec.sbl.other.privacyStatus
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Also acts as batchAll's check listener, so the "select all" toggle and the per-row checks change
 * the same check flags in mList.
 */
class SelectDeliverRouteActivity : BaseActivity(R.layout.activity_select_deliver_rotue), CompoundButton.OnCheckedChangeListener {

    /**
     * Time filter sent with every list request; the picker sets it and the clear button empties
     * it.
     */
    var pxtype = ""

    /**
     * Bound lazily to rootView, so it must not be read before the base class has inflated the
     * layout.
     */
    private val mBinding: ActivitySelectDeliverRotueBinding by lazy {
        ActivitySelectDeliverRotueBinding.bind(rootView)
    }

    /**
     * ViewModelProvider returns the same instance for this activity, so the many getViewModel()
     * calls share one view model.
     */
    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this).get(DeliverViewModel::class.java)

    /**
     * Sent with each list request and in the send button's from string; the time picker also
     * checks it for the value "today".
     */
    var orderProperty = ""

    /**
     * initLayout must run first, because getData's success path calls mAdapter.setDataList, which
     * needs the adapter.
     */
    override fun initData() {
        initTitle("我的运单")
        initLayout()

        // The spinner is turned on by hand here; getData's onFinally turns it off whether the load
        // worked or failed.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {

        mBinding.batchAll.setCompoundDrawable(
            R.drawable.address_default_selector,
            0, 0, 0,
            16f
        )
        mBinding.listLayout.emptyLayout.emptyImg
            .setEmptyImage(
                R.mipmap.icon_order_no,
                100f
            )
        mBinding.listLayout.emptyLayout.emptyHint.setText("暂无相关运单信息！")

        // Pull-to-refresh reloads from page 0; load-more asks for pageNum and is guarded by
        // isLoadingMore, which onFinally resets, so a second scroll event during a request is
        // dropped.
        mBinding.listLayout.recycleList.loadLinear(
            mBinding.listLayout.swipeRefresh,
            {
                getData(0)
            }, null, {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration())
        mAdapter = SlimAdapter.creator()
            .register(R.layout.select_deliver_route_item) { jector, bean: OrderData, index ->
                bean.run {
                    jector.text(
                        R.id.item_batch_time,
                        orderDate.getTimeString()
                    )
                    // The full phone number is shown only if the stored "permissions" text
                    // contains "memberPhone" or privacyStatus is "off"; otherwise it is masked.
                    // The preference is read again on every row bind.
                    jector.text(
                        R.id.item_batch_name,
                        "$consignee  ${
                            if ((PreferencesHelper.get(this@SelectDeliverRouteActivity, "permissions", "") as String)
                                    .contains("memberPhone") || this@SelectDeliverRouteActivity.privacyStatus == "off"
                            )
                                phone
                            else RegexUtil.phoneReplaceWithStar(phone)
                        }"
                    )
                    jector.text(
                        R.id.item_batch_adress,
                        address
                    )
                    jector.text(
                        R.id.item_batch_num,
                        orderSn
                    )

                    // The deadline row is hidden when there is no estimated date; the memo row is
                    // hidden when the memo is empty.
                    jector.getView<View>(R.id.item_order_yu_ll).isVisible = !estimateDate.isNullOrEmpty()
                    jector.getView<View>(R.id.item_order_bmemo_ll).isVisible = memo.orEmpty().isNotEmpty()
                    jector.text(
                        R.id.item_order_bmemo,
                        memo.orEmpty()
                    )
                    jector.with<TextView>(R.id.item_order_yu){ yutv ->
                        // 获取时间差  负数表示剩余时间，正数表示已超时
                        val times = getDiffTime(estimateDate+"")
                        val orderWarn = PreferencesHelper.get(this@SelectDeliverRouteActivity, "orderWarn", "") as String
                        // A missing or non-numeric "orderWarn" value parses to 0, and 0 means the
                        // default 30-minute warning window.
                        val warn = orderWarn.toIntOrNull() ?: 0
                        var warn_info = if (warn==0) 30 else warn

                        // A positive difference means the order is overdue. The status check is an
                        // exact match against the listed statuses.
                        if(times > 0L && listOf("unconfirmed", "undispatch", "dispatch").contains("$status") ){
                            yutv.setTextColor(getColorEx(R.color.red))
                            //希望送达时间不为空时优先显示，否则显示预计送达时间
                            if(hopeRange.getTimeString().isNotEmpty()){
                                yutv.text = "${hopeRange.getTimeString()}\n已超时${formatTime(times)}"
                            }else{
                                yutv.text = "${estimateDate.getTimeString()}\n已超时${formatTime(times)}"
                            }
                        }else if( (-warn_info * 60 * 1000 <= times && times < 1L ) && listOf("unconfirmed", "undispatch", "dispatch").contains("$status") ){
                            yutv.setTextColor(getColorEx(R.color.orange))
                            //希望送达时间不为空时优先显示，否则显示预计送达时间
                            if(hopeRange.getTimeString().isNotEmpty()){
                                yutv.text = "${hopeRange.getTimeString()}\n${formatTime(Math.abs(times))}后超时"
                            }else{
                                yutv.text = "${estimateDate.getTimeString()}\n${formatTime(Math.abs(times))}后超时"
                            }

                        }else{
                            // Any other case falls here and shows only the time, with no
                            // countdown: an order earlier than the window, or a status not in the
                            // three listed.
                            yutv.setTextColor(getColorEx(R.color.colorAccent))
                            //希望送达时间不为空时优先显示，否则显示预计送达时间
                            if(hopeRange.getTimeString().isNotEmpty()){
                                yutv.text = "${hopeRange.getTimeString()}"
                            }else{
                                yutv.text = "${estimateDate.getTimeString()}"
                            }
                        }
                    }

                    // The goods' thumbnails; the third argument is true when any of the three memo
                    // fields has text.
                    jector.with<HorizontalGoodsList>(R.id.item_route_goods) {
                        it.loadGoodsList(
                            shippingItems.map { it.thumbnail }, null,
                            (memo.orEmpty().toString() + cardMemo.orEmpty() + shipMemo.orEmpty()).isNotEmpty(),
                            checkListener = {
                                routeGoods(
                                    longArrayOf(id.toLong()),
                                    "$orderSn",
                                    "routeselect,orderProperty"
                                )
                            }
                        ) {
                            orderGoods(
                                longArrayOf(id.toLong()),
                                "$orderSn",
                                "routeselect,orderProperty"
                            )

                        }
                    }
                    // The " - phone" suffix is added only when adminPhone has text, so a missing
                    // phone leaves just the name.
                    jector.text(
                        R.id.item_batch_send,
                        "${adminName}${if (adminPhone.isNullOrEmpty()) "" else " - $adminPhone"}"
                    )

                    jector.image(
                        R.id.item_batch_check,
                        check.conditionIf(R.mipmap.login_yes_orange, R.mipmap.login_no)
                    )
                    // Toggles only this row and redraws just its index, then re-syncs batchAll
                    // without firing onCheckedChanged.
                    jector.clicked(R.id.item_batch_check) {
                        check = !check
                        this@register.notifyItemChanged(index)
                        checkAllSelected()
                    }

                    // Tapping the row opens the route screen with only this order.
                    jector.clicked(R.id.item_batch) {
                        routeGoods(
                            longArrayOf(id.toLong()),
                            "$orderSn",
                            "routeselect,orderProperty"
                        )
                    }
                }
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    override fun initListener() {
        // 列表为空时拦截触摸，禁止全选
        mBinding.batchAll.touches { mList.isEmpty() }
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({}, {})
        mBinding.batchAll.setOnCheckedChangeListener(this)
        mBinding.lltime.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({

                // Builds pxtype from the chosen values without zero padding. When orderProperty is
                // "today", hour 9 and minute 5 on 3/7 give "3/7 上午9:5", and the label shows "上午9 :
                // 5". Otherwise status stays blank and the else branch gives "3/7 9:5", with the
                // label showing year/month/day. The year never goes into pxtype.
                TimeUtil.showDateTimePickDialog(
                    this,
                    R.layout.dialog_bottom_picktime,
                    Gravity.BOTTOM,
                    callback = { year, month, day, hour, minute ->

                        var status = "  "
                        if(orderProperty == "today"){
                            status = if (hour < 12) "上午" else "下午"
                        }
                        when (status) {
                            "上午" -> {
                                pxtype = "${month}/${day}" + " " + "上午$hour:$minute"
                                var tvTime: TextView = mBinding.tvTime
                                tvTime.text = "$status$hour : $minute"

                                updateList()
                            }
                            "下午" -> {
                                pxtype = "${month}/${day}" + " " + "下午$hour:$minute"
                                var tvTime: TextView = mBinding.tvTime
                                tvTime.text = "$status$hour : $minute"

                                updateList()
                            }

                            else -> {
                                pxtype = "${month}/${day}" + " "+"$hour:$minute"

                                var tvTime: TextView = mBinding.tvTime
                                tvTime.text =  "$year/$month/$day"
                                updateList()
                            }
                        }

                    },
                    cancelCallBack = {

                    }
                )
            }, {})


        // Clears the filter and the rows at once, then reloads page 0 after a 500 ms delay from
        // the view model.
        mBinding.batchClear.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    pxtype=""
                    mBinding.tvTime.text = "全部"
                    mBinding.listLayout.swipeRefresh.isRefreshing = true
                    if (mList.isNotEmpty()) {
                        mList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    getViewModel().delay(500L) {
                        getData(0)
                    }
                }, {})
        mBinding.batchSend.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only checked rows are sent, as their ids; an empty selection stops with a toast
                // before any screen opens.
                val checkedList = mList.filter { (it as OrderData).check }.map { (it as OrderData).id.toLong() }.toLongArray()
                if (checkedList.isEmpty()) {
                    showToast("请选择要操作的运单")
                    return@subscribe
                }
                adressRecord(
                    0,
                    checkedList,
                    "$orderProperty,routeselect",
                    true
                )
            }, {})
        // Another screen can post "batchList" to make this list reload. The observer is tied to
        // this activity's lifecycle, and the reload runs after the view model's default delay.
        LiveEventBus.get("batchList", String::class.java).observe(this) {
            getViewModel().delay {
                updateList()

            }
        }
    }

    /**
     * Runs only when the user toggles batchAll, because checkAllSelected detaches it while it
     * syncs the box. It overwrites every row's check with the new state and redraws the whole
     * list.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        mList.forEach { (it as OrderData).check = isChecked }
        mAdapter.notifyDataSetChanged()
    }

    fun checkAllSelected() {
        // Without detaching, unchecking one of three checked rows would set batchAll to false and
        // fire onCheckedChanged, which would uncheck the other two as well.
        mBinding.batchAll.setOnCheckedChangeListener(null)
        // An empty list counts as not all selected, so the box stays unchecked.
        mBinding.batchAll.isChecked = mList.isNotEmpty() && mList.all { (it as OrderData).check }
        mBinding.batchAll.setOnCheckedChangeListener(this)
    }

    /**
     * A page-0 request clears mList and resets pageNum before appending. pageNum goes up only when
     * a page returns items, so an empty page does not skip ahead. For example, a refresh returning
     * 20 items leaves pageNum at 1, and the next load-more asks for page 1.
     */
    override fun getData(index: Int, isLoading: Boolean) {

        getViewModel().routeselectList(
            index,
            orderProperty,
            pxtype,
            onSuccess = {
                mList.apply {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.isNotEmpty()) pageNum++
                }
                checkAllSelected()
                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        )
    }

    /**
     * Clears the rows and notifies first so old results don't stay visible, and hides the empty
     * view during the load. Then it reloads from page 0 with the current filters.
     */
    public fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

    // 路径规划: the chosen waybills and their goods go to the route screen
    private fun adressRecord(type: Int, ids: LongArray, from: String, isRoute: Boolean) {
        // Orders are taken from mList in list order, not in the order of ids. Each matching order
        // appears once even if its id is repeated. The goods list is every selected order's
        // shippingItems joined into one list.
        val orders = mList.filter { (it as OrderData).id.toLong() in ids }.map { it as OrderData }
        startActivity(
            Intent(this, DeliverRouteActivity::class.java)
                .putParcelableArrayListExtra("selectlist", ArrayList(orders))
                .putParcelableArrayListExtra("goods", ArrayList(orders.flatMap { it.shippingItems }))
        )
    }

    /**
     * Opens the route screen for the given ids, like the send button but without the empty check.
     */
    private fun routeGoods(ids: LongArray, orderSn: String, from: String) = adressRecord(0, ids, from, true)

    // 运单商品: the order's detail
    private fun orderGoods(ids: LongArray, orderSn: String, from: String) =
        startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("orderSn", orderSn))
}
