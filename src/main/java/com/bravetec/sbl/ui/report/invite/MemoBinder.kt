/*
 * Binds a row's memo EditText to its bucket: shows memo2, and on each edit stores the text and
 * passes the bean to the activity's calculateItem, refreshing only the total view, as memo2 does
 * not enter the change.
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

class MemoBinder(
    private val bean: DispatchBucket,
    private val activity: ReportInviteEditActivity,
    private val injector: ViewInjector
): (EditText) -> Unit {
    override fun invoke(view: EditText) {
        // The tag keeps the last watcher; removing it before setText stops a reused view from
        // firing it or writing into its previous bean.
        val textWatcher = view.tag
        if (textWatcher is TextWatcher)
            view.removeTextChangedListener(textWatcher)
        view.setText("")

        if (!bean.memo2.isNullOrEmpty()) {
            view.setText(bean.memo2)
            view.setSelection(view.text.length)
        }
        val newTextWatcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.memo2 = s.toString()
                activity.calculateItem( bean) {
                    injector.getView<TextView>(R.id.item_bucket_total).text = bean.returnQuantity
                }
            }
        }
        view.addTextChangedListener(newTextWatcher)
        view.tag = newTextWatcher
    }
}
