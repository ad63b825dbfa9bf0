/*
 * Shows a refreshable list of barrel pledges for one shop and opens a record screen when a row is
 * tapped. initData reads the shop id from the "shopId" extra, starts the refresh spinner and makes
 * the first load. getData asks DriverViewModel.pledgeList for that shop and puts the result in
 * mList and mAdapter. Its second callback stops the spinner and shows the empty view when mList
 * has no items.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.DriverStation
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivityEx
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class DriverStationPledgeActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): DriverViewModel =
        ViewModelProvider(this)[DriverViewModel::class.java]

    /**
     * Set only in initData, after initLayout, because the refresh and click lambdas read it when
     * they run rather than when they are built; any getData call before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mShopId: String

    override fun initData() {
        initTitle("押桶")
        initLayout()

        mShopId = IntendExtend.getExtra(intent, "shopId")
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关押桶信息！"
        }
        mBinding.listLayout.recycleList.apply {
            loadLinear(mBinding.listLayout.swipeRefresh,
                { getData() })
            addItemDecoration(SpaceTBDecoration())
            mAdapter = SlimAdapter.creator()
                .register<DriverStation>(R.layout.item_report_station_pledge) { jector, bean, _ ->
                    jector.text(
                        R.id.item_pledge_name, "${bean.barrel?.name}-${bean.barrel?.id}"
                    )
                    jector.text(
                        R.id.item_pledge_num, bean.mortgage.orEmpty("0")
                    )
                    jector.text(
                        R.id.item_pledge_money, bean.pledge.formatDecimal()
                    )
                    jector.clicked {
                        // Passes type "1" and dateMode "0" with this row's barrel id, which is
                        // null when the barrel is missing.
                        startActivityEx<DriverStationBuyRecordActivity>(
                            "title" to "押桶记录",
                            "type" to "1",
                            "shopId" to mShopId,
                            "barrelId" to bean.barrel?.id,
                            "dateMode" to "0"
                        )
                    }
                }.attachTo(this)
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The index argument is not used, so every call reloads the shop's whole list instead of
        // fetching one page.
        getViewModel().pledgeList(
            mShopId, {
                mList.run {
                    // Clearing first makes a pull-to-refresh replace the rows instead of adding
                    // duplicates.
                    clear()
                    addItems(it)
                }
                mAdapter.setDataList(mList)
            }, {
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            })
    }

}
