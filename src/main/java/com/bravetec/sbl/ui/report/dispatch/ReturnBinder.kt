/*
 * Binds a row's return-empty-bucket box to returnQuantity: the watcher held in the tag is dropped,
 * the stored value is shown, and a new ReturnTextWatcher is attached and tagged.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.TextWatcher
import android.widget.EditText
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 还空桶数-输入框
 * */
class ReturnBinder(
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
        it.setText(bean.returnQuantity.orEmpty("0"))
        it.setSelection(it.text.length)//光标置后
        // Adding the watcher after setText keeps the bind itself from triggering a recalculation.
        ReturnTextWatcher(bean, activity, injector).also { tw ->
            it.addTextChangedListener(tw)
            it.tag = tw
        }
    }

}
