/*
 * Binds an EditText in a reused item view to a DispatchBucket's differPrice. The old watcher kept
 * in the view's tag is detached, the field is refilled from the bean, and a new watcher writes
 * each edit back.
 */
package com.bravetec.sbl.ui.report.invite

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common.other.DecimalNumberFilter

private class DifferPriceBinder(
  private val bean: DispatchBucket
) : (EditText) -> Unit {

  override fun invoke(editText: EditText) {

    // Detaching the previous watcher first keeps the setText calls below from overwriting the
    // differPrice of the bean this view showed before.
    if (editText.tag != null && editText.tag is TextWatcher) {
      editText.removeTextChangedListener(editText.tag as TextWatcher)
    }

    editText.setText("")
    editText.filters = arrayOf<InputFilter>(DecimalNumberFilter(), InputFilter.LengthFilter(8))
    if (!bean.differPrice.isNullOrEmpty()) {
      editText.setText(bean.differPrice.formatDecimal())
      editText.setSelection(editText.text.length)
    }

    val watcher = object : _TextWatcher() {
      override fun afterTextChanged(s: Editable) {
        bean.differPrice = s.toString()
      }
    }

    editText.addTextChangedListener(watcher)
    editText.tag = watcher

  }
}
