/*
 * Shows the stock changes of one goods item as a paged list; the item's id comes from the
 * launching intent's "goodsId" extra. initData sets the title, registers a row binder that copies
 * seven StockRecord fields into each row and starts the first load with updateList. getData then
 * asks StatisticStockViewModel for the requested page within mBeginDate and mEndDate, passes the
 * result to showPage and calls endLoad in the closing callback.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemStockRecordBinding
import com.bravetec.sbl.model.StockRecord
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticStockViewModel

/** 库存明细: the stock changes of the goods its caller names */
class StockRecordActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): StatisticStockViewModel = ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    override fun initData() {
        initTitle("库存明细")
        initList(mBinding.listLayout, "暂无相关库存明细！") {
            register<StockRecord>(R.layout.item_stock_record) { injector, bean, _ ->
                injector.with { ItemStockRecordBinding.bind(it).run {
                    itemRecordName.text = bean.operator
                    itemRecordSn.text = bean.sn
                    itemRecordTime.text = bean.createDate
                    itemRecordBefore.text = bean.balance
                    itemRecordCount.text = bean.quantity
                    itemRecordAfter.text = bean.stock
                    itemRecordMemo.text = bean.memo
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A missing goodsId extra is sent as an empty string rather than null, and the callback's
        // value goes to showPage as-is, with no .data unwrap.
        getViewModel().goodsDetail(index, intent.getStringExtra("goodsId").orEmpty(), mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
