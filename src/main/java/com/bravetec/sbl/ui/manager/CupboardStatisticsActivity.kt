/*
 * Lists cupboard stock rows for one pickup point, named by the "pickupId" extra, through
 * PickupViewModel.cupboardSummary. Every load is shown as page 0, whatever index is requested, so
 * each result replaces the rows rather than appending to them.
 */
package com.bravetec.sbl.ui.manager

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemPickupSummaryBinding
import com.bravetec.sbl.model.CupboardSummary
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.PickupViewModel

/** 自提柜统计: the cupboards of the pickup point its caller names */
class CupboardStatisticsActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): PickupViewModel = ViewModelProvider(this).get(PickupViewModel::class.java)

    override fun initData() {
        initTitle("自提柜统计")
        initList(mBinding.listLayout, "暂无相关自提柜信息！") {
            register<CupboardSummary>(R.layout.item_pickup_summary) { injector, bean, _ ->
                injector.with { ItemPickupSummaryBinding.bind(it).run {
                    itemSummaryName.text = bean.cabinetName
                    itemSummaryNo.text = bean.cabinetNo
                    itemSummaryType.text = bean.productName
                    itemSummaryCount.text = bean.stock
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A missing "pickupId" extra becomes an empty string. mKeyWord is passed as it stands and
        // is empty unless it has been set.
        getViewModel().cupboardSummary(mKeyWord, intent.getStringExtra("pickupId").orEmpty(), { showPage(0, it) }, { endLoad() })
    }
}
