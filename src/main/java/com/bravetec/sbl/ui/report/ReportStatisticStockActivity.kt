/*
 * Lists goods stock page by page from ReportStatisticViewModel.stockList, each row an RStockData
 * showing image, name and quantity. A row's detail control opens ReportStockActivity with the
 * goods' pSn as "goodsId", and that screen loads the per-station stock for it. initData registers
 * the row layout before the first updateList call.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemReportStatisticStockBinding
import com.bravetec.sbl.model.RStockData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportStatisticViewModel
import com.zenmevel.common_ui.glideExt.loadImage

/** 库存统计: the stock of each goods; a row's detail opens the stations' stock of it */
class ReportStatisticStockActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ReportStatisticViewModel = ViewModelProvider(this).get(ReportStatisticViewModel::class.java)

    override fun initData() {
        initTitle("库存统计")
        initList(mBinding.listLayout, "暂无相关库存信息！") {
            register<RStockData>(R.layout.item_report_statistic_stock) { injector, bean, _ ->
                injector.with { ItemReportStatisticStockBinding.bind(it).run {
                    itemStockImg.loadImage(bean.thumbnail)
                    itemStockName.text = bean.pName
                    // Quantity and unit are joined with no space, e.g. stock 12 with unit "桶"
                    // shows "12桶". A null unit adds nothing, so the row shows "12".
                    itemStockNum.text = "${bean.stock}${bean.unit.orEmpty()}"
                    itemStockDetail.setOnClickListener {
                        startActivity(Intent(this@ReportStatisticStockActivity, ReportStockActivity::class.java).putExtra("goodsId", bean.pSn))
                    }
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().stockList(index, { showPage(index, it) }, { endLoad() })
    }
}
