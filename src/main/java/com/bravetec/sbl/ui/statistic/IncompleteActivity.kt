/*
 * Lists unfinished orders page by page within a date range chosen from the time filter. It reuses
 * the completed-order layout and the shared orderRows() rows. Each page is fetched through
 * orderWechat with the status "unfinished" and the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCompleteBinding
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticFundViewModel
import com.zenmevel.common.extend.oneClick

/** 未完成订单 */
class IncompleteActivity : PagedListActivity(R.layout.activity_complete) {

    private val mBinding by lazy { ActivityCompleteBinding.bind(rootView) }

    override fun getViewModel(): StatisticFundViewModel = ViewModelProvider(this).get(StatisticFundViewModel::class.java)

    override fun initData() {
        initTitle("未完成订单")
        initList(mBinding.listLayout, "暂无相关订单！") { orderRows() }
        mBinding.completeTimeLl.oneClick { filterTime(getViewModel(), mBinding.completeTime, mBinding.completeTimeArrow, mBinding.completeTop) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Only the status string differs from the completed and refund lists, which use the same
        // request.
        getViewModel().orderWechat(index, "unfinished", mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
