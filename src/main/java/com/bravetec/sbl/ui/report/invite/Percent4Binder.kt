/*
 * Binds an EditText in a reused item view to a DispatchBucket's percent4. Each edit stores the
 * text, has activity.calculateItem recompute the bean, and then refreshes the change and total
 * TextViews with transQuantity and returnQuantity.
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

private class Percent4Binder(
  private val bean: DispatchBucket,
  private val activity: ReportInviteEditActivity,
  private val injector: ViewInjector
) : (EditText) -> Unit {

  override fun invoke(editText: EditText) {

    // The watcher kept in the tag belongs to the bean this view showed before, and it must go
    // before setText runs.
    if (editText.tag != null && editText.tag is TextWatcher) {
      editText.removeTextChangedListener(editText.tag as TextWatcher)
    }

    editText.setText("")
    // Filling in the text while no watcher is attached keeps binding from starting a
    // recalculation.
    if (!bean.percent4.isNullOrEmpty()) {
      editText.setText(bean.percent4)
      editText.setSelection(editText.text.length)
    }

    val watcher = object : _TextWatcher() {
      override fun afterTextChanged(s: Editable) {
        bean.percent4 = s.toString()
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
