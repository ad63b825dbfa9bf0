/*
 * Binds an order footer's delivery text view. It shows the enterprise name and hides the view when
 * that name is empty.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.TextView
import androidx.core.view.isVisible
import com.bravetec.sbl.model.OrderFooter

/**
 * 配送信息：显示联盟企业名称，没有时隐藏
 */
class FooterPeiAction(private val activity: UnionOrderActivity, private val data: OrderFooter) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.isVisible = data.enterpriseName.isNotEmpty()
        view.text = data.enterpriseName
    }
}
