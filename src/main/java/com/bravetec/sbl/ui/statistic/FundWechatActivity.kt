/*
 * Lists online receipts page by page within a chosen date range. Rows come from orderRows(), and
 * the time filter changes the range through filterTime. getData asks orderWechat for each page
 * with an empty status and the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityFundWechatBinding
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticFundViewModel
import com.zenmevel.common.extend.oneClick

/** 线上收款 */
class FundWechatActivity : PagedListActivity(R.layout.activity_fund_wechat) {

    private val mBinding by lazy { ActivityFundWechatBinding.bind(rootView) }

    override fun getViewModel(): StatisticFundViewModel = ViewModelProvider(this).get(StatisticFundViewModel::class.java)

    override fun initData() {
        initTitle("线上收款")
        initList(mBinding.listLayout, "暂无相关收款记录！") { orderRows() }
        mBinding.wechatTimeLl.oneClick { filterTime(getViewModel(), mBinding.wechatTime, mBinding.wechatTimeArrow, mBinding.wechatTop) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The empty status is what separates this list from the completed, unfinished and refunded
        // order lists, which make the same call.
        getViewModel().orderWechat(index, "", mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
