/*
 * Shows empty-barrel settlement rows as a paged list limited to a date range. Each UnionBarrel row
 * shows the barrel name and four counts: quantity, returnQuantity, sQuantity and sReturnQuantity.
 * Tapping the time bar runs filterTime with the bar's hint, arrow and layout views. getData sends
 * the page index and the current mBeginDate and mEndDate to StatisticUnionViewModel.barrelList.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionBarrelBinding
import com.bravetec.sbl.databinding.ItemStatisticUnionBarrelBinding
import com.bravetec.sbl.model.UnionBarrel
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.extend.oneClick

/** 空桶结算 */
class UnionBarrelActivity : PagedListActivity(R.layout.activity_union_barrel) {

    private val mBinding by lazy { ActivityUnionBarrelBinding.bind(rootView) }

    var mDateMode = "1"

    override fun getViewModel(): StatisticUnionViewModel = ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    override fun initData() {
        initTitle("空桶结算")
        initList(mBinding.listLayout, "暂无相关空桶结算！") {
            register<UnionBarrel>(R.layout.item_statistic_union_barrel) { injector, bean, _ ->
                injector.with { ItemStatisticUnionBarrelBinding.bind(it).run {
                    itemBarrelName.text = bean.barrelName
                    itemBarrelOut1.text = bean.quantity
                    itemBarrelIn1.text = bean.returnQuantity
                    itemBarrelOut2.text = bean.sQuantity
                    itemBarrelIn2.text = bean.sReturnQuantity
                } }
            }
        }
        // All three views come from the barrelTime include, so the filter updates this bar's hint
        // and arrow.
        mBinding.barrelTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.barrelTime.timeHint, mBinding.barrelTime.timeHintArrow, mBinding.barrelTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The page is shown at the requested index; it.data holds the rows, and endLoad runs in
        // the closing callback.
        getViewModel().barrelList(index, mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
