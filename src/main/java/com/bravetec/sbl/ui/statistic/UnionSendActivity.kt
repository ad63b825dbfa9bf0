/*
 * Shows delivery settlement totals, one row per seller, limited to a date range. Each
 * UnionSendTotal row shows the seller name, quantity, subtotal, shipping and floor freight, and
 * the cash and paper amounts. Tapping the time bar runs filterTime, and getData sends only
 * mBeginDate and mEndDate to sendList.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionSendBinding
import com.bravetec.sbl.databinding.ItemStatisticUnionSendBinding
import com.bravetec.sbl.model.UnionSendTotal
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.extend.oneClick

/** 配送结算 */
class UnionSendActivity : PagedListActivity(R.layout.activity_union_send) {

    private val mBinding by lazy { ActivityUnionSendBinding.bind(rootView) }

    override fun getViewModel(): StatisticUnionViewModel = ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    override fun initData() {
        initTitle("配送结算")
        initList(mBinding.listLayout, "暂无相关配送结算！") {
            register<UnionSendTotal>(R.layout.item_statistic_union_send) { injector, bean, _ ->
                injector.with { ItemStatisticUnionSendBinding.bind(it).run {
                    itemSendPei.text = bean.sellerName
                    itemSendNum.text = bean.subQuantity
                    itemSendMoney.text = bean.subTotal
                    itemSendSong.text = bean.shippingFreight
                    itemSendFloor.text = bean.levelFreight
                    itemSendCash.text = bean.cash
                    itemSendPaper.text = bean.paper
                } }
            }
        }
        // The views come from the sendTime include, so the filter updates this screen's hint and
        // arrow.
        mBinding.sendTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.sendTime.timeHint, mBinding.sendTime.timeHintArrow, mBinding.sendTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // sendList takes no page index, and showPage always gets 0, so every load, whatever index
        // was asked for, fills the list as its first page.
        getViewModel().sendList(mBeginDate, mEndDate, { showPage(0, it.data) }, { endLoad() })
    }
}
