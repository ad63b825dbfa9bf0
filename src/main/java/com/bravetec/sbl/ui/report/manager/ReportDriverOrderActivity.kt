/*
 * Shows a paged list of orders for the member and date range passed in the launching intent,
 * filtered by the tab the user picks. Tab selection sets the status filter, calls cancelRequest
 * and schedules updateList. Pull-to-refresh requests page 0, and scrolling to the end requests
 * pageNum. The view model's orderList success callback merges each page into mList and advances
 * pageNum. Its second callback clears the loading flags and toggles the empty view.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDriverOrderBinding
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class ReportDriverOrderActivity : BaseActivity(R.layout.activity_report_driver_order) {

    private val mBinding by lazy { ActivityReportDriverOrderBinding.bind(rootView) }

    override fun getViewModel(): ReportDriverViewModel =
        ViewModelProvider(this)[ReportDriverViewModel::class.java]

    /**
     * Status filter sent with every orderList call; set only by the tab listener, so it persists
     * across refreshes and paging.
     */
    private var mOrderStarus = ""

    override fun initData() {
        initTitle("")

        initLayout()
        initTabLayout()
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyHint()
            recycleList.run {
                loadLinear(
                    swipeRefresh,
                    { getData(0) },
                    onLoad = {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    }
                )
                addItemDecoration(
                    SpaceTBDecoration(hasHeader = false)
                )
                mAdapter = SlimAdapter.creator()
                    .register<ManagerOrderData>(R.layout.item_report_driver_order) { injector, bean, position ->
                        injector.gone(R.id.item_order_img)
                            .text(R.id.item_order_title, bean.ename)
                            .text(R.id.item_order_type, bean.shippingStatus)
                            .text(R.id.item_order_sn, bean.sn.trimStart(*charArrayOf()))
                            .text(R.id.item_order_time, bean.createDate.getTimeString())
                            .text(R.id.item_order_driver, bean.name)
                            .clicked { goToOrderDetail("orderSn" to bean.sn.trimStart(*charArrayOf())) }
                    }
                    .attachTo(this)
            }
        }
    }

    private fun com.bravetec.sbl.databinding.LayoutListBinding.emptyHint() {
        emptyLayout.emptyHint.text = ""
    }

    private fun initTabLayout() {
        mBinding.orderTab.onTabSelectedListener {
            onTabSelected {
                it?.let { tab ->
                    mOrderStarus = when (tab.position) {
                        1 -> "unconfirmed"
                        2 -> "dispatch"
                        3 -> "completed"
                        else -> ""
                    }

                    viewModel.cancelRequest()
                    // Deferred through the view model so the reload starts after the cancel above
                    // rather than racing the old request.
                    viewModel.delay { updateList() }
                }
            }
        }
        mBinding.orderTab.run {
            // Passing true selects this tab as it is added, which fires the listener registered
            // above and triggers the initial load, so the listener must be attached first.
            addTab(newTab().setText(""),true)
            addTab(newTab().setText(""),false)
            addTab(newTab().setText(""),false)
            addTab(newTab().setText(""),false)
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.orderList(
            index,
            IntendExtend.getExtra(intent, "memberId"),
            mOrderStarus,
            IntendExtend.getExtra(intent, "beginDate"),
            IntendExtend.getExtra(intent, "endDate"),
            {
                val list = mList
                // Index 0 means a fresh load: old rows are dropped and paging restarts, so the
                // next scroll requests page 1 once this page returns items.
                if (index == 0) {
                    list.clear()
                    pageNum = 0
                }
                list.addItems(it)

                // pageNum advances only on a non-empty page, so an empty result makes the next
                // scroll re-request the same index.
                if (it.count() > 0) pageNum++
                mAdapter.setDataList(mList)
            },
            {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isGone = mList.isNotEmpty()
                }
            }
        )
    }

    /**
     * Clears stale rows immediately so the previous tab's orders aren't shown while the new filter
     * loads, and hides the empty view until the result arrives.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isGone = true
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
