/*
 * Shows a member's debt detail screen with two tabs, order history and repayment records, which
 * share one list, one adapter slot and one page counter. Selecting a tab builds the adapter for
 * that row type and calls updateList, which clears the list and requests page 0 through the view
 * model. Pull-to-refresh and load-more route to getOrderData or getRecordData by mPosition. The
 * owed total comes from the "amount" intent extra and is shown through mTotal, and the picked time
 * range in mBeginDate/mEndDate is sent only with the order request.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBillDetailBinding
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.showBillDialog
import com.bravetec.sbl.ui.order.OrderDetailActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class BillDetailActivity : BaseActivity(R.layout.activity_bill_detail) {

    private val mBinding: ActivityBillDetailBinding by lazy {
        ActivityBillDetailBinding.bind(rootView)
    }

    /**
     * Owed total shown in billTotal by the observer in initListener and passed to the repayment
     * dialog.
     */
    var mTotal = MutableLiveData(0.0)
    /**
     * Empty until a custom range is picked in TimeRangeCallback.
     */
    var mBeginDate = ""
    var mEndDate = ""

    override fun getViewModel(): StatisticCommonViewModel =
        ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("欠款明细")

        // The layout must be set up before the tabs, because adding the selected tab triggers the
        // first load.
        initLayout()
        initTabLayout()

        // A null, empty or non-numeric extra gives 0.0. For example, "12.5" gives 12.5 and "abc"
        // gives 0.0.
        mTotal.value = IntendExtend.getExtra(intent, "amount").let {
            if (it.isNullOrEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
        }
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关还款记录！"
            // Refresh always asks for page 0. Load-more asks for the current pageNum.
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = {
                    when (mPosition) {
                        0 -> getOrderData(0)
                        1 -> getRecordData(0)
                    }
                }, onLoad = {
                    if (!isLoadingMore) {
                        // Blocks overlapping page requests until onFinally of the running request
                        // resets the flag.
                        isLoadingMore = true
                        when (mPosition) {
                            0 -> getOrderData(pageNum)
                            1 -> getRecordData(pageNum)
                        }
                    }
                }
            )
        }
    }

    private fun initTabLayout() {
        mBinding.billTab.apply {
            // The listener is registered before the tabs are added, so adding the first tab with
            // selected = true fires this callback and loads the first tab. A null tab falls back
            // to position 0.
            onTabSelectedListener {
                onTabSelected {
                    mPosition = it?.position ?: 0
                    when (mPosition) {
                        0 -> initOrderAdapter()
                        1 -> initRecordAdapter()
                    }
                    updateList()
                }
            }

            addTab(newTab().setText("历史订单"), true)
            addTab(newTab().setText("还款记录"), false)
        }
    }

    fun initRecordAdapter() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关还款记录！"
            // Replaces the adapter on each tab switch, so rows of the other tab's type are never
            // bound here.
            mAdapter = SlimAdapter.creator()
                .register<BillWorkerData>(R.layout.item_bill_record) { jector, bean, _ ->
                    jector.text(R.id.item_bill_time, bean.payDate.getTimeString("yyyy年M月d日"))
                    jector.text(R.id.item_bill_amount, bean.amount.formatDecimal())
                    jector.text(R.id.item_bill_hint, bean.memo.ifEmpty { "无" })
                }
                .attachTo(recycleList)

            recycleList.apply {
                // Drops the previous tab's spacing decoration so that switching tabs keeps only
                // one decoration instead of stacking them.
                if (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                addItemDecoration(SpaceTBDecoration())
            }
        }
    }

    fun initOrderAdapter() {
        with(mBinding.listLayout) {
            // Only the order tab sets an empty image. The record tab changes only the hint text.
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"

            mAdapter = SlimAdapter.creator()
                .register<OrderData>(R.layout.item_bill_order) { jector, bean, _ ->
                    jector.text(R.id.item_bill_code, bean.sn)
                    jector.text(R.id.item_bill_time, bean.createDate.getTimeString())
                    jector.text(R.id.item_bill_num, "${bean.quantity} 件")
                    jector.text(R.id.item_bill_amount, "${bean.amountPaid.formatDecimal()} 元")

                    // The click passes the order id, and underOrderDetail resolves it against the
                    // current list.
                    jector.clicked {
                        underOrderDetail(bean.id)
                    }
                }
                .attachTo(recycleList)

            recycleList.apply {
                if (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                addItemDecoration(SpaceTBDecoration(hasHeader = false))
            }
        }
    }

    override fun initListener() {
        mBinding.billTime.timeLayout.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The last time-filter entry stands for the custom range. The list must be
                // non-empty, because last() throws otherwise.
                val bean = getViewModel().mUncheckTimeList.last()
                showTimeRangeDialog(
                    onResult = TimeRangeCallback(this@BillDetailActivity, bean, mBinding.billTime))
            }, { it.printStackTrace() })

        // throttleFirst drops any further taps within one second of the first one.
        mBinding.btBack.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // After the dialog's callback, the list reloads from page 0 to show the repayment.
                showBillDialog(mTotal.value ?: 0.0) {
                    updateList()
                }
            }, { it.printStackTrace() })

        mTotal.observe(this) {
            mBinding.billTotal.text = it.formatDecimal()
        }
    }

    private fun getOrderData(index: Int) {
        // Page 0 clears the list and resets pageNum. pageNum only advances on a non-empty page, so
        // after two non-empty loads it is 2. An empty page leaves it unchanged, and the next load
        // asks for the same page again.
        getViewModel().billOrder(index, IntendExtend.getExtra(intent, "memberId"), mBeginDate, mEndDate,
            onSuccess = {
                if (index == 0) mList.clear().also { pageNum = 0 }
                mList.addItems(it)
                if (it.isNotEmpty()) pageNum++

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // The empty view is shown only when no rows are left after the request ends,
                    // whether it succeeded or not.
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }
        )
    }

    private fun getRecordData(index: Int) {
        // This request carries only the page index and memberId, so the picked time range does not
        // apply to records.
        getViewModel().billPayList(index, IntendExtend.getExtra(intent, "memberId"),
            onSuccess = {
                if (index == 0) mList.clear().also { pageNum = 0 }
                mList.addItems(it.data)
                if (!it.data.isNullOrEmpty()) pageNum++

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        )
    }

    fun updateList() {
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            // The empty view stays hidden while the spinner runs. onFinally decides whether to
            // show it.
            emptyLayout.emptyView.isVisible = false

            // Clears the old rows at once, so they do not stay visible during the reload and an
            // empty result or a failed request can show the empty view.
            if (mList.isNotEmpty()) mList.clear().also {
                mAdapter.notifyDataSetChanged()
            }

            when (mPosition) {
                0 -> getOrderData(0)
                1 -> getRecordData(0)
            }
        }
    }

    // 订单详情: 按订单 id 找到列表里的订单，以订单号打开
    private fun underOrderDetail(orderId: String) {
        // Returns silently if the order is no longer in the list, for example after a refresh.
        val order = mList.filterIsInstance<OrderData>().firstOrNull { it.id == orderId } ?: return
        startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("orderSn", order.sn))
    }

    /**
     * Applies a custom date range: checks only the last time filter entry,
     * shows the range on it and reloads the list.
     */
    private class TimeRangeCallback(
        private val activity: BillDetailActivity,
        private val bean: FilterData,
        private val binding: ContentStatisticFilterTimeBinding
    ) : (String, String) -> Unit {

        override fun invoke(start: String, end: String) {
            // Unchecks every time option, then checks the last one. This entry is the same bean
            // captured at click time.
            activity.getViewModel().mUncheckTimeList.forEach { it.checked = false }
            activity.getViewModel().mUncheckTimeList.last().checked = true

            activity.mBeginDate = start
            activity.mEndDate = end

            // The label takes the form "start ~ end" and is written both to the filter entry and
            // to the hint.
            bean.name = "${activity.mBeginDate} ~ ${activity.mEndDate}"
            binding.timeHint.text = bean.name
            // Reloads the current tab from page 0 with the new range.
            activity.updateList()
        }
    }

}
