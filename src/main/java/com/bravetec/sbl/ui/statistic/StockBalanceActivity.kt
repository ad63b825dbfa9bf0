/*
 * Lists the balance stock ledger page by page for a chosen date range. Each StockBalance row fills
 * the start, in, out and end columns from balance, credit, debit and stock. getData requests
 * goodsbalance with "0", the shop id and the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
import com.bravetec.sbl.databinding.ItemStockBalanceBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockBalance
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.extend.oneClick

/** 余额进销存 */
class StockBalanceActivity : PagedListActivity(R.layout.activity_stock_balance) {

    private val mBinding by lazy { ActivityStockBalanceBinding.bind(rootView) }

    /** The shops to filter by (filled by the shop filter). */
    val mShopList = arrayListOf<FilterData>()
    /**
     * Sent as the shop filter on every request. It starts empty and is not reassigned in this
     * class.
     */
    private var mShopId = ""

    override fun getViewModel(): StatisticStockViewModel = ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    override fun initData() {
        initTitle("余额进销存")
        initList(mBinding.listLayout, "暂无相关进销存信息！") {
            register<StockBalance>(R.layout.item_stock_balance) { injector, bean, _ ->
                injector.with { ItemStockBalanceBinding.bind(it).run {
                    itemStockName.text = bean.name
                    itemStockCode.text = bean.sn
                    itemStockStart.text = bean.balance
                    itemStockIn.text = bean.credit
                    itemStockOut.text = bean.debit
                    itemStockEnd.text = bean.stock
                } }
            }
        }
        // Picking a range in filterTime updates mBeginDate and mEndDate, which getData sends with
        // each page.
        mBinding.balanceTimeLl.oneClick { filterTime(getViewModel(), mBinding.balanceTime, mBinding.balanceTimeArrow, mBinding.balanceTop) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The "0" argument is the one difference in the request from the bucket-bean balance
        // screen, which sends "1". Success hands showPage the data list.
        getViewModel().goodsbalance(index, "0", mShopId, mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
