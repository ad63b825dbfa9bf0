/*
 * Shows a shop's list of bought barrels. initData sets the title, builds the list, reads shopId
 * from the intent and then starts the first load with the refresh spinner on. getData asks
 * DriverViewModel.buyList for the shop's rows and puts them in the adapter. Tapping a row opens
 * DriverStationBuyRecordActivity for that shop and barrel.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.DriverBarrel
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

/**
 * Desc：门店买桶列表
 */
class DriverStationBuyActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Both getData and the row click read this, so initData must assign it before the first
     * getData call.
     */
    private lateinit var mShopId: String

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): DriverViewModel =
        ViewModelProvider(this@DriverStationBuyActivity).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("买桶")

        initLayout()

        mShopId = IntendExtend.getExtra(intent, "shopId")

        // 设置自动刷新
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyHint.text = "暂无相关买桶信息！"

        // Pull-to-refresh and load requests from the list call getData with its default arguments.
        recycleList.loadLinear(swipeRefresh, { getData() })

        recycleList.addItemDecoration(SpaceTBDecoration())

        mAdapter = SlimAdapter.creator()
            .register<DriverBarrel>(R.layout.item_report_station_pledge) { jector, bean, _ ->
                jector.text(R.id.item_pledge_name, "${bean.barrelName}-${bean.barrelId}")
                jector.text(R.id.item_pledge_num, bean.buyQuantity.orEmpty("0"))
                jector.text(R.id.item_pledge_money, bean.buy.formatDecimal())
                jector.clicked {
                    // The extras are fixed apart from shopId and barrelId: the record screen is
                    // titled "买桶记录" with type "0" and dateMode "0".
                    startActivity<DriverStationBuyRecordActivity>(
                        "title" to "买桶记录",
                        "type" to "0",
                        "shopId" to mShopId,
                        "barrelId" to bean.barrelId,
                        "dateMode" to "0"
                    )
                }
            }
            .attachTo(recycleList)
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The index argument is not passed on, and each successful result clears mList before
        // adding the rows, so every load replaces the whole list.
        getViewModel().buyList(mShopId, {
            mList.clear()
            mList.addItems(it)
            mAdapter.setDataList(mList)
        }, {
            // Stops the spinner and shows the empty view only when mList holds no rows.
            mBinding.listLayout.swipeRefresh.isRefreshing = false
            mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
        })
    }

}
