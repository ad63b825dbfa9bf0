/*
 * Binds one row's borrow count to an EditText and keeps the row's derived counts current while it
 * is edited. Each bind first detaches the previous watcher stored in the view tag. It then fills
 * the field and allows editing only when the activity's serviceId is in ReportService.MODE_DRIVER.
 * Each edit saves the text to the bean, and calculateItem then recounts arrears and repay, with
 * its callback refreshing three TextViews.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.other.serviceId
import com.bravetec.sbl.ui.report.other.ReportService
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

class BorrowBinder(
    private val bean: DispatchBucket,
    private val activity: SPReportDispatchFirstActivity,
    private val injector: ViewInjector
) : ((android.widget.EditText) -> Unit) {

    override fun invoke(it: android.widget.EditText) {
        // Drop the watcher left on a recycled view before setting its text
        it.getTag()?.let { tag -> if (tag is TextWatcher) it.removeTextChangedListener(tag) }

        // The text is set before the new watcher is attached, so binding never writes back into
        // the bean or starts a recount.
        it.setText(bean.borrow.orEmpty("0"))
        it.setSelection(it.text.length)
        it.isEnabled = activity.serviceId in ReportService.MODE_DRIVER

        val watcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.borrow = s.toString()
                activity.calculateItem(bean) {
                    injector.getView<TextView>(R.id.item_bucket_qian).text = bean.arrearsQuantity
                    injector.getView<TextView>(R.id.item_bucket_huan).text = bean.repayQuantity
                    // The new count is borrow + back + arrears - repay, with unparsable values
                    // treated as 0; for example 3 + 2 + 4 - 0 gives 9.
                    injector.getView<TextView>(R.id.item_bucket_new).text = ((bean.borrow?.toIntOrNull() ?: 0) + (bean.backQuantity?.toIntOrNull() ?: 0) + (bean.arrearsQuantity?.toIntOrNull() ?: 0) - (bean.repayQuantity?.toIntOrNull() ?: 0)).toString()
                }
            }
        }
        it.addTextChangedListener(watcher)
        it.setTag(watcher)
    }
}
