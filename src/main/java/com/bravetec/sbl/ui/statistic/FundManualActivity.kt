/*
 * Lists manual-entry receipts page by page within a chosen date range. Rows come from orderRows(),
 * and the time filter changes the range through filterTime. getData asks orderManual for each page
 * with an empty status and the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityFundManualBinding
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticFundViewModel
import com.zenmevel.common.extend.oneClick

/** 报单收款 */
class FundManualActivity : PagedListActivity(R.layout.activity_fund_manual) {

    private val mBinding by lazy { ActivityFundManualBinding.bind(rootView) }

    override fun getViewModel(): StatisticFundViewModel = ViewModelProvider(this).get(StatisticFundViewModel::class.java)

    override fun initData() {
        initTitle("报单收款")
        initList(mBinding.listLayout, "暂无相关收款记录！") { orderRows() }
        mBinding.manualTimeLl.oneClick { filterTime(getViewModel(), mBinding.manualTime, mBinding.manualTimeArrow, mBinding.manualTop) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Success passes the whole response to showPage, not a data field. Failure only ends
        // loading.
        getViewModel().orderManual(index, "", mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
