/*
 * Rebinds a recycled EditText to one DispatchRotten row, keeping the active watcher in the view's
 * tag so that the next bind can detach it. Each edit stores the quantity, recomputes the subtotal
 * as quantity times price, and sums the quantities of all rotten rows that share this barrel id.
 * If that sum exceeds the matching edit-list entry's memo2, memo2 is raised to the sum and the
 * entry goes through calculateItem.
 */
package com.bravetec.sbl.ui.report.invite

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchRotten
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

/** Binds a rotten-barrel quantity input and keeps the matching barrel count in sync. */
class  RottenQuantityBinder(val  bean: DispatchRotten,val injector: ViewInjector, val activity: ReportInviteEditActivity):Function1<EditText,Unit> {

    override fun invoke(p1: EditText) {
        p1.tag.let {
            if (it != null && it is TextWatcher) {
                // Detaching first stops the resets below from firing a watcher that would write
                // into a previously bound bean.
                p1.removeTextChangedListener(it)
            }
        }
        p1.setText("")

        if (!bean.quantity.isNullOrEmpty()) {
            p1.setText(bean.quantity)
            p1.setSelection(p1.text.length)
        }
        val  textWatcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.quantity = s.toString()
                // Blank or unparsable values count as zero, so quantity "3" with price "2.5" gives
                // formatDecimal(7.5).
                bean.subPrice= FormatExtend.formatDecimal(((if (bean.quantity.isNullOrEmpty()) 0 else  bean.quantity?.toIntOrNull()?:0).toDouble())* ((if (bean.price.isNullOrEmpty()) 0.0 else  bean.price?.toDoubleOrNull()?:0.0)))
                (injector.getView(R.id.item_rotten_amount) as TextView).text =bean.subPrice
                // Raise the barrel's count when the rotten quantities for it exceed it
                activity.mRottenList.filter { it.phBarrelId==bean.phBarrelId}.sumOf { (if (it.quantity.isNullOrEmpty()) 0 else  it.quantity?.toIntOrNull()?:0) }.let { it1->
                    activity.mEditList.firstOrNull{ it.id==bean.phBarrelId}?.let {
                        if ((if (it.memo2.isNullOrEmpty()) 0 else  it.memo2?.toIntOrNull()?:0)<it1) {
                            it.memo2 = it1.toString()
                            activity.calculateItem(it) {
                                activity.mBarrelAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        }
        p1.addTextChangedListener(textWatcher)
        // The next bind reads this tag to remove this watcher.
        p1.tag = textWatcher
    }
}
