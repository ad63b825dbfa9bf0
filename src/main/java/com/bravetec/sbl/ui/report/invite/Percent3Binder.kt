/*
 * Binds an EditText in a reused item view to a DispatchBucket's percent3 and recomputes the item
 * on each edit. Each change stores the text, calls activity.calculateItem on the bean, and in the
 * callback shows the bean's transQuantity and returnQuantity in the item's two TextViews.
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

private class Percent3Binder(
  private val bean: DispatchBucket,
  private val activity: ReportInviteEditActivity,
  private val injector: ViewInjector
) : (EditText) -> Unit {

  override fun invoke(editText: EditText) {

    // Detaching first stops the reset below from writing an empty percent3 into the earlier bean
    // and triggering a recalculation.
    if (editText.tag != null && editText.tag is TextWatcher) {
      editText.removeTextChangedListener(editText.tag as TextWatcher)
    }

    editText.setText("")
    // The value is restored before the new watcher is attached, so binding alone runs no
    // calculation.
    if (!bean.percent3.isNullOrEmpty()) {
      editText.setText(bean.percent3)
      editText.setSelection(editText.text.length)
    }

    val watcher = object : _TextWatcher() {
      override fun afterTextChanged(s: Editable) {
        bean.percent3 = s.toString()
        activity.calculateItem(bean) {
          injector.getView<TextView>(R.id.item_bucket_change).text = bean.transQuantity
          injector.getView<TextView>(R.id.item_bucket_total).text = bean.returnQuantity
        }
      }
    }

    editText.addTextChangedListener(watcher)
    editText.tag = watcher

  }
}
