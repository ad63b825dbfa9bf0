/*
 * Binds the borrowed-empty-bucket box the same way as the other binders: the tagged old watcher is
 * removed, borrow is shown, editing is enabled only for service ids in ReportService.MODE_DRIVER,
 * and a new BorrowTextWatcher is added and tagged.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.TextWatcher
import android.widget.EditText
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.report.other.ReportService
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 借空桶数-输入框
 * */
class BorrowBinder(
    private val bean: DispatchBucket,
    private val activity: ReportDispatchFirstActivity,
    private val injector: ViewInjector
) : (EditText) -> Unit {

    override fun invoke(it: EditText) {
        it.tag?.also { tag ->
            if (tag is TextWatcher) {
                it.removeTextChangedListener(tag)
            }
        }
        it.setText(bean.borrow.orEmpty("0"))
        it.setSelection(it.text.length)//光标置后
        it.isEnabled = ReportService.MODE_DRIVER.contains(activity.getServiceId()) ///司机可以修改
        // The watcher is attached only after setText, so filling the box during binding does not
        // trigger a recalculation.
        BorrowTextWatcher(bean, activity, injector).also { tw ->
            it.addTextChangedListener(tw)
            it.tag = tw
        }
    }

}
