/*
 * Binds one bean's memo1 to a reused EditText, copying the value into the field and each edit back
 * to the bean, after detaching the watcher an earlier binding left in the tag.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher

/**
 * 桶管理页 - 备注绑定
 */
class Memo1Binder(
    private val bean: DispatchBucket
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        if (et.tag != null && et.tag is TextWatcher) {
            et.removeTextChangedListener(et.tag as TextWatcher)
        }
        et.setText(bean.memo1.orEmpty())
        et.setSelection(et.text.length)
        val watcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.memo1 = s.toString()
            }
        }
        // The watcher is added only after setText, so filling the field does not echo back into
        // bean.memo1.
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }
}
