/*
 * Builds the activity list screen: a two-tab header and a swipe-refresh list. initLayout creates
 * the adapter and the load-more handler before initData fills the list. Taps on each row lead
 * either to the edit screen or to the record screen.
 */
package com.bravetec.sbl.ui.home

import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMarketGroupBinding
import com.bravetec.sbl.model.CommonData
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 活动列表
 */
class MarketGroupActivity : BaseActivity(R.layout.activity_market_group) {

    private val mBinding by lazy { ActivityMarketGroupBinding.bind(rootView) }

    override fun initData() {
        initTitle("活动列表")
        initTabLayout()
        initLayout()

        // The inclusive range 0..9 gives ten items labelled 0 through 9. This must follow
        // initLayout, because mAdapter is only created there.
        for (i in 0..9)
            mList.add(CommonData("$i"))
        mAdapter.setDataList(mList)
    }

    private fun initTabLayout() {
        mBinding.groupTab.run {
            onTabSelectedListener {
                onTabSelected {

                }
            }
            addTab(newTab().setText("进行中"), true)
            addTab(newTab().setText("已关闭"), false)
        }
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关活动信息！"
            recycleList.run {
                loadLinear(swipeRefresh, {

                }, null, {
                    // The flag is set before getData is called, so further load-more callbacks do
                    // nothing while a page is loading. This class never clears the flag.
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                addItemDecoration(SpaceTBDecoration(hasHeader = false))
                // Tapping item_group_edit on a row opens the edit screen, and tapping the row
                // itself opens the record screen. attachTo binds the adapter to recycleList.
                mAdapter = SlimAdapter.creator().register<CommonData>(R.layout.item_market_group_list) { injector, _, _ ->
                    injector.clicked(R.id.item_group_edit) {
                        startActivity(Intent(this@MarketGroupActivity, MarketGroupEditActivity::class.java))
                    }
                    injector.clicked {
                        startActivity(Intent(this@MarketGroupActivity, MarketGroupRecordActivity::class.java))
                    }
                }.attachTo(this)
            }
        }
    }

}
