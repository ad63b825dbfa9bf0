/*
 * Lists goods statistics page by page for a chosen date range. Each HomeContent row shows name,
 * spec, quantity and amount. The filter bar's time layout opens filterTime, and getData requests
 * goodList with the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsStatisticBinding
import com.bravetec.sbl.databinding.ItemStatisticShareBinding
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.extend.oneClick

/** 商品统计 */
class GoodsStatisticActivity : PagedListActivity(R.layout.activity_goods_statistic) {

    private val mBinding by lazy { ActivityGoodsStatisticBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("商品统计")
        initList(mBinding.listLayout, "暂无相关商品统计！") {
            register<HomeContent>(R.layout.item_statistic_share) { injector, bean, _ ->
                injector.with { ItemStatisticShareBinding.bind(it).run {
                    itemShareName.text = bean.name
                    // The spec is written into the view named for a phone number, because the
                    // shared share-item layout is reused for goods rows.
                    itemSharePhone.text = bean.spec
                    itemShareNum.text = bean.quantity
                    itemShareAmount.text = bean.amount
                } }
            }
        }
        // The time layout is both the click target and the anchor passed to filterTime.
        mBinding.goodsTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.goodsTime.timeHint, mBinding.goodsTime.timeHintArrow, mBinding.goodsTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Success hands showPage the response's data list. Failure only ends loading.
        getViewModel().goodList(index, mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
