/*
 * Pages through one member's card orders within a date range. The range starts as the one the
 * caller passed and can be changed through the time filter. getData sends the member id and the
 * current begin and end dates with every page request.
 */
package com.bravetec.sbl.ui.member

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberRecordBinding
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.extend.oneClick

/** 用卡订单 */
class MemberRecordActivity : PagedListActivity(R.layout.activity_member_record) {

    private val mBinding by lazy { ActivityMemberRecordBinding.bind(rootView) }

    override fun getViewModel(): MemberViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)

    override fun initData() {
        initTitle("用卡订单")
        initList(mBinding.listLayout, "暂无相关订单！") { orderRows() }
        // The dates are set before updateList below, so the first page already uses the caller's
        // range; a missing extra gives an empty date.
        mBeginDate = intent.getStringExtra("beginDate").orEmpty()
        mEndDate = intent.getStringExtra("endDate").orEmpty()
        // filterTime receives the view model and the hint, arrow and layout views of the included
        // time bar.
        mBinding.recordTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.recordTime.timeHint, mBinding.recordTime.timeHintArrow, mBinding.recordTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().memberOrder(index, intent.getStringExtra("memberId").orEmpty(), mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
