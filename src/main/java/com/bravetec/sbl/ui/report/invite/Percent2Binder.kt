/*
 * Binds a row's percent2 EditText to its bucket the same way as the other field binders: restores
 * the text, then on each edit stores it in percent2 and passes the bean to calculateItem, whose
 * callback refreshes the change and total views.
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

class Percent2Binder(
    private val bean: DispatchBucket,
    private val activity: ReportInviteEditActivity,
    private val injector: ViewInjector
): (EditText) -> Unit {
    override fun invoke(view: EditText) {
        // Removing the prior watcher first keeps the setText calls below from running it against
        // whichever bean it was bound to.
        val textWatcher = view.tag
        if (textWatcher is TextWatcher)
            view.removeTextChangedListener(textWatcher)
        view.setText("")

        if (!bean.percent2.isNullOrEmpty()) {
            view.setText(bean.percent2)
            // Moves the cursor to the end so typing continues after the restored value.
            view.setSelection(view.text.length)
        }
        val newTextWatcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.percent2 = s.toString()
                activity.calculateItem(bean) {
                    injector.getView<TextView>(R.id.item_bucket_change).text = bean.transQuantity
                    injector.getView<TextView>(R.id.item_bucket_total).text = bean.returnQuantity
                }
            }
        }
        view.addTextChangedListener(newTextWatcher)
        view.tag = newTextWatcher
    }
}
