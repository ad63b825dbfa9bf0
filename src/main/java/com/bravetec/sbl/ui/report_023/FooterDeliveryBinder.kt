/*
 * Shows the delivery person's name after a fixed prefix, and hides the view when adminName is
 * empty.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import android.widget.TextView

import com.bravetec.sbl.ui.report_0537.QFOrderFooter

// 绑定控件
class FooterDeliveryBinder(
    private val footer: QFOrderFooter
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = "配送员：" + footer.adminName
        it.visibility = if (footer.adminName.isEmpty()) View.GONE else View.VISIBLE
    }

}
