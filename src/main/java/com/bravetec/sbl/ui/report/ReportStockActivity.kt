/*
 * Shows, page by page, how much of one goods each station holds, from
 * ReportStatisticViewModel.stockStationList. Each row is an RStockStation showing station name,
 * goods name and stock as given.
 */
package com.bravetec.sbl.ui.report

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemReportStatisticStock2Binding
import com.bravetec.sbl.model.RStockStation
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportStatisticViewModel

/** 查看库存: the stations' stock of the goods its caller names */
class ReportStockActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ReportStatisticViewModel = ViewModelProvider(this).get(ReportStatisticViewModel::class.java)

    override fun initData() {
        initTitle("查看库存")
        initList(mBinding.listLayout, "暂无相关库存信息！") {
            register<RStockStation>(R.layout.item_report_statistic_stock_2) { injector, bean, _ ->
                injector.with { ItemReportStatisticStock2Binding.bind(it).run {
                    itemStockName.text = bean.eName
                    itemStockTitle.text = bean.pName
                    itemStockNum.text = bean.stock
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The goods comes from the "goodsId" extra set by ReportStatisticStockActivity and is read
        // again for each page. Without that extra the request goes out with an empty id.
        getViewModel().stockStationList(index, intent.getStringExtra("goodsId").orEmpty(), { showPage(index, it) }, { endLoad() })
    }
}
