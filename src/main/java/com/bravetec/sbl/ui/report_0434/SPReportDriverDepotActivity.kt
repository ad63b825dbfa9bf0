/*
 * Shows a driver's depot merge orders in a paged list, with an outbound and an inbound variant,
 * and a badge count on the screen. The current mStatus decides the query: "unconfirmed" loads
 * through outList, and any other value loads through inList. Swipe refresh, scroll load-more and
 * the two bus events all lead to getOutData or getInData. These share mList, mAdapter, pageNum and
 * isLoadingMore, so only one adapter and one status should be active at a time. onResume refreshes
 * the badge separately from the list.
 */
package com.bravetec.sbl.ui.report_0434

import android.annotation.SuppressLint
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDriverDepotBinding
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 配送员 - 仓库（出/入库）
 *
 * 功能简述：
 *  -展示出/入库合并单信息
 */

@SuppressLint("CheckResult")
class SPReportDriverDepotActivity : BaseActivity(R.layout.activity_report_driver_depot) {

	private val mBinding by lazy { ActivityReportDriverDepotBinding.bind(rootView) }

	override fun getViewModel() =
		ViewModelProvider(this).get(ReportDepotViewModel::class.java)

	/**
	 * Starts empty, so any load that runs before it is set goes to getInData.
	 */
	var mStatus = ""

	override fun initData() {
		initTitle("出入库")

		initLayout()
		initTabLayout()
	}

	private fun initLayout() {
		mBinding.listLayout.apply {
			emptyLayout.emptyHint.text = "暂无相关合并单信息！"

			recycleList.loadLinear(swipeRefresh, {
				// A refresh always restarts from page 0 with the same outbound or inbound choice
				// as paging.
				if (mStatus == "unconfirmed") getOutData(0) else getInData(0)
			}, onLoad = {
				if (!isLoadingMore) {
					// This flag blocks a second page request until the finish callback of
					// getOutData or getInData clears it.
					isLoadingMore = true
					if (mStatus == "unconfirmed") getOutData(pageNum) else getInData(pageNum)
				}
			})
			recycleList.addItemDecoration(
				SpaceTBDecoration(
					bottom = 65f,
					hasHeader = false
				)
			)

			recycleList.addOnScrollChanged(onHide = {
				mBinding.depotBottom.bottomHide(52f)
			}, onShow = {
				mBinding.depotBottom.bottomShow()
			})
		}
	}

	// 出库列表数据适配器
	fun initOutAdapter() {
		mBinding.listLayout.emptyLayout.emptyHint.text = "暂无合并单信息\n请点击添加出库生成合并单！"
		// Each call replaces mAdapter and attaches it again, so the item layout follows whichever
		// adapter was built last.
		mAdapter = SlimAdapter.creator()
			.register<DepotOutData>(R.layout.item_report_depot_out) { injector, bean, _ ->
				injector
					.gone(R.id.item_depot_btn2)
					.text(R.id.item_depot_name, bean.name)
					.text(R.id.item_depot_btn1, "修改")
					.text(
						R.id.item_depot_time,
						"创建时间: ${bean.createDate.getTimeString()}"
					)
					.text(
						R.id.item_depot_total,
						"${bean.productList.sumBy {
							val quantity = it.quantity
							if (quantity.isNullOrEmpty()) 0
							else quantity.toIntOrNull() ?: 0
						}}"
					)
					.with(R.id.item_depot_content, depotContentAction(bean))
					.with(R.id.item_depot_sn, depotSnAction(bean))
					.clicked(R.id.item_depot_btn1) { depotEditAction(bean) }
			}.attachTo(mBinding.listLayout.recycleList)
	}

	// 入库列表数据适配器
	fun initInAdapter() {
		mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关合并单信息！"
		mAdapter = SlimAdapter.creator()
			.register<DepotOutData>(R.layout.item_report_driver_depot) { injector, bean, _ ->
				injector
					.text(
						R.id.item_depot_time,
						if (mStatus == "debit") "出库时间: ${bean.debitDate.getTimeString()}"
						else "入库时间: ${bean.creditDate.getTimeString()}"
					)
					.text(R.id.item_depot_memo, bean.memo)
					.visibility(
						R.id.item_depot_bottom,
						if (mStatus == "debit" && bean.snList.any { !it.shippingId.isNullOrEmpty() }) View.VISIBLE else View.GONE
					)
					.visibility(
						R.id.item_depot_checking,
						if (bean.status == "4") View.VISIBLE else View.GONE
					)
					.visibility(
						R.id.item_depot_btn,
						if (bean.status != "4" && bean.snList.none { it.status == "未送达" }) View.VISIBLE
						else View.GONE
					)
					.visibility(
						R.id.item_depot_memo_ll,
						if (mStatus == "debit" && !bean.memo.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
					)
					.with(R.id.item_depot_sn, depotInSnAction(bean))
					.with(R.id.item_depot_btn, depotInBtnAction(bean))
					.clicked(depotInClickAction(bean))
			}.attachTo(mBinding.listLayout.recycleList)
	}

	// 初始化顶部Tab
	private fun initTabLayout() {
		mBinding.depotTab.apply {
			// The listener is set before the tabs are added, so adding the second tab as selected
			// fires it and starts the first load.
			onTabSelectedListener { onTabSelected(tabSelectedAction()) }

			addTab(newTab().setText("待出库"), false)
			addTab(newTab().setText("待入库"), true)
			addTab(newTab().setText("已入库"), false)
		}
	}

	override fun initListener() {
		// 添加按钮
		mBinding.btAdd.oneClick { }

		// 出库列表变更后刷新列表
		LiveEventBus.get("depotOutList", String::class.java).observe(this) {
			// Both events reload from page 0 for the current status.
			updateList()
		}

		// 配送修改后刷新列表
		LiveEventBus.get("deliverModify", String::class.java).observe(this) {
			updateList()
		}
	}

	// 出库数据
	private fun getOutData(index: Int) {
		viewModel.outList(index, mStatus, {
			if (index == 0) {
				// Page 0 replaces the list. Later pages append to it.
				mList.clear()
				pageNum = 0
			}

			mList.addItems(it)

			// pageNum advances only on a non-empty page, so after the first load it is 1, and an
			// empty page makes load-more ask for the same page again.
			if (it.isNotEmpty()) pageNum++

			mAdapter.setDataList(mList)
		}, {
			// This second callback ends the load: it clears the load-more guard, stops the spinner
			// and shows the empty view if no rows are left.
			isLoadingMore = false
			mBinding.listLayout.run {
				swipeRefresh.isRefreshing = false

				emptyLayout.emptyView.isVisible = mList.isEmpty()
			}
		})
	}

	// 入库数据
	private fun getInData(index: Int) {
		viewModel.inList(index, mStatus, {
			if (index == 0) {
				mList.clear()
				pageNum = 0
			}

			mList.addItems(it)

			if (it.isNotEmpty()) pageNum++

			mAdapter.setDataList(mList)
		}, {
			isLoadingMore = false
			mBinding.listLayout.run {
				swipeRefresh.isRefreshing = false

				emptyLayout.emptyView.isVisible = mList.isEmpty()
			}
		})
	}

	// 刷新数据
	fun updateList() {
		mBinding.listLayout.run {
			swipeRefresh.isRefreshing = true

			emptyLayout.emptyView.isVisible = false
		}
		mList.run {
			if (isNotEmpty()) {
				clear()
				// Clearing the list and notifying the adapter first removes stale rows while the
				// new page 0 loads.
				mAdapter.notifyDataSetChanged()
			}
		}

		if (mStatus == "unconfirmed") getOutData(0) else getInData(0)
	}

	override fun onResume() {
		super.onResume()

		viewModel.orderCount()
			.bindLifeCycle(lifecycleOwner)
			.subscribeBySuccess(viewModel, onSuccess = {
				mBinding.depotCount.setBadgeCount(it.toIntOrNull() ?: 0)
			})
	}

}
