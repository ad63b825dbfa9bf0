/*
 * Binds a row's percent1 EditText to its bucket: shows the stored value, and on each edit writes
 * the text into percent1 and passes the bean to the activity's calculateItem with a callback that
 * refreshes both the change and total views.
 */
package com.bravetec.sbl.ui.report.invite

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

class Percent1Binder(
    private val bean: DispatchBucket,
    private val activity: ReportInviteEditActivity,
    private val injector: ViewInjector
): (EditText) -> Unit {
    override fun invoke(view: EditText) {
        // Detach the watcher left in the tag by an earlier bind before setText, or clearing the
        // text would fire it and overwrite that older bean's percent1.
        val textWatcher = view.tag
        if (textWatcher is TextWatcher)
            view.removeTextChangedListener(textWatcher)
        view.setText("")

        if (!bean.percent1.isNullOrEmpty()) {
            view.setText(bean.percent1)
            view.setSelection(view.text.length)
        }
        val newTextWatcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.percent1 = s.toString()
                activity.calculateItem( bean) {
                    injector.getView<TextView>(R.id.item_bucket_change).text = bean.transQuantity
                    injector.getView<TextView>(R.id.item_bucket_total).text = bean.returnQuantity
                }
            }
        }
        view.addTextChangedListener(newTextWatcher)
        view.tag = newTextWatcher
    }
}
