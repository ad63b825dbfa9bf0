/*
 * Watches the returned-empty-bucket box: after each edit it stores the text in backQuantity, then
 * hands the bean and a BackItemCalculation, which reads the updated field, to
 * activity.calculateItem.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.Editable
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 带回空桶数-输入框
 * */
class BackTextWatcher(
    private val bean: DispatchBucket,
    private val activity: ReportDispatchFirstActivity,
    private val injector: ViewInjector
) : _TextWatcher() {

    override fun afterTextChanged(s: Editable) {
        bean.backQuantity = s.toString()
        activity.calculateItem(bean, BackItemCalculation(injector,bean))
    }

}
