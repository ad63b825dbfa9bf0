/*
 * Shows a paged list of orders for the member passed in the intent, lets the user tick orders, and
 * submits the ticked ones to be merged into the group passed in the intent. initData builds the
 * list and loads the first page. Each getData result resets or extends the inherited mList,
 * pre-ticks matching orders, re-renders and recounts. Ticking a row toggles OrderData.check and
 * calls checkTotal, which writes the summed goods count onto the confirm button. Confirm sends the
 * ticked ids, posts "refresh" on the "depotOutList" bus, then closes the screen.
 */
package com.bravetec.sbl.ui.report.depot

import com.zenmevel.common.extend.IntendExtend
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotOrderBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportDepotOrderActivity : BaseActivity(R.layout.activity_report_depot_order) {

    /**
     * Binds lazily to rootView, so it must not be touched before the base class has created the
     * view.
     */
    private val mBinding by lazy { ActivityReportDepotOrderBinding.bind(rootView) }

    override fun getViewModel(): ReportDepotViewModel =
        ViewModelProvider(this)[ReportDepotViewModel::class.java]

    override fun initData() {
        initTitle("订单列表")
        initLayout()
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关订单信息！"
            // Pull-to-refresh is turned off, so new data only arrives through scroll paging.
            swipeRefresh.isEnabled = false

            recycleList.loadLinear(
                onLoad = {
                    if (!isLoadingMore) {
                        // The flag blocks a second request while one page is loading. getData's
                        // onFinally clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            recycleList.addItemDecoration(SpaceTBDecoration())

            // An order whose printStatus is "已选择" shows the status marker and the disabled check
            // image, and it cannot be ticked.
            mAdapter = SlimAdapter.creator()
                .register<OrderData>(R.layout.item_report_depot_order) { injector, bean, index ->
                    injector.text(R.id.item_depot_time, bean.createDate.getTimeString())
                        .text(R.id.item_depot_name, bean.name)
                        .text(R.id.item_depot_total, bean.quantity)
                        .text(R.id.item_depot_sn, bean.sn)
                        .visibility(R.id.item_depot_status, if (bean.printStatus == "已选择") View.VISIBLE else View.GONE)
                        .with<LinearLayout>(R.id.item_depot_content) {
                            // Recycled rows still hold the goods views of their previous order.
                            // Without this, a reused row that showed 3 goods would show 4 for an
                            // order with 1.
                            it.removeAllViews()
                            bean.orderItems.forEach { goods ->
                                val view = LayoutInflater.from(this@ReportDepotOrderActivity)
                                    .inflate(R.layout.content_report_depot_order, null)
                                // requireViewById throws if the inflated content layout lacks this
                                // id.
                                ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text = goods.name
                                ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text = goods.quantity
                                it.addView(view)
                            }
                        }
                        .image(
                            R.id.item_depot_check,
                            if (bean.printStatus == "已选择") R.mipmap.login_disable
                            else if (bean.check) R.mipmap.login_yes_orange
                            else R.mipmap.login_no
                        )
                        .clicked(R.id.item_depot_check) {
                            if (bean.printStatus == "已选择") showToast("已合并订单无法选择")
                            else {
                                // Flips the tick, redraws only this row, then recomputes the
                                // button total.
                                bean.check = !bean.check
                                mAdapter.notifyItemChanged(index)
                                checkTotal()
                            }
                        }
                        .clicked(R.id.item_depot) {
                            // Tapping the row body opens the order detail, keyed by the order's
                            // sn.
                            goToOrderDetail("orderSn" to bean.sn)
                        }
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {
        mBinding.run {
            //确认合并
            orderSure.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // throttleFirst drops taps within 1 second of the last accepted one.
                        // Nothing is sent unless at least one order is ticked.
                        if (mList.none { (it as OrderData).check }) showToast("请选择要合并的订单")
                        else {
                            // The ticked ids are comma-joined, e.g. "7,9". On success, observers
                            // of "depotOutList" get "refresh" before this screen finishes.
                            getViewModel().request(
                                requestUrl = ReportUrl.baseUrl.depotSave,
                                params = *arrayOf(
                                    "id" to IntendExtend.getExtra(intent, "groupId"),
                                    "ids" to mList.filter { (it as OrderData).check }
                                        .joinToString(",") { (it as OrderData).id }
                                ),
                                onSuccess = {
                                    LiveEventBus.get<Any>("depotOutList").post("refresh")
                                    finishView()
                                }
                            )
                        }
                    },
                    { it.printStackTrace() }
                )
        }
    }

    fun checkTotal() {
        // The ticked orders are filtered on the calling thread before the coroutine starts, so the
        // IO work sums a fixed snapshot.
        val checked = mList.filter { (it as OrderData).check }
        lifecycleScope.launch(Dispatchers.IO) {
            var check = 0
            // Quantities are strings. A null counts as "0" and a non-numeric value adds 0, so
            // items "2", null, "x", "3" give 5.
            checked.forEach {
                (it as OrderData).orderItems.forEach { goods ->
                    check += (goods.quantity ?: "0").toIntOrNull() ?: 0
                }
            }
            // Views may only be updated on the main thread, so the text is set after switching
            // back.
            withContext(Dispatchers.Main) {
                mBinding.orderSure.text = "确认合并(共${check}件)"
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The onFinally callback clears isLoadingMore and shows the empty view whenever mList is
        // empty.
        getViewModel().orderList(
            index,
            IntendExtend.getExtra(intent, "memberId"),
            index == 0,
            onSuccess = { list ->
                if (index == 0) {
                    mList.clear()
                    // Page 0 replaces the list and resets the counter, so the increment below
                    // makes it 1. An empty page leaves pageNum unchanged, so the next scroll asks
                    // for the same page again.
                    this.pageNum = 0
                }

                //选中订单号包含在传入orderSn中的订单
                IntendExtend.getExtra(intent, "orderSn").let { sn ->
                    if (!sn.isNullOrEmpty()) {
                        // The match is a substring test on the "orderSn" extra, so an extra of
                        // "A1,A2" pre-ticks orders A1 and A2.
                        list.filter { item -> sn.contains(item.sn) }.forEach { data ->
                            data.printStatus = ""
                            // printStatus is cleared first, so these orders can be ticked even if
                            // they were marked "已选择".
                            data.check = true
                        }
                    }
                }

                mList.addItems(list)
                if (list.isNotEmpty()) this.pageNum++
                mAdapter.setDataList(mList)
                checkTotal()
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        )
    }
}
