/*
 * Selects the product behind a tapped goods chart point on the activity, then reloads range data
 * for it.
 */
package com.bravetec.sbl.ui.report.manager

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * 商品图表选择监听器 Lambda 版本
 */
class GoodsChartSelectListener(
    private val activity: ReportManagerActivity
) : (Entry, Highlight) -> Unit {

    override fun invoke(entry: Entry, h: Highlight) {
        // The x value must be a 0-based position in mGoodsList, so an entry at x 2.0 selects item
        // 2.
        val index = entry.x.toInt()
        activity.apply {
            mProductSn = mGoodsList[index].sn
            mBinding.managerGoodsTitle.text = mGoodsList[index].name

            getRangeData()
        }
    }
}
