/*
 * Shows the detail rows of one barrel for one seller as a paged list limited to a date range; both
 * ids come from the launching intent's "sellerId" and "barrelId" extras. Each UnionBarrel row
 * shows the name, serial, address, completion date and the same four counts as the settlement
 * screen. Tapping the time bar runs filterTime, and getData sends both ids and the current range
 * to barrelDetail.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionBarrelRecordBinding
import com.bravetec.sbl.databinding.ItemStatisticUnionBarrelRecordBinding
import com.bravetec.sbl.model.UnionBarrel
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.extend.oneClick

/** 空桶明细 */
class UnionBarrelRecordActivity : PagedListActivity(R.layout.activity_union_barrel_record) {

    private val mBinding by lazy { ActivityUnionBarrelRecordBinding.bind(rootView) }

    override fun getViewModel(): StatisticUnionViewModel = ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    override fun initData() {
        initTitle("空桶明细")
        initList(mBinding.listLayout, "暂无相关空桶明细！") {
            register<UnionBarrel>(R.layout.item_statistic_union_barrel_record) { injector, bean, _ ->
                injector.with { ItemStatisticUnionBarrelRecordBinding.bind(it).run {
                    itemRecordName.text = bean.name
                    itemRecordCode.text = bean.sn
                    itemRecordAdress.text = bean.address
                    itemRecordTime.text = bean.completeDate
                    itemRecordOut1.text = bean.quantity
                    itemRecordIn1.text = bean.returnQuantity
                    itemRecordOut2.text = bean.sQuantity
                    itemRecordIn2.text = bean.sReturnQuantity
                } }
            }
        }
        // The views come from the recordTime include, so the hint and arrow that change are this
        // screen's.
        mBinding.recordTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.recordTime.timeHint, mBinding.recordTime.timeHintArrow, mBinding.recordTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A missing extra is sent as an empty string rather than null. Unlike barrelList, the
        // callback's value goes to showPage directly, with no .data unwrap.
        getViewModel().barrelDetail(index, intent.getStringExtra("sellerId").orEmpty(), intent.getStringExtra("barrelId").orEmpty(), mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
