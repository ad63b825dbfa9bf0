/*
 * Keeps returnQuantity in step with the return box: after every edit it stores the text and hands
 * the bean plus a ReturnItemCalculation to activity.calculateItem to refresh the row's labels.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.Editable
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 还空桶数-输入框
 * */
class ReturnTextWatcher(
    private val bean: DispatchBucket,
    private val activity: ReportDispatchFirstActivity,
    private val injector: ViewInjector
) : _TextWatcher() {

    override fun afterTextChanged(s: Editable) {
        bean.returnQuantity = s.toString()
        activity.calculateItem(bean, ReturnItemCalculation(injector,bean))
    }

}
