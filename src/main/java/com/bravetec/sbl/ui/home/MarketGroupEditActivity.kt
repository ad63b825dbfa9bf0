/*
 * Shows an editable list of group items, with a save action in the title bar. initLayout creates
 * the adapter, so initData calls it before adding ten items and passing them to the adapter.
 */
package com.bravetec.sbl.ui.home

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMarketGroupEditBinding
import com.bravetec.sbl.model.CommonData
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 活动编辑
 */
class MarketGroupEditActivity : BaseActivity(R.layout.activity_market_group_edit) {

    private val mBinding by lazy { ActivityMarketGroupEditBinding.bind(rootView) }

    override fun initData() {
        initTitle("活动编辑", "保存")
        initLayout()

        for (i in 0..9)
            mList.add(CommonData("$i"))
        mAdapter.setDataList(mList)
    }

    override fun initListener() {
    }

    private fun initLayout() {
        mBinding.groupList.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            // The divider is hidden on the last position. With ten items, positions 0 to 8 show it
            // and position 9 does not, so this relies on mList matching the adapter's data.
            mAdapter = SlimAdapter.creator().register<CommonData>(R.layout.item_market_group_edit) { injector, _, position ->
                // 最后一项不显示分割线
                injector.visibility(R.id.item_group_divider, if (position >= mList.size - 1) View.GONE else View.VISIBLE)
            }.attachTo(this)
        }
    }

}
