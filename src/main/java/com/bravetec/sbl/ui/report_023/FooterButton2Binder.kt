/*
 * Binds the second footer button. Its label and visibility come from hint_btn2, and each tap,
 * throttled with throttleFirst to one per 1000 ms, asks the activity to cancel the order by its
 * order number.
 */
package com.bravetec.sbl.ui.report_023

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.ui.report_0537.QFOrderFooter

import java.util.concurrent.TimeUnit

// 绑定控件
@SuppressLint("CheckResult")
class FooterButton2Binder(
    private val footer: QFOrderFooter,
    private val activity: CQOfficeOrderActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = footer.hint_btn2
        it.visibility = if (footer.hint_btn2.isEmpty()) View.GONE else View.VISIBLE
        // 处理点击事件
        it.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // 取消
                activity.cancelOrder(footer.orderSN)
            }, {
                // Errors from the click stream are only printed.
                it.printStackTrace()
            })
    }

}
