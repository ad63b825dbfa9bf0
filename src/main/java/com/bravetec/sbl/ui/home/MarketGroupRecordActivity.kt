/*
 * Builds a group list screen with two tabs and a linear list, then fills the list with ten
 * CommonData items whose values are the strings "0" through "9". initData must run initLayout
 * before setDataList, because initLayout is where mAdapter is created and attached.
 */
package com.bravetec.sbl.ui.home

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMarketGroupBinding
import com.bravetec.sbl.model.CommonData
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class MarketGroupRecordActivity :
    BaseActivity(R.layout.activity_market_group) {

    /**
     * Binds rootView on first access, so it must not be read before rootView exists.
     */
    private val mBinding: ActivityMarketGroupBinding by lazy {
        ActivityMarketGroupBinding.bind(rootView)
    }

    override fun initData() {
        initTitle("团购列表")
        initTabLayout()
        initLayout()
        for (i in 0 until 10) {
            mList.add(CommonData((i).toString()))
        }
        mAdapter.setDataList(mList)

    }

    private fun initTabLayout() = mBinding.groupTab.onTabSelectedListener {
        onTabSelected {
        }
    }.run {
        // Passing true selects the first tab when the screen opens.
        mBinding.groupTab.addTab(mBinding.groupTab.newTab().setText("拼团中"), true)
        mBinding.groupTab.addTab(mBinding.groupTab.newTab().setText("已成团"), false)
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyHint.setText("暂无相关拼团信息！")
        recycleList.apply {
            loadLinear(swipeRefresh, {
            }, null, {
                // The flag is set before getData, so repeated load-more callbacks make no extra
                // request while it stays true.
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            addItemDecoration(SpaceTBDecoration(hasHeader = false))
        }.also {

                // Each CommonData row uses item_market_group_record, and the adapter is attached
                // to the list that apply returns.
                mAdapter = SlimAdapter.creator()
                    .register<CommonData>(R.layout.item_market_group_record) { _, _, _ ->
                    }
                    .attachTo(it)

            }
    }

}
